package app.launcher

/** The app drawer's sections, in tab order. */
enum class PathType { Bench, Apps, Widgets, Contacts, Files }
