package app.launcher

/** A canvas as the canvas list holds it: its id and its name. The same pair as [NamedId]. */
typealias CanvasSpec = NamedId
