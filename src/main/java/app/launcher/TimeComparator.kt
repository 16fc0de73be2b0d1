/*
 * Sorts offsets nearest-first by their squared distance from Offset.Zero.
 */
package app.launcher

import androidx.compose.ui.geometry.Offset

class TimeComparator : Comparator<Offset> {

    override fun compare(a: Offset, b: Offset): Int = compareValues(
        a.getDistanceSquared(),
        b.getDistanceSquared()
    )
}
