/*
 * Sorts offsets nearest-first by their squared distance from the origin given at construction.
 * This gives the same order as true distance without taking a square root.
 */
package app.launcher

import androidx.compose.ui.geometry.Offset

class DistanceComparator(private val origin: Offset) : Comparator<Offset> {

    override fun compare(a: Offset, b: Offset): Int = compareValues(
        (a - origin).getDistanceSquared(),
        (b - origin).getDistanceSquared()
    )
}
