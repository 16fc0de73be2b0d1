/*
 * Models a canvas item that shows another page as a sized face and lets the user pick which page
 * it points to. The target id and the optional custom side live in state holders, and a RoomSize
 * carries drag scaling. getPackedSize combines the two and feeds getSize, getRawBounds and render.
 * Persistence is split: Companion.create reads target and customSize and loads the drag state,
 * writeExtras writes the target, and readFields/writeFields handle size and drag state.
 * findTargetEntry resolves the target among env's pages and yields null for a missing page or the
 * current canvas; render then draws nothing and isEnabledFor returns false.
 */
package app.launcher;

import E0.B_2;

import G0.g_2;

import O2.z_2;

import P2.u_2;

import U.A0_2;
import U.A1_2;
import U.B0_2;
import U.I_2;
import U.L1_2;
import U.T1_2;
import U.f1_2;
import U.k2_2;
import U.m_2;
import U.w_2;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.C_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;

import c1.h_2;
import c1.j_2;
import c1.r_2;

import c3.p_2;

import h0.e_2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PortalObject extends CanvasObject {

    // Compose stability flags of this class
    public static final int $stable;

    public static final PortalObject.Companion Companion = new PortalObject.Companion(null);
    /**
     * Target page id, read through getTargetId and replaced by setTargetId, which the settings
     * picker calls on selection.
     */
    private final A0_2 targetState;
    /**
     * Custom side length, or null when unset; getEffectiveSize, getPreAction and writeFields all
     * branch on that null.
     */
    private final B0_2 sizeState;
    /**
     * Drag scaling state, created fresh per instance, so withOffset copies it explicitly; it reads
     * and writes its own keys in the same JSON object as customSize.
     */
    private final RoomSize dragState;
    /**
     * Same literal that Companion.matchesTarget compares against the JSON "type" value.
     */
    private final String type;

    /**
     * Both restart callbacks call render again with the same env, modifier and changed | 1 passed
     * through f1_2.a. This one is registered on the early return for a missing target, the next on
     * the normal path.
     */
    private static final z_2 restartMissingTarget(PortalObject portal, CanvasEnv env, Modifier modifier, int changed, m_2 composer, int flags) {
        portal.render(env, modifier, composer, f1_2.a(changed | 1));
        return z_2.a;
    }

    private static final z_2 restartContent(PortalObject portal, CanvasEnv env, Modifier modifier, int changed, m_2 composer, int flags) {
        portal.render(env, modifier, composer, f1_2.a(changed | 1));
        return z_2.a;
    }

    /**
     * Applies the drag scaling to the effective side. getSize halves the packed result,
     * getRawBounds pads it by a margin, and render uses it for the box width and height.
     */
    private final long getPackedSize() {
        RoomSize drag = this.dragState;
        return drag.scaledBy(this.getEffectiveSize());
    }

    /**
     * Linear search over env's pages for the first entry whose id equals the target id. A hit on
     * the current canvas is treated like no hit, so a portal never resolves to the canvas it sits
     * on; e.g. target 3 while the current id is 3 gives null.
     */
    private final NamedId findTargetEntry(CanvasEnv env) {
        Iterable pages = ((Iterable) env.getCanvases().getPages());
        Iterator iterator = pages.iterator();

        Object candidate;
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
            if (((NamedId) candidate).getId() == this.getTargetId()) {
                break;
            }
        }

        NamedId entry = (NamedId) candidate;
        if (entry != null && entry.getId() != env.getCanvases().getCurrentId()) {
            return entry;
        } else {
            return null;
        }
    }

    /**
     * Clearing the custom size makes the effective size fall back to ShadowGeometry.getIconSide().
     */
    private static final z_2 resetState(PortalObject portal) {
        // Both parts are cleared because getPreAction offers this reset whenever either a custom
        // size is set or the drag state reports scaling.
        portal.setCustomSize(null);
        portal.dragState.reset();
        return z_2.a;
    }

    // Half of the packed width and height
    @Override
    public long getSize() {
        // The two halved components are packed as raw float bits, the first into the upper 32 bits
        // and the second into the lower 32. The & 4294967295L mask keeps a negative low int from
        // setting the upper bits.
        long packed = this.getPackedSize();
        return j_2.c(((long) Float.floatToRawIntBits(h_2.g(j_2.f(packed) / (float) 2)) << 32 | (long) Float.floatToRawIntBits(h_2.g(j_2.g(packed) / (float) 2)) & 4294967295L));
    }

    @Override
    protected void writeExtras(JSONObject json) throws JSONException {
        p_2.g(json, "json");
        // create reads this with getLong, which throws if the key is absent. writeExtras must
        // therefore always emit it.
        json.put("target", this.getTargetId());
    }

    @Override
    protected void writeFields(JSONObject json) throws JSONException {
        p_2.g(json, "json");
        // customSize is written only when set. readFields and Companion.create treat a missing key
        // as null, so an unset size stays unset after a round trip.
        h_2 customSize = this.getCustomSize();
        if (customSize != null) {
            json.put("customSize", customSize.l());
        }

        // The drag state adds its own keys to the same object; readFields and create read them
        // back with loadJson.
        this.dragState.writeJson(json);
    }

    @Override
    protected void readFields(JSONObject json) throws JSONException {
        p_2.g(json, "json");
        h_2 customSize;
        if (json.has("customSize")) {
            // The stored double is narrowed to float before wrapping, matching the float that
            // writeFields wrote.
            customSize = h_2.d(h_2.g((float) json.getDouble("customSize")));
        } else {
            customSize = null;
        }

        // Setting null when the key is absent also clears any size held before the read.
        this.setCustomSize(customSize);
        this.dragState.loadJson(json);
    }

    public final h_2 getCustomSize() {
        return (h_2) this.sizeState.getValue();
    }

    @Override
    public Footprint getRawBounds() {
        // Bounds are the packed size plus one margin per axis. The margin is derived from
        // PortalFace.getSmallSpacing() and the style size.
        float margin = h_2.g(h3.j_2.g(PortalFace.getSmallSpacing(), ShadowGeometry.instance.getStyle().getGap()));
        long packed = this.getPackedSize();
        float width = j_2.f(packed);
        float height = j_2.g(packed);
        return new Footprint(h_2.g(width + margin), h_2.g(height + margin), 1.0F, null);
    }

    public final RoomSize getDragState() {
        return this.dragState;
    }

    @Override
    public long getOffsetFor(float x, float y) {
        RoomSize drag = this.dragState;
        // Offsets are delegated to the drag state together with the current effective side, so a
        // custom size changes the result.
        return drag.clampOffset(this.getEffectiveSize(), x, y);
    }

    public final float getEffectiveSize() {
        h_2 customSize = this.getCustomSize();
        float size;
        // With no custom size, the effective size is ShadowGeometry.getIconSide().
        if (customSize != null) {
            size = customSize.l();
        } else {
            size = ShadowGeometry.instance.getIconSide();
        }

        return size;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public float getScaleAt(float factor) {
        // The stored size is bounded using PortalFace.getLargeSpacing() and the larger of that and
        // getEndOffset(). The result is the ratio actually applied, not factor: previous 100 and
        // stored 150 return 1.5.
        float previous = this.getEffectiveSize();
        float scaled = factor * previous;
        this.setCustomSize((h_2) h3.j_2.p(h_2.d(h_2.g(scaled)), h_2.d(PortalFace.getLargeSpacing()), h_2.d(h_2.g(Math.max(PortalFace.getLargeSpacing(), ShadowGeometry.instance.getEndOffset())))));
        scaled = this.getEffectiveSize();
        return scaled / previous;
    }

    public final long getTargetId() {
        return this.targetState.a();
    }

    @Override
    public PortalObject withOffset(long x, long y) {
        // The constructor only takes position, target and size and builds a fresh RoomSize. The
        // remaining state comes over through the two copyFrom calls, and dropping either would
        // leave the copy with defaults.
        PortalObject copy = new PortalObject(x, y, this.getTargetId(), this.getCustomSize(), (c3.h_2) null);
        copy.copyFrom(this);
        copy.dragState.copyFrom(this.dragState);
        return copy;
    }

    public final void setCustomSize(h_2 customSize) {
        this.sizeState.setValue(customSize);
    }

    public final void setTargetId(long targetId) {
        this.targetState.j(targetId);
    }

    /**
     * changed carries caller-supplied bits per parameter. When the caller left a parameter's bits
     * unset, dirty adds bits for env (4 or 2), modifier (32 or 16) and this (256 or 128). The body
     * is skipped through composer.C() only when dirty & 147 equals 146 and composer.v() holds;
     * otherwise it resolves the target and draws.
     */
    @Override
    public void render(final CanvasEnv env, final Modifier modifier, U.Composer $composer, final int changed) {
        m_2 composer = (m_2) $composer;
        p_2.g(env, "env");
        p_2.g(modifier, "modifier");
        composer = composer.s(-970074299);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.l(env) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.W(modifier) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.l(this) ? 256 : 128;
        }

        if ((dirty & 147) != 146 || !composer.v()) {
            if (w_2.N()) {
                w_2.W(-970074299, dirty, -1, "com.example.launcher.PortalObject.Content (PortalObject.kt:82)");
            }

            // Resolving the target first lets a missing or current-canvas target end this pass
            // early with nothing drawn.
            NamedId target = this.findTargetEntry(env);
            if (target == null) {
                if (w_2.N()) {
                    w_2.V();
                }

                // A restart callback is registered even on the early return, so a later
                // recomposition reruns render and can draw once the target resolves.
                A1_2 earlyScope = composer.z();
                if (earlyScope != null) {
                    earlyScope.a((restartComposer, restartFlags) -> restartMissingTarget(this, env, modifier, changed, (m_2) restartComposer, (Integer) restartFlags));
                }

                return;
            }

            // The box is sized from the packed, drag-scaled size, while the face below receives
            // the unscaled effective size.
            long packed = this.getPackedSize();
            Modifier boxModifier = C_2.u(modifier, j_2.f(packed), j_2.g(packed));
            B_2 measurePolicy = f_2.i(e_2.a.e(), false);
            int keyHash = Long.hashCode(U.h_2.b(composer, 0));
            I_2 locals = composer.K();
            boxModifier = c_2.e(composer, boxModifier);
            g_2.a_2 nodeFactory = g_2.a_5;
            b3.a_2 constructor = nodeFactory.a();
            if (composer.x() == null) {
                U.h_2.d();
            }

            composer.u();
            if (composer.o()) {
                composer.p(constructor);
            } else {
                composer.M();
            }

            m_2 updater = k2_2.a(composer);
            k2_2.b(updater, measurePolicy, nodeFactory.c());
            k2_2.b(updater, locals, nodeFactory.e());
            b3.p_2 setKeyHash = nodeFactory.b();
            if (updater.o() || !p_2.c(updater.g(), keyHash)) {
                updater.O(keyHash);
                updater.I(keyHash, setKeyHash);
            }

            k2_2.b(updater, boxModifier, nodeFactory.d());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The face shows the target page's name and a picture remembered for the target id,
            // looked up in env's pictures.
            PortalFace.drawPortalFace(target.getName(), this.getEffectiveSize(), CanvasPicturesKt.rememberPicture(env.getPictures(), target.getId(), ((r_2) env.getScreen().invoke()).h(), composer, 0), androidx.compose.ui.d_2.a_5, composer, 3072, 0);
            composer.U();
            if (w_2.N()) {
                w_2.V();
            }
        } else {
            composer.C();
        }

        A1_2 scope = composer.z();
        if (scope != null) {
            scope.a((restartComposer, restartFlags) -> restartContent(this, env, modifier, changed, (m_2) restartComposer, (Integer) restartFlags));
        }

    }

    @Override
    public boolean hasContent() {
        // Depends only on the global EnabledState flag, not on this portal's target.
        return EnabledState.instance.getEnabled();
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

    @Override
    public List getInnerNodes(CanvasEnv env, b3.Function0 changed) {
        p_2.g(env, "env");
        p_2.g(changed, "changed");
        // Yields a single settings tab. PortalSettingsContent receives changed so that choosing a
        // new target there can notify the caller.
        return u_2.e(new IndexedContent(StringIds.portalTab, c0.g_2.b(1379158167, true, new PortalSettingsContent(env, this, changed))));
    }

    @Override
    public boolean isHighlighted() {
        return false;
    }

    @Override
    public String getTypeName() {
        return this.type;
    }

    @Override
    public b3.Function0 getPreAction(CanvasEnv env) {
        p_2.g(env, "env");
        boolean hasCustomSize = this.getCustomSize() != null;
        // A reset action is returned when a custom size or drag scaling is present; otherwise null
        // means no pre-action is offered.
        boolean resettable = hasCustomSize || this.dragState.isScaled();

        b3.Function0 action;
        if (resettable) {
            PortalObject portal = this;
            action = () -> resetState(portal);
        } else {
            action = null;
        }

        return action;
    }

    @Override
    public boolean isMergeable(CanvasObject item) {
        p_2.g(item, "item");
        return FolderElement.canMerge(this, item);
    }

    public boolean isEnabledFor(CanvasEnv env) {
        p_2.g(env, "env");
        // True exactly when the target resolves to a page other than the current canvas, the same
        // condition render needs to draw.
        return this.findTargetEntry(env) != null;
    }

    @Override
    public void onUpdate(CanvasEnv env) {
        p_2.g(env, "env");
        // Hands this portal to env's enter callback on every update.
        env.getEnter().invoke(this);
    }

    static {
        $stable = 8;
    }

    private PortalObject(long x, long y, long targetId, h_2 customSize) {
        super(x, y, null);
        // Target id and custom size go into state holders created here, and type is fixed to
        // "portal" for every instance.
        this.targetState = L1_2.a(targetId);
        this.sizeState = T1_2.g(customSize, null, 2, null);
        this.dragState = new RoomSize();
        this.type = "portal";
    }

    public PortalObject(long x, long y, long targetId, h_2 customSize, c3.h_2 marker) {
        this(x, y, targetId, customSize);
    }

    // Bit 8 of the mask selects the default (no custom size)
    public PortalObject(long x, long y, long targetId, h_2 customSize, int mask, c3.h_2 marker) {
        this(x, y, targetId, (mask & 8) != 0 ? null : customSize, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(c3.h_2 marker) {
            this();
        }

        public final PortalObject create(long x, long y, JSONObject json) throws JSONException {
            p_2.g(json, "json");
            // getLong throws JSONException when "target" is missing, so creation fails instead of
            // falling back to a default target.
            long targetId = json.getLong("target");
            h_2 customSize;
            if (json.has("customSize")) {
                customSize = h_2.d(h_2.g((float) json.getDouble("customSize")));
            } else {
                customSize = null;
            }

            PortalObject portal = new PortalObject(x, y, targetId, customSize, (c3.h_2) null);
            // The drag state is loaded after construction because the constructor always starts
            // with a fresh RoomSize.
            portal.getDragState().loadJson(json);
            return portal;
        }

        public final boolean matchesTarget(JSONObject json, long targetId) {
            p_2.g(json, "json");
            // optString gives an empty string for a missing type and optLong gives -1 for a
            // missing target. For example, {"type":"portal","target":5} matches 5, while
            // {"type":"portal"} matches only targetId -1.
            String type = json.optString("type");
            return p_2.c(type, "portal") && json.optLong("target", -1L) == targetId;
        }
    }
}
