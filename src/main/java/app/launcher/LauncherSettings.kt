package app.launcher

/**
 * The launcher-wide settings the canvas transitions read: whether the reveal animations run
 * ([animationsEnabled]).
 */
data class LauncherSettings(val animationsEnabled: Boolean = true)
