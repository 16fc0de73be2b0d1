/*
 * Builds two lookup tables over a list of ShortcutItem rows, once, in the constructor. index maps
 * each mnemonic to a single row number chosen among the rows that share it, and positions maps the
 * package name of each PackageOwnerShortcut row to that row's number; the rows list is kept as
 * passed.
 */
package app.launcher;

import O2.Pair;
import O2.TuplesKt;

import P2.CollectionsKt;
import P2.IndexedValue;
import P2.MapsKt;

import c3.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RowIndex {
    private final Map index;
    private final Map positions;
    private final List rows;

    public RowIndex(List list) {
        Intrinsics.g(list, "rows");
        this.rows = list;
        Iterable indexedRows = CollectionsKt.J0(list);
        // A LinkedHashMap keeps keys in the order each mnemonic first appears; a null mnemonic, if
        // getMnemonic returns one, is a key like any other.
        LinkedHashMap rowsByMnemonic = new LinkedHashMap();
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexedRows) {
            Character mnemonic = ((ShortcutItem) indexedValue.d()).getMnemonic();
            Object rowList = rowsByMnemonic.get(mnemonic);
            if (rowList == null) {
                rowList = new ArrayList();
                rowsByMnemonic.put(mnemonic, rowList);
            }
            ((List) rowList).add(Integer.valueOf(indexedValue.c()));
        }
        LinkedHashMap firstRows = new LinkedHashMap(MapsKt.d(rowsByMnemonic.size()));
        for (Map.Entry entry : (Set<Map.Entry>) rowsByMnemonic.entrySet()) {
            // Each group is reduced to one Integer by CollectionsKt.b0; no group is empty, since a
            // list is only created when a row is added to it.
            firstRows.put(entry.getKey(), Integer.valueOf(((Number) CollectionsKt.b0((List) entry.getValue())).intValue()));
        }
        this.index = firstRows;
        Iterable indexedRows2 = CollectionsKt.J0(this.rows);
        Collection pairs = new ArrayList();
        for (IndexedValue indexedValue2 : (Iterable<IndexedValue>) indexedRows2) {
            int position = indexedValue2.a();
            ShortcutItem shortcutItem = (ShortcutItem) indexedValue2.b();
            // Rows of any other ShortcutItem kind yield no pair and are absent from positions.
            ShortcutItem.PackageOwnerShortcut packageOwnerShortcut = shortcutItem instanceof ShortcutItem.PackageOwnerShortcut ? (ShortcutItem.PackageOwnerShortcut) shortcutItem : null;
            Pair pair = packageOwnerShortcut != null ? TuplesKt.a(packageOwnerShortcut.getPackageName(), Integer.valueOf(position)) : null;
            if (pair != null) {
                pairs.add(pair);
            }
        }
        this.positions = MapsKt.p(pairs);
    }

    public final Map getIndex() {
        return this.index;
    }

    public final Map getPositions() {
        return this.positions;
    }

    public final List getRows() {
        return this.rows;
    }
}
