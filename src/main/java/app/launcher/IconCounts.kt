package app.launcher

/** How many launcher icons counted as adaptive, as palette (flat backdrop) and as other icons. */
data class IconCounts(val adaptive: Int, val palette: Int, val other: Int)
