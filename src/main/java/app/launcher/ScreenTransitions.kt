package app.launcher

/** The canvas environment under the name some Kotlin callers use. */
typealias ScreenTransitions = CanvasEnv
