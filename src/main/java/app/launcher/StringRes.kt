package app.launcher

/** The resource-string helper under the name ResolveWidgetSettings.kt calls it by. */
typealias StringRes = Strings
