package app.launcher

import android.content.Context

/**
 * Body that [PageLoader.runWith] runs on the background dispatcher.
 *
 * Forwards to [SkinArchive.exportSkin] with [pages], the chosen [id], [name], [transitions]
 * and the skin kinds of [store].
 */
class LoadPagesAction(
    private val context: Context,
    private val pages: List<NamedId>,
    private val id: Long,
    private val name: String,
    private val transitions: ScreenTransitions,
    private val store: CanvasStore,
) {

    /**
     * This runs in whatever context calls it. The skin kinds are read at call time, not at
     * construction.
     */
    fun invoke(): String? = SkinArchive.INSTANCE.exportSkin(
        context, pages, id, name, transitions, store.getSkinKinds(),
    )
}
