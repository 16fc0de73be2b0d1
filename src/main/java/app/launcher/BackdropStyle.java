/*
 * Holds one immutable set of backdrop settings: a color source, a background type, an optional
 * picture path, an optional own-video path, a tiled flag and four floats. copy builds a new
 * instance from a full set of values, and copy$default picks each value from either its argument
 * or the receiver by one bit of mask. The masked constructor fills defaults by the same bit
 * layout. equals and hashCode cover all nine fields. The video accessors read no fields of their
 * own but reuse tileAlpha, videoScale and parallax, and isVideoAvailable asks the file system on
 * every call.
 */
package app.launcher;

import c3.h_2;
import c3.p_2;

import java.io.File;

import o0.I_2;

public final class BackdropStyle {
    private final ColorSource color;
    private final BackgroundType source;
    private final String image;
    private final String ownVideo;
    private final boolean tiled;
    private final float imageScale;
    private final float videoScale;
    private final float tileAlpha;
    private final float parallax;

    /**
     * Each set bit of mask keeps the receiver's value instead of the argument: 1 color, 2 source,
     * 4 image, 8 ownVideo, 16 tiled, 32 imageScale, 64 videoScale, 128 tileAlpha, 256 parallax.
     * For example, mask 6 keeps source and image and takes the other seven from the arguments.
     */
    public static BackdropStyle copy$default(BackdropStyle backdropStyle, ColorSource color, BackgroundType source, String image, String ownVideo, boolean tiled, float imageScale, float videoScale, float tileAlpha, float parallax, int mask, Object unused) {
        ColorSource newColor = (mask & 1) != 0 ? backdropStyle.color : color;
        BackgroundType newSource = (mask & 2) != 0 ? backdropStyle.source : source;
        String newImage = (mask & 4) != 0 ? backdropStyle.image : image;
        String newOwnVideo = (mask & 8) != 0 ? backdropStyle.ownVideo : ownVideo;
        boolean newTiled = (mask & 16) != 0 ? backdropStyle.tiled : tiled;
        float newImageScale = (mask & 32) != 0 ? backdropStyle.imageScale : imageScale;
        float newVideoScale = (mask & 64) != 0 ? backdropStyle.videoScale : videoScale;
        float newTileAlpha = (mask & 128) != 0 ? backdropStyle.tileAlpha : tileAlpha;
        float newParallax = (mask & 256) != 0 ? backdropStyle.parallax : parallax;
        return backdropStyle.copy(newColor, newSource, newImage, newOwnVideo, newTiled, newImageScale, newVideoScale, newTileAlpha, newParallax);
    }

    public final BackdropStyle copy(ColorSource color, BackgroundType source, String image, String ownVideo, boolean tiled, float imageScale, float videoScale, float tileAlpha, float parallax) {
        p_2.g(color, "color");
        p_2.g(source, "source");
        return new BackdropStyle(color, source, image, ownVideo, tiled, imageScale, videoScale, tileAlpha, parallax);
    }

    public final ColorSource getColor() {
        return this.color;
    }

    public final String getImage() {
        return this.image;
    }

    public final float getImageScale() {
        return this.imageScale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackdropStyle)) {
            return false;
        }
        BackdropStyle backdropStyle = (BackdropStyle) obj;
        // Float.compare makes two NaN values equal and 0.0f unequal to -0.0f, unlike ==, so equal
        // objects still get equal hash codes from Float.hashCode.
        return p_2.c(this.color, backdropStyle.color) && this.source == backdropStyle.source && p_2.c(this.image, backdropStyle.image) && p_2.c(this.ownVideo, backdropStyle.ownVideo) && this.tiled == backdropStyle.tiled && Float.compare(this.imageScale, backdropStyle.imageScale) == 0 && Float.compare(this.videoScale, backdropStyle.videoScale) == 0 && Float.compare(this.tileAlpha, backdropStyle.tileAlpha) == 0 && Float.compare(this.parallax, backdropStyle.parallax) == 0;
    }

    public final String getOwnVideo() {
        return this.ownVideo;
    }

    public final float getParallax() {
        return this.parallax;
    }

    public final BackgroundType getSource() {
        return this.source;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with the usual multiplier of 31, and a null
        // image or ownVideo contributes 0.
        int result = ((this.color.hashCode() * 31) + this.source.hashCode()) * 31;
        String image = this.image;
        int withImage = (result + (image == null ? 0 : image.hashCode())) * 31;
        String ownVideo = this.ownVideo;
        return ((((((((((withImage + (ownVideo != null ? ownVideo.hashCode() : 0)) * 31) + Boolean.hashCode(this.tiled)) * 31) + Float.hashCode(this.imageScale)) * 31) + Float.hashCode(this.videoScale)) * 31) + Float.hashCode(this.tileAlpha)) * 31) + Float.hashCode(this.parallax);
    }

    public final float getTileAlpha() {
        return this.tileAlpha;
    }

    public final boolean getTiled() {
        return this.tiled;
    }

    public final boolean isTileSource() {
        return this.source == BackgroundType.Tile;
    }

    public final boolean isSystemSource() {
        return this.source == BackgroundType.System;
    }

    /** Whether a video of the user's own is chosen and its file is still there. */
    public final boolean isVideoAvailable() {
        String path;
        // The && chain touches the disk only when the source is Video and a path is set. Because
        // the file is checked each time, the answer can change while the object stays the same,
        // for example after the file is deleted.
        return this.source == BackgroundType.Video && (path = this.ownVideo) != null && new File(path).exists();
    }

    public final float getVideoScale() {
        return this.videoScale;
    }

    @Override
    public String toString() {
        return "BackdropStyle(color=" + this.color + ", source=" + this.source + ", image=" + this.image + ", ownVideo=" + this.ownVideo + ", tiled=" + this.tiled + ", imageScale=" + this.imageScale + ", videoScale=" + this.videoScale + ", tileAlpha=" + this.tileAlpha + ", parallax=" + this.parallax + ")";
    }

    public BackdropStyle(ColorSource color, BackgroundType source, String image, String ownVideo, boolean tiled, float imageScale, float videoScale, float tileAlpha, float parallax) {
        p_2.g(color, "color");
        p_2.g(source, "source");
        this.color = color;
        this.source = source;
        this.image = image;
        this.ownVideo = ownVideo;
        this.tiled = tiled;
        this.imageScale = imageScale;
        this.videoScale = videoScale;
        this.tileAlpha = tileAlpha;
        this.parallax = parallax;
    }

    /**
     * A set bit of mask picks the default for that field, with the same bit layout as
     * copy$default: a FixedShade color, System source, no image or video, not tiled, imageScale 1,
     * videoScale 1.75, tileAlpha 1 and parallax 0.4. With mask 0x1FF every argument is ignored.
     */
    public BackdropStyle(ColorSource color, BackgroundType source, String image, String ownVideo, boolean tiled, float imageScale, float videoScale, float tileAlpha, float parallax, int mask, h_2 marker) {
        this((mask & 1) != 0 ? new FixedShade(I_2.d(4279111443L), null) : color, (mask & 2) != 0 ? BackgroundType.System : source, (mask & 4) != 0 ? null : image, (mask & 8) == 0 ? ownVideo : null, (mask & 16) != 0 ? false : tiled, (mask & 32) != 0 ? 1.0f : imageScale, (mask & 64) != 0 ? 1.75f : videoScale, (mask & 128) != 0 ? 1.0f : tileAlpha, (mask & 256) != 0 ? 0.4f : parallax);
    }

    /**
     * The own video to play: its path while isVideoAvailable, otherwise null.
     */
    public final String getVideoPath() {
        return isVideoAvailable() ? this.ownVideo : null;
    }

    /** The own video's opacity, the same setting as the own picture's (tileAlpha). */
    public final float getVideoAlpha() {
        return this.tileAlpha;
    }

    /** How far the video is zoomed in past the cover scale at full progress (videoScale). */
    public final float getMaxZoom() {
        return this.videoScale;
    }

    /** The exponent of progress for the video's zoom and shift, the same setting as parallax. */
    public final float getZoomExponent() {
        return this.parallax;
    }
}
