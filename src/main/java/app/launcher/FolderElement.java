/*
 * Groups several canvas objects into one stack that shows one member at a time and pages or
 * scrolls between them along one axis. Members live in a ReorderableList, the panel's width,
 * height and scale in a PanelSize, and the scroll position in a GroupScroll. Overflow mode, axis
 * and looping are snapshot state that render and the paging maths read. Companion builds stacks by
 * merging two objects or from JSON, and writeExtras, writeFields and withOffset carry the same
 * state back out. Pointer action, openability, update and target are passed on to the visible
 * member at the GroupScroll's current page, so hidden members never take a page.
 */
package app.launcher;

import E0.MeasurePolicy;

import G0.ComposeUiNode;

import O2.Unit;

import P2.CollectionsKt;

import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalKt;
import U.CompositionLocalMap;
import U.EffectsKt;
import U.MutableState;
import U.ProvidedValue;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;
import U.SnapshotStateKt;
import U.Updater;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b3.Function0;
import b3.Function1;
import b3.Function2;

import c0.ComposableLambdaKt;

import c1.Dp;
import c1.DpSize;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import e0.SnapshotStateList;

import h0.Alignment;

import h3.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import l0.ClipKt;

import n0.Offset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import u.BoxScope;

public final class FolderElement extends CanvasObject {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Holds every member, hidden or not. Page maths works on the visible subset from
     * filterMembers, while pin syncing, serialising, attaching and hasContent walk the full list.
     */
    private final ReorderableList members;
    /**
     * Source of getWidth, getHeight and getScaleFactor; getOffsetFor and getScaleAt resize through
     * it.
     */
    private final PanelSize layout;
    /**
     * Given a lambda rather than a value, so it reads getPagesSize afresh each time; that value is
     * null unless overflow is Pages.
     */
    private final GroupScroll spacing;
    /**
     * Overflow, axis and looping are held in snapshot state, so render, which reads them through
     * getOverflow, getAxis and isLoops, is redrawn when the settings change them.
     */
    private final MutableState overflow;
    private final MutableState axis;
    private final MutableState loops;
    /**
     * Returned by getTypeName; the same for every stack.
     */
    private final String name;

    /**
     * Defaults are Pages overflow, the Across axis and no looping. create and copy overwrite all
     * three.
     */
    private FolderElement(long id, long size, List members) {
        super(id, size, null);
        this.members = new ReorderableList(members);
        this.layout = new PanelSize();
        this.spacing = new GroupScroll(() -> getPagesSize());
        this.overflow = SnapshotStateKt.g(ViewMode.Pages, null, 2, null);
        this.axis = SnapshotStateKt.g(Direction.Across, null, 2, null);
        this.loops = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
        this.name = "stack";
    }

    public FolderElement(long id, long size, List members, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, size, members);
    }

    /** The Kotlin callers' static form of Companion.canMerge. */
    public static final boolean canMerge(CanvasObject under, CanvasObject item) {
        return Companion.canMerge(under, item);
    }

    /** The Kotlin callers' static form of Companion.createMerged. */
    public static final FolderElement createMerged(long id, long size, CanvasObject under, CanvasObject item) {
        return Companion.createMerged(id, size, under, item);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * under must be a single stackable object, and isStackable rejects FolderElement, so a
         * stack cannot be the target here; item may also be a whole stack.
         */
        public final boolean canMerge(CanvasObject under, CanvasObject item) {
            return isStackable(under) && canContain(item);
        }

        public final FolderElement createMerged(long id, long size, CanvasObject under, CanvasObject item) {
            // When item is already a stack, its members are taken instead of the stack itself, so
            // the item stack is flattened into the new one.
            FolderElement stack = item instanceof FolderElement ? (FolderElement) item : null;
            ReorderableList stackMembers = stack != null ? stack.getMembers() : null;
            SnapshotStateList stackItems = stackMembers != null ? stackMembers.getItems() : null;
            List objects = stackItems != null ? stackItems.r() : null;
            if (objects == null) {
                objects = CollectionsKt.e(item);
            }
            FolderElement merged = new FolderElement(id, size, CollectionsKt.q0(CollectionsKt.e(under), objects), (DefaultConstructorMarker) null);
            // resetTransform is called after copyFrom, so it acts on the state just copied from
            // under; the pinned flag is copied separately.
            merged.copyFrom(under);
            merged.resetTransform();
            merged.setPinned(under.isPinned());
            PanelSize layoutState = merged.getLayoutState();
            // The panel is sized from under: each component read from under's getSize is doubled
            // and multiplied by under's scale factor, so a component of 40 at scale 1.5 gives a
            // panel extent of 120.
            float halfWidth = DpSize.f(under.getSize());
            float two = 2;
            layoutState.setPanelWidth(Dp.d(Dp.g(Dp.g(halfWidth * two) * under.getScaleFactor())));
            merged.getLayoutState().setPanelHeight(Dp.d(Dp.g(Dp.g(DpSize.g(under.getSize()) * two) * under.getScaleFactor())));
            // Each member, and under last, is resized to the new panel through layoutMember;
            // members that are not resizable keep their size.
            for (Object canvasObject : objects) {
                FolderElement.relayoutMember(merged, (CanvasObject) canvasObject);
            }
            FolderElement.relayoutMember(merged, under);
            return merged;
        }

        /**
         * Accepts stackable objects and whole stacks; canMerge, isMergeable and canGroupWith all
         * use it.
         */
        public final boolean canContain(CanvasObject item) {
            return isStackable(item) || (item instanceof FolderElement);
        }

        public final FolderElement create(long id, long size, JSONObject json) throws JSONException {
            // A missing "members" array means no members. Entries that are JSON objects go through
            // CanvasObject.Companion.create, and other entries give null in the parsed list.
            JSONArray items = json.optJSONArray("members");
            if (items == null) {
                items = new JSONArray();
            }
            int length = items.length();
            ArrayList parsed = new ArrayList<>(length);
            int index = 0;
            while (index < length) {
                JSONObject object = items.optJSONObject(index);
                parsed.add(object != null ? CanvasObject.Companion.create(object) : null);
                index++;
            }
            List members = CollectionsKt.Y(parsed);
            FolderElement stack = new FolderElement(id, size, members, (DefaultConstructorMarker) null);
            // The "open" mode is never restored from a saved stack.
            ViewMode viewMode = null;
            // Overflow is matched on the label that writeExtras stores; an unknown or missing
            // label falls back to Pages.
            Iterator modes = ViewMode.getEntries().iterator();
            while (modes.hasNext()) {
                ViewMode mode = (ViewMode) modes.next();
                if (Intrinsics.c(mode.getLabel(), json.optString("overflow")) && mode != ViewMode.Open) {
                    viewMode = mode;
                    break;
                }
            }
            stack.setOverflow(viewMode != null ? viewMode : ViewMode.Pages);
            Direction direction = null;
            // Axis is matched on the value that writeExtras stores; anything else gives Across,
            // and loops defaults to false.
            Iterator directions = Direction.getEntries().iterator();
            while (directions.hasNext()) {
                Direction candidate = (Direction) directions.next();
                if (Intrinsics.c(candidate.getValue(), json.optString("axis"))) {
                    direction = candidate;
                    break;
                }
            }
            stack.setAxis(direction != null ? direction : Direction.Across);
            stack.setLoops(json.optBoolean("loops", false));
            // The panel layout is read from the same object that writeFields fills, so a restored
            // stack keeps its size and scale.
            stack.getLayoutState().readJson(json);
            return stack;
        }

        private final boolean isStackable(CanvasObject item) {
            // Widgets count only with a non-negative widget id, clocks and portals always count,
            // and stacks or anything else never do.
            if (item instanceof WidgetObject) {
                return ((WidgetObject) item).getWidgetId() >= 0;
            }
            return (item instanceof ClockObject) || (item instanceof PortalObject);
        }
    }

    // Accessors used by the stack's content and settings classes.
    public static final void requestLayoutUpdate(FolderElement folder, CanvasEnv env) {
        folder.selectFirstMember(env);
    }

    public static final void relayoutMember(FolderElement folder, CanvasObject member) {
        folder.layoutMember(member);
    }

    public static final boolean isAcrossAxis(FolderElement folder) {
        return folder.isAcross();
    }

    public static final float getMainSizeOf(FolderElement folder) {
        return folder.getMainSize();
    }

    public static final boolean isPagesOverflowOf(FolderElement folder) {
        return folder.isPagesMode();
    }

    public static final GroupScroll getSpacingOf(FolderElement folder) {
        return folder.spacing;
    }

    public static final Float getItemOffsetOf(FolderElement folder, int memberCount) {
        return folder.getLoopOffset(memberCount);
    }

    public static final List getFilteredMembersOf(FolderElement folder, CanvasEnv env) {
        return folder.filterMembers(env);
    }

    public static final void scrollToMember(FolderElement folder, CanvasObject member, CanvasEnv env) {
        folder.updateScrollFor(member, env);
    }

    public final ReorderableList getMembers() {
        return this.members;
    }

    public final PanelSize getLayoutState() {
        return this.layout;
    }

    public final ViewMode getOverflow() {
        return (ViewMode) this.overflow.getValue();
    }

    public final void setOverflow(ViewMode it) {
        this.overflow.setValue(it);
    }

    public final Direction getAxis() {
        return (Direction) this.axis.getValue();
    }

    public final void setAxis(Direction it) {
        this.axis.setValue(it);
    }

    public final boolean isLoops() {
        return ((Boolean) this.loops.getValue()).booleanValue();
    }

    public final void setLoops(boolean it) {
        this.loops.setValue(Boolean.valueOf(it));
    }

    /**
     * Copies the stack's pinned flag onto every member whose flag differs, so members follow the
     * stack. render hands it to EffectsKt.i.
     */
    private final Unit syncAxes() {
        for (CanvasObject member : (Iterable<CanvasObject>) (Iterable) this.members.getItems()) {
            if (member.isPinned() != isPinned()) {
                member.setPinned(isPinned());
            }
        }
        return Unit.a;
    }

    /**
     * Sends a drag to onPointerMove after rescaling it with the value env.getScaleOf yields for
     * this stack times getScaleFactor; a null offset is passed on as null. render gives it as the
     * last argument of the DragCallbacks it builds.
     */
    private final Unit layoutWithPadding(CanvasEnv env, Offset offset) {
        onPointerMove(offset != null ? Offset.d(Offset.h(offset.t(), ((Number) env.getScaleOf().b(this)).floatValue() * getScaleFactor())) : null, env);
        return Unit.a;
    }

    /**
     * Registered by render so the composition can run render again with the same env and modifier,
     * with bit 0 of changed set.
     */
    private static final Unit restartContent(FolderElement folder, CanvasEnv env, Modifier modifier, int changed, Composer composer, int force) {
        folder.render(env, modifier, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * The page index comes from spacing using the main size, total extent and loop offset of the
     * visible members. It therefore indexes the visible list, not the full one, and the result may
     * be null, which callers check.
     */
    private final CanvasObject findVisibleMember(CanvasEnv env) {
        List members = filterMembers(env);
        return (CanvasObject) CollectionsKt.e0(members, this.spacing.getCurrentPageIndex(getMainSize(), getTotalExtent(members.size()), getLoopOffset(members.size())));
    }

    /**
     * Hands this stack and a member taken from the full member list to env's replace callback, and
     * does nothing when no member comes back. SettingsMembersGroup reaches it through
     * requestLayoutUpdate after removing a member.
     */
    private final void selectFirstMember(CanvasEnv env) {
        CanvasObject selected = (CanvasObject) CollectionsKt.v0(this.members.getItems());
        if (selected != null) {
            env.getReplace().invoke(this, selected);
        }
    }

    /**
     * Resizes a resizable member to the stack. The stack's width and height are divided by the
     * member's scale, and the difference from twice each component of the member's getSize goes to
     * the member's getOffsetFor. A 200-wide stack, member scale 2 and a size component of 40 give
     * 200 / 2 - 80 = 20.
     */
    private final void layoutMember(CanvasObject it) {
        if (!it.isResizable()) {
            return;
        }
        float scale = it.getScaleFactor();
        float memberWidth = Dp.g(getWidth() / scale);
        float memberHeight = Dp.g(getHeight() / scale);
        it.getOffsetFor(Dp.g(memberWidth - Dp.g(DpSize.f(it.getSize()) * 2)), Dp.g(memberHeight - Dp.g(DpSize.g(it.getSize()) * 2)));
    }

    private final boolean isAcross() {
        return getAxis() == Direction.Across;
    }

    private final float getMainSize() {
        return isAcross() ? getWidth() : getHeight();
    }

    private final boolean isPagesMode() {
        return getOverflow() == ViewMode.Pages;
    }

    /**
     * Non-null only in Pages mode with looping on and at least two members. It is then one full
     * cycle, so three members in a 100-wide Across stack give 300. updateScrollFor passes on only
     * whether it is non-null.
     */
    private final Float getLoopOffset(int memberCount) {
        if (!isPagesMode() || !isLoops() || memberCount <= 1) {
            return null;
        }
        return Float.valueOf(getMainSize() * memberCount);
    }

    /**
     * The page step GroupScroll uses: the main size in Pages mode, null in every other mode.
     */
    private final Float getPagesSize() {
        if (!isPagesMode()) {
            return null;
        }
        return Float.valueOf(getMainSize());
    }

    /**
     * Scroll span between the first and last page start, built from the main size and memberCount
     * - 1.
     */
    private final float getTotalExtent(int memberCount) {
        return getMainSize() * RangesKt.e(memberCount - 1, 0);
    }

    /**
     * Keeps list order and drops members that are not visible in env, so hidden members get no
     * page, dot or offset.
     */
    private final List filterMembers(CanvasEnv env) {
        Iterable items = this.members.getItems();
        ArrayList result = new ArrayList<>();
        for (Object item : items) {
            if (((CanvasObject) item).isVisible(env)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Shows the given member's page. Its index among the visible members, the main size, the
     * visible count and whether looping applies go to spacing.snapToPage. A member that is hidden
     * or not in the stack has index -1 and is ignored.
     */
    private final void updateScrollFor(CanvasObject object, CanvasEnv env) {
        List members = filterMembers(env);
        Integer num = Integer.valueOf(members.indexOf(object));
        if (num.intValue() < 0) {
            num = null;
        }
        Integer pos = num;
        if (pos != null) {
            this.spacing.snapToPage(pos.intValue(), getMainSize(), members.size(), getLoopOffset(members.size()) != null);
        }
    }

    @Override
    public long getSize() {
        // Reports half the panel extents, packed with width / 2 in the high 32 bits and height / 2
        // in the low 32 bits, so a 200 × 100 stack reports (100, 50). createMerged and
        // StackItemsContent double such sizes back to full extents.
        return DpSize.c(((long) Float.floatToRawIntBits(Dp.g(getWidth() / 2.0f)) << 32) | (Float.floatToRawIntBits(Dp.g(getHeight() / 2.0f)) & 4294967295L));
    }

    @Override
    public boolean isStretchable() {
        return false;
    }

    /** The stack takes the drags along its axis: they page or scroll its members (onPointerMove). */
    @Override
    public boolean isMovable() {
        return true;
    }

    @Override
    protected void writeExtras(JSONObject json) throws JSONException {
        // Members are written as their own toJson objects in list order, hidden ones included;
        // Companion.create reads the same four keys back.
        Iterable items = this.members.getItems();
        Collection memberJson = new ArrayList<>(CollectionsKt.x(items, 10));
        for (CanvasObject member : (Iterable<CanvasObject>) items) {
            memberJson.add(member.toJson());
        }
        json.put("members", new JSONArray(memberJson));
        json.put("overflow", getOverflow().getLabel());
        json.put("axis", getAxis().getValue());
        json.put("loops", isLoops());
    }

    @Override
    protected void writeFields(JSONObject json) throws JSONException {
        // Only the panel layout goes through writeFields and readFields; members and the mode
        // settings travel in writeExtras.
        this.layout.writeJson(json);
    }

    @Override
    protected void readFields(JSONObject json) throws JSONException {
        this.layout.readJson(json);
    }

    @Override
    public float getScaleFactor() {
        return this.layout.getPanelScale();
    }

    @Override
    public boolean canGroupWith(CanvasObject item, CanvasEnv env) {
        if (!Companion.canContain(item)) {
            return false;
        }
        FolderElement stack = item instanceof FolderElement ? (FolderElement) item : null;
        ReorderableList stackMembers = stack != null ? stack.members : null;
        SnapshotStateList stackItems = stackMembers != null ? stackMembers.getItems() : null;
        List list = stackItems != null ? stackItems.r() : null;
        if (list == null) {
            list = CollectionsKt.e(item);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            layoutMember((CanvasObject) iterator.next());
        }
        this.members.addMissing(list);
        return true;
    }

    @Override
    public boolean isGroup() {
        return true;
    }

    @Override
    public Footprint getRawBounds() {
        return new Footprint(Dp.g(getWidth() * this.layout.getPanelScale()), Dp.g(getHeight() * this.layout.getPanelScale()), StackMemberRows.getCornerRadius() / Dp.g(Dp.g(Math.min(getWidth(), getHeight())) / 2), null);
    }

    @Override
    public long getOffsetFor(float width, float height) {
        PanelSize layoutState = this.layout;
        long widthBits = Float.floatToRawIntBits(getWidth());
        long previous = DpSize.c((widthBits << 32) | (Float.floatToRawIntBits(getHeight()) & 4294967295L));
        long updated = layoutState.dragBy(previous, width, height);
        Iterator iterator = this.members.getItems().iterator();
        while (iterator.hasNext()) {
            layoutMember((CanvasObject) iterator.next());
        }
        return updated;
    }

    @Override
    public float getScaleAt(float candidate) {
        return this.layout.scaleBy(candidate);
    }

    @Override
    public boolean isResizable() {
        return true;
    }

    @Override
    public Direction getScrollAxis(CanvasEnv env) {
        Direction direction = getAxis();
        if (filterMembers(env).size() > 1) {
            return direction;
        }
        return null;
    }

    @Override
    public boolean isScalable() {
        return true;
    }

    @Override
    public String getTypeName() {
        return this.name;
    }

    @Override
    public Function0 getPointerAction(CanvasEnv env) {
        CanvasObject visible = findVisibleMember(env);
        if (visible != null) {
            return visible.getPointerAction(env);
        }
        return null;
    }

    @Override
    public boolean isOpenable(CanvasEnv env) {
        CanvasObject visible = findVisibleMember(env);
        return visible != null && visible.isOpenable(env);
    }

    @Override
    public Float getMobilityFor(CanvasEnv env) {
        if (!this.spacing.isActive()) {
            return null;
        }
        int size = filterMembers(env).size();
        float totalExtent = getTotalExtent(size);
        Float loopOffset = getLoopOffset(size);
        float mainSize = getMainSize();
        return Float.valueOf(this.spacing.getCurrentPageIndex(mainSize, totalExtent, loopOffset) != this.spacing.getStartPageIndex(getMainSize(), size) ? 0.0f : 1.0f - (this.spacing.getPageFraction(getMainSize(), totalExtent, loopOffset) * 2.0f));
    }

    @Override
    public void onPointerMove(Offset offset, CanvasEnv env) {
        int size = filterMembers(env).size();
        this.spacing.onDrag(offset, getTotalExtent(size), env.getContext().getResources().getDisplayMetrics().density, getAxis(), getPagesSize(), getLoopOffset(size));
    }

    @Override
    public boolean isMergeable(CanvasObject item) {
        return Companion.canContain(item);
    }

    // Swipes along the stack's axis are taken by the stack when it has more than one visible member.
    @Override
    public SwipeResponse getSwipeResponse(SwipeDirection direction, CanvasEnv env) {
        // Across stacks take only Left and Right, and other axes only Up and Down; a stack with at
        // most one visible member takes none.
        if ((isAcross() ? direction != SwipeDirection.Left && direction != SwipeDirection.Right : direction != SwipeDirection.Up && direction != SwipeDirection.Down)
                || filterMembers(env).size() <= 1) {
            return null;
        }
        return SwipeResponse.Handled.INSTANCE;
    }

    @Override
    public boolean isVisible(CanvasEnv env) {
        SnapshotStateList items = this.members.getItems();
        if (items != null && items.isEmpty()) {
            return false;
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            if (((CanvasObject) iterator.next()).isVisible(env)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAttach(CanvasEnv env) {
        Iterator iterator = this.members.getItems().iterator();
        while (iterator.hasNext()) {
            ((CanvasObject) iterator.next()).onAttach(env);
        }
    }

    @Override
    public CanvasObject resolveTarget(CanvasEnv env) {
        return findVisibleMember(env);
    }

    @Override
    public void onUpdate(CanvasEnv env) {
        CanvasObject it = findVisibleMember(env);
        if (it != null) {
            it.onUpdate(env);
        }
    }

    @Override
    public void onSelect(CanvasEnv env, long time) {
        // While spacing reports isActive the call is dropped; otherwise it becomes onUpdate, which
        // reaches only the member on the current page.
        if (this.spacing.isActive()) {
            return;
        }
        onUpdate(env);
    }

    @Override
    public WidgetKind getIconType() {
        return WidgetKind.Panel;
    }

    /**
     * Falls back to StackMemberRows.getDefaultSize while the panel width is unset; getHeight does
     * the same for the height.
     */
    public final float getWidth() {
        Dp d = this.layout.getPanelWidth();
        return d != null ? d.l() : StackMemberRows.getDefaultSize();
    }

    public final float getHeight() {
        Dp d = this.layout.getPanelHeight();
        return d != null ? d.l() : StackMemberRows.getDefaultSize();
    }

    @Override
    public void render(CanvasEnv env, Modifier modifier, Composer composer, int changed) {
        int dirty = changed;
        Composer started = composer.s(-1471319822);
        // dirty gains one of two values per parameter from the composer's checks: 4 or 2 for env,
        // 32 or 16 for modifier, 256 or 128 for this. The skip test below needs the lower value
        // for all three, because 2 + 16 + 128 = 146 under mask 147.
        if ((changed & 6) == 0) {
            dirty = (started.l(env) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= started.W(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= started.l(this) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && started.v()) {
            started.C();
        } else {
            if (ComposerKt.N()) {
                ComposerKt.W(-1471319822, dirty, -1, "org.example.app.launcher.StackObject.Content (Stack.kt:185)");
            }
            // Only visible members are drawn and counted, so the extent, loop length and dots
            // below match what StackItemsContent lays out.
            List members = filterMembers(env);
            started.X(5004770);
            boolean thisChanged = started.l(this);
            Object syncCache = started.g();
            // The pin-sync lambda is stored in the composition and rebuilt only when the stack
            // instance changes.
            if (thisChanged || syncCache == Composer.a.a()) {
                syncCache = (Function0) () -> syncAxes();
                started.O(syncCache);
            }
            Function0 sync = (Function0) syncCache;
            started.N();
            EffectsKt.i(sync, started, 0);
            float totalExtent = getTotalExtent(members.size());
            Float loopOffset = getLoopOffset(members.size());
            // RunOn gets the same total extent and loop offset that StackItemsContent and Dots
            // receive.
            this.spacing.RunOn(totalExtent, loopOffset, started, 0, 0);
            // When an enclosing WidgetUtils.getWidgetState value exists, members get a copy that
            // keeps its first six callbacks. The copy replaces the paging axis (the stack's axis
            // with more than one visible member, else null) and the drag handler, which goes to
            // layoutWithPadding. With none, null is passed down.
            DragCallbacks inherited = (DragCallbacks) started.w(WidgetUtils.getWidgetState());
            started.X(-894088868);
            DragCallbacks effective = null;
            if (inherited != null) {
                Function1 liftCallback = (Function1) inherited.getLiftCallback();
                Function1 moveCallback = (Function1) inherited.getMoveCallback();
                Function0 dropCallback = (Function0) inherited.getDropCallback();
                Function0 enterCallback = (Function0) inherited.getEnterCallback();
                Function0 exitCallback = (Function0) inherited.getExitCallback();
                Function0 holdEndCallback = (Function0) inherited.getHoldEndCallback();
                Direction currentAxis = getAxis();
                Direction pagingAxis = members.size() > 1 ? currentAxis : null;
                started.X(-1633490746);
                boolean dragChanged = started.l(this) | started.l(env);
                Object dragCache = started.g();
                if (dragChanged || dragCache == Composer.a.a()) {
                    dragCache = (Function1) offset -> layoutWithPadding(env, (Offset) offset);
                    started.O(dragCache);
                }
                Function1 onDrag = (Function1) dragCache;
                started.N();
                effective = new DragCallbacks(liftCallback, moveCallback, dropCallback, enterCallback, exitCallback, holdEndCallback, pagingAxis, onDrag);
            }
            started.N();
            Modifier sized = SizeKt.u(modifier, getWidth(), getHeight());
            Alignment.Companion alignments = Alignment.a;
            // Outer box sized to the stack.
            MeasurePolicy outerPolicy = BoxKt.i(alignments.o(), false);
            int outerHash = Long.hashCode(ComposablesKt.b(started, 0));
            CompositionLocalMap outerLocals = started.K();
            Modifier outerModifier = ComposedModifierKt.e(started, sized);
            ComposeUiNode.Companion layoutNode = ComposeUiNode.a_5;
            Function0 outerFactory = layoutNode.a();
            if (started.x() == null) {
                ComposablesKt.d();
            }
            started.u();
            if (started.o()) {
                started.p(outerFactory);
            } else {
                started.M();
            }
            Composer outerUpdater = Updater.a(started);
            Updater.b(outerUpdater, outerPolicy, layoutNode.c());
            Updater.b(outerUpdater, outerLocals, layoutNode.e());
            Function2 outerSetHash = layoutNode.b();
            if (outerUpdater.o() || !Intrinsics.c(outerUpdater.g(), outerHash)) {
                outerUpdater.O(outerHash);
                outerUpdater.I(outerHash, outerSetHash);
            }
            Updater.b(outerUpdater, outerModifier, layoutNode.d());
            // Inner box clipped to the stack's outline.
            BoxScope boxScope = BoxScopeInstance.a;
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier clipped = ClipKt.a(boxScope.a(modifierCompanion), getOutlineProvider());
            MeasurePolicy innerPolicy = BoxKt.i(alignments.o(), false);
            int innerHash = Long.hashCode(ComposablesKt.b(started, 0));
            CompositionLocalMap innerLocals = started.K();
            Modifier innerModifier = ComposedModifierKt.e(started, clipped);
            Function0 innerFactory = layoutNode.a();
            if (started.x() == null) {
                ComposablesKt.d();
            }
            started.u();
            if (started.o()) {
                started.p(innerFactory);
            } else {
                started.M();
            }
            Composer innerUpdater = Updater.a(started);
            Updater.b(innerUpdater, innerPolicy, layoutNode.c());
            Updater.b(innerUpdater, innerLocals, layoutNode.e());
            Function2 innerSetHash = layoutNode.b();
            if (innerUpdater.o() || !Intrinsics.c(innerUpdater.g(), innerHash)) {
                innerUpdater.O(innerHash);
                innerUpdater.I(innerHash, innerSetHash);
            }
            Updater.b(innerUpdater, innerModifier, layoutNode.d());
            // The callbacks built above, or null, and the plain Modifier are paired with
            // WidgetUtils.getWidgetState and PlateColors.getPlateColorLocal around the
            // StackItemsContent that draws the members.
            CompositionLocalKt.d(new ProvidedValue[]{WidgetUtils.getWidgetState().d(effective), PlateColors.getPlateColorLocal().d(modifierCompanion)},
                    ComposableLambdaKt.d(160913446, true, new StackItemsContent(members, this, totalExtent, loopOffset, env), started, 54), started, ProvidedValue.i | 48);
            started.U();
            started.X(-1285998505);
            // Page dots are drawn in the outer box scope after the clipped box, and only in Pages
            // mode.
            if (isPagesMode()) {
                this.spacing.Dots(boxScope, members.size(), getMainSize(), totalExtent, getAxis(), loopOffset, started, 6, 0);
                Unit unit = Unit.a;
            }
            started.N();
            started.U();
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        }
        ScopeUpdateScope restartScope = started.z();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> restartContent(this, env, modifier, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    @Override
    public List getInnerNodes(CanvasEnv env, Function0 changed) {
        return CollectionsKt.p(new IndexedContent[]{new IndexedContent(ResourceIds3.stackTab, ComposableLambdaKt.b(-545429407, true, new Function2() {
            public final void invoke(Composer composer, int flags) {
                if ((flags & 3) == 2 && composer.v()) {
                    composer.C();
                    return;
                }
                if (ComposerKt.N()) {
                    ComposerKt.W(-545429407, flags, -1, "org.example.app.launcher.StackObject.settingsTabs.<anonymous> (Stack.kt:254)");
                }
                AdminPanelKt.settingsGroup(null, ComposableLambdaKt.d(-532766943, true, new StackSettingsContent(FolderElement.this, changed, env), composer, 54), composer, 48, 1);
                if (ComposerKt.N()) {
                    ComposerKt.V();
                }
            }

            @Override
            public Object invoke(Object composer, Object flags) {
                invoke((Composer) composer, ((Number) flags).intValue());
                return Unit.a;
            }
        })), new IndexedContent(ResourceIds3.membersTab, ComposableLambdaKt.b(-1993436254, true, new Function2() {
            public final void invoke(Composer composer, int flags) {
                if ((flags & 3) == 2 && composer.v()) {
                    composer.C();
                    return;
                }
                if (ComposerKt.N()) {
                    ComposerKt.W(-1993436254, flags, -1, "org.example.app.launcher.StackObject.settingsTabs.<anonymous> (Stack.kt:292)");
                }
                AdminPanelKt.settingsGroup(null, ComposableLambdaKt.d(-1980773790, true, new SettingsMembersGroup(FolderElement.this, env, changed), composer, 54), composer, 48, 1);
                if (ComposerKt.N()) {
                    ComposerKt.V();
                }
            }

            @Override
            public Object invoke(Object composer, Object flags) {
                invoke((Composer) composer, ((Number) flags).intValue());
                return Unit.a;
            }
        }))});
    }

    /** A stack has content when one of its members has. */
    @Override
    public boolean hasContent() {
        for (Object member : this.members.getItems()) {
            if (((CanvasObject) member).hasContent()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public FolderElement withOffset(long id, long size) {
        // Builds a stack under a new id and size from this stack's members. It copies copyFrom
        // state and the panel layout, and keeps the same overflow, axis and looping. Unlike
        // createMerged it neither calls resetTransform nor relays out members.
        FolderElement copy = new FolderElement(id, size, this.members.getItems().r(), (DefaultConstructorMarker) null);
        copy.copyFrom(this);
        copy.layout.copyFrom(this.layout);
        copy.setOverflow(getOverflow());
        copy.setAxis(getAxis());
        copy.setLoops(isLoops());
        return copy;
    }
}
