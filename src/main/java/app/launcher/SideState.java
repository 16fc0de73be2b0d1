/*
 * Keeps snapshot state for an expanded flag, a selected NavItem (starting at NavItem.Canvas) and
 * per-NavItem maps of int sizes and Boolean flags. The reset methods select a side and store size
 * 0 with flag false. selectAmong selects a side and may set its size to a list position.
 */
package app.launcher;

import U.MutableState;
import U.SnapshotStateKt;

import c3.Intrinsics;

import e0.SnapshotStateMap;

import java.util.Iterator;
import java.util.List;

public final class SideState {
    private final MutableState expanded = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
    private final MutableState selectedSide = SnapshotStateKt.g(NavItem.Canvas, null, 2, null);
    private final SnapshotStateMap sizes = SnapshotStateKt.e();
    private final SnapshotStateMap flags = SnapshotStateKt.e();

    public final void setSize(NavItem side, int size) {
        Intrinsics.g(side, "side");
        this.sizes.put(side, Integer.valueOf(size));
    }

    /**
     * Returns null when no flag is stored for side, which is distinct from a stored false.
     * removeFlag brings back the null case but leaves the size alone.
     */
    public final Boolean getFlag(NavItem side) {
        Intrinsics.g(side, "side");
        return (Boolean) this.flags.get(side);
    }

    public final void removeFlag(NavItem side) {
        Intrinsics.g(side, "side");
        this.flags.remove(side);
    }

    public final void setSizeAndFlag(NavItem side, int size, boolean flag) {
        Intrinsics.g(side, "side");
        // A false flag forces the stored size to 0: setSizeAndFlag(side, 120, false) stores 0,
        // while true stores 120.
        this.sizes.put(side, Integer.valueOf(flag ? size : 0));
        this.flags.put(side, Boolean.valueOf(flag));
    }

    public final boolean isExpanded() {
        return ((Boolean) this.expanded.getValue()).booleanValue();
    }

    public final NavItem getSelectedSide() {
        return (NavItem) this.selectedSide.getValue();
    }

    public final void selectAmong(NavItem side, Integer num, List<IndexedContent> among) {
        Intrinsics.g(side, "side");
        Intrinsics.g(among, "among");
        // The side is selected even when num is null or nothing matches; only the size update
        // depends on the search.
        setSelectedSide(side);
        if (num != null) {
            // position of the entry whose index matches, or -1
            Iterator<IndexedContent> it = among.iterator();
            int position = 0;
            while (true) {
                if (!it.hasNext()) {
                    position = -1;
                    break;
                } else {
                    if (it.next().getIndex() == num.intValue()) {
                        break;
                    } else {
                        position++;
                    }
                }
            }
            Integer positionValue = Integer.valueOf(position);
            // Position is the entry's place in among, not its index value. With indexes [5, 7, 9]
            // and num 7, the size becomes 1. With num 8, position is -1 and the size is left as it
            // was. Among duplicate indexes, the first match wins.
            Number number = positionValue.intValue() < 0 ? null : positionValue;
            if (number != null) {
                setSize(side, number.intValue());
            }
        }
    }

    public final void resetToCanvas() {
        NavItem navItem = NavItem.Canvas;
        setSelectedSide(navItem);
        setSizeAndFlag(navItem, 0, false);
    }

    public final void resetToObject() {
        NavItem navItem = NavItem.Object;
        setSelectedSide(navItem);
        setSizeAndFlag(navItem, 0, false);
    }

    public final void setExpanded(boolean expanded) {
        this.expanded.setValue(Boolean.valueOf(expanded));
    }

    public final void setSelectedSide(NavItem navItem) {
        Intrinsics.g(navItem, "<set-?>");
        this.selectedSide.setValue(navItem);
    }

    public final int getSize(NavItem side) {
        Intrinsics.g(side, "side");
        Integer num = (Integer) this.sizes.get(side);
        // A side that was never given a size reads as 0, the same as an explicit 0.
        return num != null ? num.intValue() : 0;
    }
}
