/*
 * Maps between points and item indices on a grid of equal cells, each cell being the item size
 * plus the gap, and the grid can be split into pages. Each page is placed by adding a packed
 * per-page step, itemSize, times the page number. indexAt turns a packed point into an index, or
 * null when the point falls outside the grid, and positionOf turns an index back into a packed
 * point. Indices run row by row, or column by column when vertical is set, and with paging each
 * page holds pageSize of them.
 */
package app.launcher;

import c1.Dp;
import c1.j_2;

import c3.DefaultConstructorMarker;

public final class GridLayout {
    private final int columns;
    private final int rows;
    private final float gap;
    private final float itemWidth;
    private final float itemHeight;
    private final int padding;
    private final int flags;
    private final boolean vertical;
    /**
     * A pageSize of 0 or less turns paging off, and indices are then used directly.
     */
    private final int pageSize;
    /**
     * Packed x/y step between pages: x is in the high 32 bits, read by j_2.f, and y is in the low
     * bits, read by j_2.g.
     */
    private final long itemSize;
    /**
     * Number of pages; indexAt rejects a point whose page is total or higher.
     */
    private final int total;

    private GridLayout(int columns, int rows, float gap, float itemWidth, float itemHeight, int padding, int flags, boolean vertical, int pageSize, long itemSize, int total) {
        this.columns = columns;
        this.rows = rows;
        this.gap = gap;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.padding = padding;
        this.flags = flags;
        this.vertical = vertical;
        this.pageSize = pageSize;
        this.itemSize = itemSize;
        this.total = total;
    }

    public GridLayout(int columns, int rows, float gap, float itemWidth, float itemHeight, int padding, int flags, boolean vertical, int pageSize, long itemSize, int total, DefaultConstructorMarker defaultConstructorMarker) {
        this(columns, rows, gap, itemWidth, itemHeight, padding, flags, vertical, pageSize, itemSize, total);
    }

    public GridLayout(int i, int i2, float f5, float f6, float f7, int i3, int i4, boolean z5, int i5, long j, int i6, int i7, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults chosen by the mask: bit 128 makes vertical false, 256 sets pageSize to 0, 512
        // takes itemSize from j_2.b.a(), and 1024 sets total to 1.
        this(i, i2, f5, f6, f7, i3, i4, (i7 & 128) != 0 ? false : z5, (i7 & 256) != 0 ? 0 : i5, (i7 & 512) != 0 ? j_2.b.a() : j, (i7 & 1024) != 0 ? 1 : i6, null);
    }

    public final int getColumns() {
        return this.columns;
    }

    public final int getRows() {
        return this.rows;
    }

    public final float getGap() {
        return this.gap;
    }

    public final float getItemWidth() {
        return this.itemWidth;
    }

    public final float getItemHeight() {
        return this.itemHeight;
    }

    public final int getPadding() {
        return this.padding;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final float getCellWidth() {
        return Dp.g(this.gap + this.itemWidth);
    }

    public final float getCellHeight() {
        // A negative item height counts as zero, both here and in indexAt and positionOf.
        return Dp.g(this.gap + Dp.g(Math.max(this.itemHeight, Dp.g(0))));
    }

    public final Integer indexAt(long pt) {
        long pt2;
        int page;
        int page2;
        if (this.pageSize > 0) {
            // Pages advance horizontally when the page step has a positive width, otherwise vertically.
            if (Dp.f(j_2.f(this.itemSize), Dp.g(0)) > 0) {
                page2 = (int) (j_2.f(pt) / j_2.f(this.itemSize));
            } else {
                page2 = (int) (j_2.g(pt) / j_2.g(this.itemSize));
            }
            // Moves the point onto the first page by subtracting page times itemSize on both axes,
            // then repacks it with x high and y low.
            pt2 = j_2.c(((Float.floatToRawIntBits(Dp.g(j_2.g(pt) - Dp.g(j_2.g(this.itemSize) * ((float) page2)))) & 0xffffffffL) | ((long) Float.floatToRawIntBits(Dp.g(j_2.f(pt) - Dp.g(j_2.f(this.itemSize) * ((float) page2)))) << 32)));
            page = page2;
        } else {
            pt2 = pt;
            page = 0;
        }
        float localX = Dp.g(j_2.f(pt2) - Dp.g(this.itemWidth / 2));
        float localY = Dp.g(j_2.g(pt2) - Dp.g(Dp.g(Math.max(this.itemHeight, Dp.g(0))) / 2));
        // The int cast truncates toward zero, so points just left of or above the grid would land
        // in column or row 0, and the sign checks below reject them. For example, with gap 8 and
        // 56 by 56 items, the point (100, 150) gives localX 72, localY 122, col 1 and row 1.
        int col = (int) (localX / getCellWidth());
        int row = (int) (localY / getCellHeight());
        if (Dp.f(localX, Dp.g(0)) < 0 || Dp.f(localY, Dp.g(0)) < 0 || col >= this.columns || row >= this.rows || page >= this.total) {
            return null;
        }
        // Row by row, the slot is col + row*columns, so with 4 columns the example above gives 5;
        // column by column, it is col*rows + row.
        int slot = this.vertical ? (col * this.rows) + row : col + (row * this.columns);
        int i = this.pageSize;
        if (i > 0) {
            return (page * i) + slot;
        }
        return Integer.valueOf(slot);
    }

    public final long positionOf(int index) {
        int col;
        int row;
        // Reverses the slot numbering of indexAt; with 4 columns, row by row, index 5 gives col 1
        // and row 1.
        int page = this.pageSize > 0 ? index / this.pageSize : 0;
        int local = this.pageSize > 0 ? index % this.pageSize : index;
        if (this.vertical) {
            col = local / this.rows;
            row = local % this.rows;
        } else {
            col = local % this.columns;
            row = local / this.columns;
        }
        // x is itemWidth plus half the gap plus col cells, plus the page step. The example gives
        // 56 + 4 + 64 = 124 on both axes, and indexAt maps (124, 124) back to 5.
        float fG = Dp.g(Dp.g(this.itemWidth + Dp.g(this.gap / 2)) + Dp.g(getCellWidth() * ((float) col)));
        float fF = j_2.f(this.itemSize);
        return j_2.c(((Float.floatToRawIntBits(Dp.g(Dp.g(Dp.g(Dp.g(Math.max(this.itemHeight, Dp.g(0))) + Dp.g(this.gap / 2)) + Dp.g(getCellHeight() * ((float) row))) + Dp.g(j_2.g(this.itemSize) * ((float) page)))) & 0xffffffffL) | ((long) Float.floatToRawIntBits(Dp.g(fG + Dp.g(fF * ((float) page)))) << 32)));
    }
}
