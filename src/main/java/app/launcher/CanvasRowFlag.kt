/*
 * Returns content that draws a pro badge only when isAllowed passes for Canvases with the given
 * flag.
 */
package app.launcher

import androidx.compose.runtime.Composable

internal fun canvasRowFlag(feature: FeatureGate, flagged: Boolean): @Composable () -> Unit = {
    if (feature.isAllowed(ProFeature.Canvases, flagged)) {
        ProBadge()
    }
}
