package app.launcher

// Orders records by the sort key of their current pose.
internal class ByKeyComparator : Comparator<Seen> {
  /**
   * Poses are read on every comparison, so they must stay fixed while sorting.
   */
  override fun compare(x: Seen, y: Seen): Int =
    compareValues(x.currentPose().depth, y.currentPose().depth)
}
