package app.launcher

/**
 * How much of the own video shows at the given zoom progress: the same fade as the own picture's
 * (blurAlpha), 1 from progress 1 up and 0 at 0.1 and below.
 */
fun videoFade(progress: Float): Float = blurAlpha(progress)

/**
 * Alpha of the backdrop colour drawn over the own video: what the video's own opacity and its
 * fade leave uncovered, in 0..1, as backdropAlpha is for the own picture.
 */
fun scrimAlpha(style: BackdropStyle, progress: Float): Float =
    (1f - style.videoAlpha * videoFade(progress)).coerceIn(0f, 1f)
