package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/**
 * Offset-typed access to what CanvasObject and ShapeDistance keep in packed or untyped form, for
 * DragResolver: an object's displacement animation (CanvasObject.getBounds), its canvas point
 * under a layout, and the shape queries that take packed points.
 */

/** The displacement animation, typed: it animates an Offset. */
@Suppress("UNCHECKED_CAST")
private fun m.Animatable.offsets(): Animatable<Offset, AnimationVector2D> =
    (this as Any) as Animatable<Offset, AnimationVector2D>

/** The current displacement. */
internal val m.Animatable.value: Offset
    get() = offsets().value

/** Sets the displacement to [target] at once. */
internal suspend fun m.Animatable.snapTo(target: Offset) {
    offsets().snapTo(target)
}

/** Animates the displacement to [target] with the spring [spec]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun m.Animatable.animateTo(target: Offset, spec: m.SpringSpec<*>) {
    offsets().animateTo(target, (spec as Any) as AnimationSpec<Offset>)
}

/** The object's canvas point under [state], without its displacement. */
internal fun CanvasObject.getItemOffsetValue(state: ItemLayoutController): Offset = state.positionOf(this)

/** The signed distance of [world] to the shape's edge (negative inside) and the outward normal there. */
internal fun ShapeDistance.signedDistanceAndNormal(world: Offset): Pair<Float, Offset> {
    val result = signedDistanceAndNormal(world.packedValue)
    return Pair(result.component1() as Float, result.component2() as Offset)
}

/** Whether [local] lies inside the shape. */
internal fun ShapeDistance.contains(local: Offset): Boolean = contains(local.packedValue)

/** How far the shape reaches along the direction [local]. */
internal fun ShapeDistance.edgeDistance(local: Offset): Float = edgeDistance(local.packedValue)

/** The Offset a packed long holds. */
internal fun offsetOf(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * The footprint's outline for a Compose [density] (createOutline is declared on the library's
 * Density under its stub name, which is the same interface at run time).
 */
internal fun Footprint.createOutline(density: androidx.compose.ui.unit.Density): ShapeDistance =
    createOutline(density as c1.Density)
