/*
 * Builds content passing h1_2.c a flag that is true only when the spec's id equals the store's
 * current id.
 */
package app.launcher

import Q.h1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

internal fun canvasSelectedMark(spec: CanvasSpec, store: CanvasStore): @Composable () -> Unit = {
    h1_2.c(spec.id == store.currentId, null, null, false, null, null, currentComposer, 48, 60)
}
