/*
 * Two kinds of cell key: a grid position given by row and column, or a DefaultApp role. Neither
 * class overrides equals or hashCode, so two keys built from the same values still compare by
 * identity.
 */
package app.launcher;

import c3.p_2;

public interface CellKey {
    public static final class GridCellKey implements CellKey {
        private final int column;
        private final int row;

        public GridCellKey(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public final int getColumn() {
            return this.column;
        }

        public final int getRow() {
            return this.row;
        }
    }

    public static final class RoleCellKey implements CellKey {
        private final DefaultApp role;

        public RoleCellKey(DefaultApp role) {
            p_2.g(role, "role");
            this.role = role;
        }

        public final DefaultApp getRole() {
            return this.role;
        }
    }
}
