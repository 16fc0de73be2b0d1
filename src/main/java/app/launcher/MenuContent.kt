/*
 * Builds a row of menu buttons in Compose and carries out what they do when released. Content
 * picks which buttons to show from the placement. Each button's onRelease calls one of the two
 * private methods, which either update the shared MutableState holders passed to the constructor
 * or open an app's system settings. No button appears while canvas is non-null.
 */
package app.launcher

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

internal class MenuContent(
    private val canvas: CanvasObject?,
    private val placement: PlacementState,
    private val env: CanvasEnv,
    private val layout: ItemLayoutController,
    private val pendingState: MutableState<CanvasObject?>,
    private val sourceState: MutableState<CanvasObject?>,
    private val targetState: MutableState<CanvasObject?>,
    private val itemsState: MutableState<List<CanvasObject>>,
    private val action: () -> Unit,
    private val context: Context
) {
    @Composable
    fun Content(scope: RowScope) {
        // Each button below is shown on its own, so zero, one or two buttons may appear.
        if (canvas == null) {
            // The callback returned by getOnDismiss is what handleMenuAction later invokes.
            placement.getOnDismiss()?.let { anchor ->
                MenuButton(
                    text = stringResource(StringIds.anchorAction),
                    onPress = MenuPressAction,
                    onRelease = {
                        this@MenuContent.handleMenuAction(
                            anchor,
                            layout,
                            pendingState,
                            sourceState,
                            targetState,
                            env,
                            itemsState
                        )
                    }
                )
            }
            // The overlay of the placement target is the app whose settings the second button
            // opens.
            placement.getTarget()?.getOverlay()?.let { hc ->
                MenuButton(
                    text = stringResource(StringIds.appSettings),
                    onPress = MenuReleaseAction,
                    onRelease = { this@MenuContent.openPackageSettings(action, context, hc) }
                )
            }
        }
    }

    private fun handleMenuAction(
        anchor: () -> Any?,
        layout: ItemLayoutController,
        pendingState: MutableState<CanvasObject?>,
        sourceState: MutableState<CanvasObject?>,
        targetState: MutableState<CanvasObject?>,
        env: CanvasEnv,
        itemsState: MutableState<List<CanvasObject>>
    ) {
        setPendingObject(pendingState, null)
        // anchor runs after the pending object is cleared and before sourceState is read, so the
        // source read next sees anything anchor wrote there.
        anchor()
        val source = readSourceObject(sourceState)
        if (source != null) {
            // Only refresh the list when no target is set
            val target = if (readTargetObject(targetState) == null) source else null
            if (target != null) {
                val list = target.getChildren(env) as List<CanvasObject>?
                // A null result from getChildren is stored as an empty list, so itemsState never
                // holds null.
                setItemList(itemsState, list ?: emptyList())
            }
        }
        // Runs on every press, including when the source is null or a target is set and itemsState
        // was left as it was.
        layout.notifyItemsChanged()
    }

    private fun openPackageSettings(action: () -> Unit, context: Context, app: LaunchableApp) {
        // action runs before the settings screen is requested for the app's package.
        action()
        val packageName = app.getComponent().packageName
        AppUtils.openAppSettings(context, packageName)
    }
}
