package app.launcher

/** The per-canvas store of placed objects and camera: the name canvas code uses for [ViewStateStore]. */
typealias ObjectStore = ViewStateStore
