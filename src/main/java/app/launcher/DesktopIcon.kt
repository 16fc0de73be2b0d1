package app.launcher

/** A placed canvas object under the name the Kotlin callers use. */
typealias DesktopIcon = CanvasObject
