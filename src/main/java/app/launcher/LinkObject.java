package app.launcher;

import O2.Pair;
import O2.TuplesKt;
import O2.Unit;

import P2.CollectionsKt;

import U.Composer;
import U.ComposerKt;
import U.MutableState;
import U.SnapshotStateKt;

import b3.Function0;
import b3.Function2;
import b3.Function3;

import c0.ComposableLambdaKt;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import e0.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A canvas object holding one or several links (apps, contacts, files, folders). It is saved under
 * the type name "link" ("app" loads the same way). As an icon it shows its look's closed view of
 * the links, and a tap launches the first link or, for a group set to open, opens its card; as a
 * panel it lays the links out as tiles that show, scroll or page through them.
 *
 * The links live in a reorderable list in snapshot state, so the members tab edits what the
 * canvas shows. The panel size and the scale (of the icon, or of a panel's tiles) are per layout
 * size; everything else is saved once for the object.
 */
public final class LinkObject extends CanvasObject {
    public static final Companion Companion = new Companion(null);
    private final ReorderableList linkStore;
    private final PanelSize panel;
    private final GroupScroll grid;
    private final MutableState shape;
    private final MutableState view;
    private final MutableState overflow;
    private final MutableState axis;
    private final MutableState loops;
    private final MutableState columns;
    private final MutableState labels;
    private final MutableState opening;
    private final MutableState tap;
    private final String type = "link";

    private LinkObject(long id, long position, List links, ItemCard view, SlotKind shape) {
        super(id, position, null);
        Intrinsics.g(links, "links");
        Intrinsics.g(view, "view");
        Intrinsics.g(shape, "shape");
        this.linkStore = new ReorderableList(links);
        this.panel = new PanelSize();
        // The page length is asked for on every read, so it follows the panel's size and mode.
        this.grid = new GroupScroll(() -> this.getPageLength());
        this.shape = SnapshotStateKt.g(shape, null, 2, null);
        this.view = SnapshotStateKt.g(view, null, 2, null);
        this.overflow = SnapshotStateKt.g(ViewMode.Open, null, 2, null);
        this.axis = SnapshotStateKt.g(Direction.Down, null, 2, null);
        this.loops = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
        // 0 means the columns follow the number of links (see getLayout).
        this.columns = SnapshotStateKt.g(0, null, 2, null);
        this.labels = SnapshotStateKt.g(Boolean.TRUE, null, 2, null);
        this.opening = SnapshotStateKt.g(LayoutKind.Panel, null, 2, null);
        this.tap = SnapshotStateKt.g(OpenMode.Open, null, 2, null);
    }

    public LinkObject(long id, long position, List links, ItemCard view, SlotKind shape, DefaultConstructorMarker marker) {
        this(id, position, links, view, shape);
    }

    // Bits 8 and 0x10 of the mask select the defaults: the default look and the icon shape.
    public LinkObject(long id, long position, List links, ItemCard view, SlotKind shape, int defaults, DefaultConstructorMarker marker) {
        this(id, position, links, (defaults & 8) != 0 ? SourceRegistry.getDefaultSource() : view, (defaults & 0x10) != 0 ? SlotKind.Icon : shape);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads what writeExtras and writeFields wrote. Entries of "links" that are not link
         * objects, or lack a kind or key, are skipped; unknown names fall back to the defaults.
         */
        public final LinkObject create(long id, long position, JSONObject json) throws JSONException {
            Intrinsics.g(json, "json");
            List links = new ArrayList();
            JSONArray array = json.optJSONArray("links");
            if (array != null) {
                for (int index = 0; index < array.length(); index++) {
                    JSONObject entry = array.optJSONObject(index);
                    PageLink link = entry != null ? PageLink.Companion.parse(entry) : null;
                    if (link != null) {
                        links.add(link);
                    }
                }
            }
            SlotKind shape = SlotKind.Icon;
            for (SlotKind kind : SlotKind.values()) {
                if (kind.getLabel().equals(json.optString("shape"))) {
                    shape = kind;
                }
            }
            // findSource answers the default look for a missing or unknown key.
            LinkObject item = new LinkObject(id, position, links, SourceRegistry.findSource(json.optString("view", null)), shape);
            for (ViewMode mode : ViewMode.values()) {
                if (mode.getLabel().equals(json.optString("overflow"))) {
                    item.setOverflow(mode);
                }
            }
            for (Direction direction : Direction.values()) {
                if (direction.getValue().equals(json.optString("axis"))) {
                    item.setAxis(direction);
                }
            }
            item.setLoops(json.optBoolean("loops", false));
            item.setColumns(json.optInt("columns", 0));
            item.setLabels(json.optBoolean("labels", true));
            for (LayoutKind kind : LayoutKind.values()) {
                if (kind.getKey().equals(json.optString("opening"))) {
                    item.setOpening(kind);
                }
            }
            for (OpenMode mode : OpenMode.values()) {
                if (mode.getLabel().equals(json.optString("tap"))) {
                    item.setTap(mode);
                }
            }
            item.readFields(json);
            return item;
        }
    }

    // Accessors the settings tabs and the view call on a link object.
    public static final boolean isPanelOf(LinkObject item) {
        return item.getShape() == SlotKind.Panel;
    }

    /** Scroll and Pages move through the links; Open shows what fits. */
    public static final boolean isPaginatedOf(LinkObject item) {
        return item.getOverflow() != ViewMode.Open;
    }

    public static final boolean isPagesPanelOf(LinkObject item) {
        return isPanelOf(item) && item.getOverflow() == ViewMode.Pages;
    }

    public static final boolean isScrollPanelOf(LinkObject item) {
        return isPanelOf(item) && item.getOverflow() == ViewMode.Scroll;
    }

    public static final boolean isAcrossOf(LinkObject item) {
        return item.getAxis() == Direction.Across;
    }

    /** The scale of the icon, or of a panel's tiles. */
    public static final float getDensityScaleOf(LinkObject item) {
        return item.panel.getPanelScale();
    }

    /** Scroll and page position of a panel. */
    public static final GroupScroll getGridOf(LinkObject item) {
        return item.grid;
    }

    /**
     * Length of one cycle of pages for the given layout, whether or not looping is on: the scroll
     * position is folded into it when looping is turned off. Null when the panel does not page or
     * has a single page.
     */
    public static final Float getSpacingOf(LinkObject item, Pair<Integer, Integer> layout) {
        Intrinsics.g(layout, "layout");
        if (!isPagesPanelOf(item)) {
            return null;
        }
        int pages = item.getPageCount(layout);
        return pages > 1 ? Float.valueOf(pages * item.getMainSize(layout)) : null;
    }

    /** The link targets that resolve on this device, in link order. */
    public static final List getItemsOf(LinkObject item, CanvasEnv env) {
        Intrinsics.g(env, "env");
        List targets = new ArrayList();
        for (PageLink link : item.getLinks()) {
            LinkTarget2 target = env.getLinks().resolve(link);
            if (target != null) {
                targets.add(target);
            }
        }
        return targets;
    }

    /** The scale rows shown instead of the panel rows for an icon. */
    public static final void renderIconScale(LinkObject item, Function0 onMutate, Composer composer, int changed) {
        LinkObjectViewKt.LinkIconScaleRows(item, onMutate, composer, changed);
    }

    /**
     * Takes the link out of the object: it leaves this object's links and goes into a new icon
     * with this object's look, at the same position, for the canvas to place.
     */
    public static final LinkObject copyWithLinkOf(LinkObject item, PageLink link) {
        Intrinsics.g(link, "link");
        item.getLinks().remove(link);
        LinkObject single = new LinkObject(System.currentTimeMillis(), item.getPosition(), CollectionsKt.e(link), item.getView(), SlotKind.Icon);
        single.copyFrom(item);
        single.setOpening(item.getOpening());
        single.setTap(item.getTap());
        return single;
    }

    public final ReorderableList getLinkStore() {
        return this.linkStore;
    }

    /** The same list the link store holds. */
    public final SnapshotStateList<PageLink> getLinks() {
        return (SnapshotStateList) this.linkStore.getItems();
    }

    /** Size and scale of the object, saved per layout size. */
    public final PanelSize getOpacityState() {
        return this.panel;
    }

    public final SlotKind getShape() {
        return (SlotKind) this.shape.getValue();
    }

    public final void setShape(SlotKind value) {
        Intrinsics.g(value, "<set-?>");
        this.shape.setValue(value);
    }

    public final ItemCard getView() {
        return (ItemCard) this.view.getValue();
    }

    public final void setView(ItemCard value) {
        Intrinsics.g(value, "<set-?>");
        this.view.setValue(value);
    }

    public final ViewMode getOverflow() {
        return (ViewMode) this.overflow.getValue();
    }

    public final void setOverflow(ViewMode value) {
        Intrinsics.g(value, "<set-?>");
        this.overflow.setValue(value);
    }

    public final Direction getAxis() {
        return (Direction) this.axis.getValue();
    }

    public final void setAxis(Direction value) {
        Intrinsics.g(value, "<set-?>");
        this.axis.setValue(value);
    }

    public final boolean isLoops() {
        return (Boolean) this.loops.getValue();
    }

    public final void setLoops(boolean value) {
        this.loops.setValue(value);
    }

    public final int getColumns() {
        return (Integer) this.columns.getValue();
    }

    public final void setColumns(int value) {
        this.columns.setValue(value);
    }

    public final boolean getLabels() {
        return (Boolean) this.labels.getValue();
    }

    public final void setLabels(boolean value) {
        this.labels.setValue(value);
    }

    public final LayoutKind getOpening() {
        return (LayoutKind) this.opening.getValue();
    }

    public final void setOpening(LayoutKind value) {
        Intrinsics.g(value, "<set-?>");
        this.opening.setValue(value);
    }

    public final OpenMode getTap() {
        return (OpenMode) this.tap.getValue();
    }

    public final void setTap(OpenMode value) {
        Intrinsics.g(value, "<set-?>");
        this.tap.setValue(value);
    }

    /**
     * Columns and rows of the grid that holds count links, filled row by row: the set column
     * count, or else the smallest square-ish grid (columns never fewer than rows; 5 links give 3
     * by 2). A panel scrolled across keeps the rows that fit its height instead (one until a height
     * is set) and adds columns.
     */
    public final Pair<Integer, Integer> getLayout(int count) {
        int shown = Math.max(count, 1);
        if (isScrollPanelOf(this) && isAcrossOf(this)) {
            c1.Dp height = this.panel.getPanelHeight();
            int rows = height != null ? Math.max(1, (int) (height.l() / this.getCellHeight())) : 1;
            return TuplesKt.a((shown + rows - 1) / rows, rows);
        }
        int columns = this.getColumns() > 0 ? this.getColumns() : (int) Math.ceil(Math.sqrt(shown));
        return TuplesKt.a(columns, (shown + columns - 1) / columns);
    }

    /** Width of one tile in dp, before the scale. */
    public final float getCellWidth() {
        return LinkObjectUi.getTileWidth();
    }

    /** Height of one tile in dp: the icon box, and the label under it when labels are on. */
    public final float getCellHeight() {
        return this.getLabels() ? LinkObjectUi.getTileWidth() : LinkObjectUi.getIconPadding();
    }

    /** Side of the icon in dp, before the scale: one grid cell less the gap. */
    public final float getIconSide() {
        return ShadowGeometry.instance.getIconSide();
    }

    /** Panel width in dp, before the scale: the stored width, or else the whole layout. */
    public final float getPanelWidth(Pair<Integer, Integer> layout) {
        c1.Dp width = this.panel.getPanelWidth();
        return width != null ? width.l() : layout.c() * this.getCellWidth();
    }

    public final float getPanelHeight(Pair<Integer, Integer> layout) {
        c1.Dp height = this.panel.getPanelHeight();
        return height != null ? height.l() : layout.d() * this.getCellHeight();
    }

    /** Length of the layout along the axis: its width across, its height down. */
    public final float getContentSize(Pair<Integer, Integer> layout) {
        return isAcrossOf(this) ? layout.c() * this.getCellWidth() : layout.d() * this.getCellHeight();
    }

    /** Length of one page along the axis: the panel's width across, its height down. */
    public final float getMainSize(Pair<Integer, Integer> layout) {
        return isAcrossOf(this) ? this.getPanelWidth(layout) : this.getPanelHeight(layout);
    }

    /** Pages needed to show the layout, at least one. */
    public final int getPageCount(Pair<Integer, Integer> layout) {
        float main = this.getMainSize(layout);
        return main > 0.0f ? Math.max(1, (int) Math.ceil(this.getContentSize(layout) / main - 0.001f)) : 1;
    }

    /**
     * How far the content moves: the pages after the first, or the part of a scrolled layout that
     * does not fit. 0 for a panel that shows what fits.
     */
    public final float getScrollExtent(int count) {
        Pair<Integer, Integer> layout = this.getLayout(count);
        switch (this.getOverflow()) {
            case Pages:
                return (this.getPageCount(layout) - 1) * this.getMainSize(layout);
            case Scroll:
                return Math.max(0.0f, this.getContentSize(layout) - this.getMainSize(layout));
            default:
                return 0.0f;
        }
    }

    /** The cycle the pages wrap around while looping; null otherwise. */
    public final Float getLoopBound(int count) {
        return this.isLoops() ? getSpacingOf(this, this.getLayout(count)) : null;
    }

    /** Page length for the scroll state; null unless the panel pages. */
    private Float getPageLength() {
        if (!isPagesPanelOf(this)) {
            return null;
        }
        return this.getMainSize(this.getLayout(this.getLinks().size()));
    }

    @Override
    public long getSize() {
        // Half the width and height, unscaled like the size the view draws at.
        if (isPanelOf(this)) {
            Pair<Integer, Integer> layout = this.getLayout(this.getLinks().size());
            return c1.i_2.a(this.getPanelWidth(layout) / 2.0f, this.getPanelHeight(layout) / 2.0f);
        }
        float half = this.getIconSide() / 2.0f;
        return c1.i_2.a(half, half);
    }

    @Override
    public float getScaleFactor() {
        return this.panel.getPanelScale();
    }

    /** A resize multiplies the scale by [factor], kept in its range; returns the ratio applied. */
    @Override
    public float getScaleAt(float factor) {
        return this.panel.scaleBy(factor);
    }

    /** On-screen bounds: the size times the scale. */
    @Override
    public Footprint getRawBounds() {
        long size = this.getSize();
        float scale = this.getScaleFactor();
        return new Footprint(c1.k_2.j(size) * 2.0f * scale, c1.k_2.i(size) * 2.0f * scale, 1.0f, null);
    }

    /**
     * A drag on a panel's edge resizes it and returns the change actually stored; an icon keeps
     * its size.
     */
    @Override
    public long getOffsetFor(float dx, float dy) {
        if (!isPanelOf(this)) {
            return c1.i_2.a(0.0f, 0.0f);
        }
        Pair<Integer, Integer> layout = this.getLayout(this.getLinks().size());
        return this.panel.dragBy(c1.i_2.a(this.getPanelWidth(layout), this.getPanelHeight(layout)), dx, dy);
    }

    @Override
    public WidgetKind getIconType() {
        return isPanelOf(this) ? WidgetKind.Panel : WidgetKind.Icon;
    }

    /** A panel has a size of its own, which a slot sets by the offset; an icon is only scaled. */
    @Override
    public boolean hasContent() {
        return isPanelOf(this);
    }

    /** A panel takes taps on its tiles. */
    @Override
    public boolean isInteractive() {
        return isPanelOf(this);
    }

    /** A panel that scrolls or pages takes the drags. */
    @Override
    public boolean isMovable() {
        return isPanelOf(this) && isPaginatedOf(this);
    }

    @Override
    public void onPointerMove(n0.Offset fingerOffset, CanvasEnv env) {
        Intrinsics.g(env, "env");
        if (!this.isMovable()) {
            return;
        }
        LinkObjectViewKt.scrollLinkPanel(this, fingerOffset, env);
    }

    /** A group set to open on tap opens its card; a single link or a panel does not. */
    @Override
    public boolean isOpenable(CanvasEnv env) {
        Intrinsics.g(env, "env");
        return !isPanelOf(this) && this.getTap() == OpenMode.Open && getItemsOf(this, env).size() > 1;
    }

    /** A tap on an icon launches its first link that resolves here. */
    @Override
    public void onUpdate(CanvasEnv env) {
        Intrinsics.g(env, "env");
        if (isPanelOf(this)) {
            return;
        }
        LinkTarget2 first = (LinkTarget2) CollectionsKt.d0(getItemsOf(this, env));
        if (first != null) {
            first.launch(env.getContext());
        }
    }

    /** The opened group: its links as a panel or a line. */
    @Override
    public void drawCard(CanvasEnv env, Function0 done, Composer composer, int changed) {
        Intrinsics.g(env, "env");
        Intrinsics.g(done, "done");
        LinkObjectViewKt.LinkCardContent(this, env, done, composer, 0);
    }

    @Override
    public void render(CanvasEnv env, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Intrinsics.g(env, "env");
        Intrinsics.g(modifier, "modifier");
        LinkObjectViewKt.LinkObjectContent(this, env, modifier, composer, 0);
    }

    /** A reset is offered once the size or scale differs from the default. */
    @Override
    public Function0 getPreAction(CanvasEnv env) {
        Intrinsics.g(env, "env");
        if (!this.panel.hasOverrides()) {
            return null;
        }
        return () -> {
            this.panel.reset();
            return Unit.a;
        };
    }

    /** A stored panel size does not carry over when the orientation flips. */
    @Override
    protected void onReset() {
        this.panel.setPanelWidth(null);
        this.panel.setPanelHeight(null);
    }

    @Override
    public String getTypeName() {
        return this.type;
    }

    /** Links go together with links. */
    @Override
    public boolean isMergeable(CanvasObject item) {
        Intrinsics.g(item, "item");
        return item instanceof LinkObject && item != this;
    }

    /** The copy keeps the links and every setting; copyFrom carries over the base state. */
    @Override
    public LinkObject withOffset(long id, long position) {
        LinkObject copy = new LinkObject(id, position, new ArrayList(this.getLinks()), this.getView(), this.getShape());
        copy.copyFrom(this);
        copy.panel.copyFrom(this.panel);
        copy.setOverflow(this.getOverflow());
        copy.setAxis(this.getAxis());
        copy.setLoops(this.isLoops());
        copy.setColumns(this.getColumns());
        copy.setLabels(this.getLabels());
        copy.setOpening(this.getOpening());
        copy.setTap(this.getTap());
        return copy;
    }

    @Override
    protected void writeExtras(JSONObject json) throws JSONException {
        Intrinsics.g(json, "json");
        JSONArray links = new JSONArray();
        for (PageLink link : this.getLinks()) {
            links.put(link.toJson());
        }
        json.put("links", links);
        json.put("shape", this.getShape().getLabel());
        json.put("view", this.getView().getKey());
        json.put("overflow", this.getOverflow().getLabel());
        json.put("axis", this.getAxis().getValue());
        json.put("loops", this.isLoops());
        json.put("columns", this.getColumns());
        json.put("labels", this.getLabels());
        json.put("opening", this.getOpening().getKey());
        json.put("tap", this.getTap().getLabel());
    }

    @Override
    protected void writeFields(JSONObject json) throws JSONException {
        Intrinsics.g(json, "json");
        this.panel.writeJson(json);
    }

    @Override
    protected void readFields(JSONObject json) throws JSONException {
        Intrinsics.g(json, "json");
        this.panel.readJson(json);
    }

    /** Three tabs: the look and its panel rows, how it opens, and its members. */
    @Override
    public List getInnerNodes(CanvasEnv env, Function0 changed) {
        Intrinsics.g(env, "env");
        Intrinsics.g(changed, "changed");
        return CollectionsKt.p(
                settingsTab(R.string.linkTab, -1700127314, 1379711595, new SettingsTabsContent(this, changed, env)),
                settingsTab(R.string.layoutTab, -290957401, -277294646, new LayoutSettingsContent(this, changed)),
                settingsTab(R.string.membersTab, 434235514, 447225817, new MembersTabSettings(this, env, changed)));
    }

    /**
     * One settings tab: a group holding the body. bodyKey is the key the body traces under, so
     * the two stay in step.
     */
    private static IndexedContent settingsTab(int title, int key, int bodyKey, Function3 body) {
        return new IndexedContent(title, c0.g_2.b(key, true, new Function2() {
            @Override
            public Object invoke(Object composerArg, Object flagsArg) {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 3) == 2 && composer.v()) {
                    composer.C();
                    return Unit.a;
                }
                if (ComposerKt.N()) {
                    ComposerKt.W(key, flags, -1, "app.launcher.LinkObject.settingsTabs.<anonymous> (LinkObject.kt)");
                }
                AdminPanelKt.settingsGroup(null, ComposableLambdaKt.d(bodyKey, true, body, composer, 54), composer, 48, 1);
                if (ComposerKt.N()) {
                    ComposerKt.V();
                }
                return Unit.a;
            }
        }));
    }
}
