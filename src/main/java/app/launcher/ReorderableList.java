/*
 * Keeps an ordered list of items in a SnapshotStateList that is changed in place. The constructor
 * sets the starting order, addMissing appends members that are not yet present, and move, remove
 * and moveToFront reorder or drop items.
 */
package app.launcher;

import P2.CollectionsKt;

import U.SnapshotStateKt;

import c3.Intrinsics;

import e0.SnapshotStateList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReorderableList {
    private final SnapshotStateList<Object> items;

    public ReorderableList(List<? extends Object> members) {
        Intrinsics.g(members, "members");
        SnapshotStateList<Object> list = SnapshotStateKt.d();
        list.addAll(members);
        this.items = list;
    }

    public final void addMissing(List<? extends Object> members) {
        Intrinsics.g(members, "members");
        SnapshotStateList<Object> target = this.items;
        Collection arrayList = new ArrayList();
        for (Object obj : members) {
            // Membership is checked against the current list before anything is appended, so a
            // member that appears twice in the argument list is appended twice.
            if (!this.items.contains(obj)) {
                arrayList.add(obj);
            }
        }
        CollectionsKt.B(target, arrayList);
    }

    public final SnapshotStateList<Object> getItems() {
        return this.items;
    }

    public final void move(int from, int to) {
        // Equal or out-of-range indices are ignored. Because the item is removed first, `to`
        // indexes the shortened list: [a, b, c] with move(0, 2) becomes [b, c] and then [b, c, a].
        if (from == to || from < 0 || from >= this.items.size() || to < 0 || to >= this.items.size()) {
            return;
        }
        this.items.add(to, this.items.remove(from));
    }

    public final boolean remove(Object obj) {
        return this.items.remove(obj);
    }

    public final void moveToFront(Object obj) {
        // Returns early when CollectionsKt.d0 of the list already matches obj under Intrinsics.c,
        // or when obj is not in the list. Otherwise obj is moved to index 0.
        if (Intrinsics.c(CollectionsKt.d0(this.items), obj) || !this.items.remove(obj)) {
            return;
        }
        this.items.add(0, obj);
    }
}
