/*
 * Draws a list of balls as one merged, softly blended shape through an AGSL RuntimeShader attached
 * as a Compose draw modifier. metaballs builds the shader once and keeps it with fixed-size float
 * arrays for the uniforms (room for 64 balls and 8 layers). It also keeps the style color in Oklab
 * and converts radii and stickiness to pixels with the current density. It then keeps a draw
 * lambda that is rebuilt when these inputs change. At draw time, drawMetaballs$lambda$10 refills
 * the shared arrays from the current ball list, skips balls that can't reach the canvas, sets the
 * uniforms and paints with the shader.
 */
package app.launcher;

import O2.q_2;
import O2.z_2;

import P2.n_2;

import U.m_2;
import U.w_2;

import android.graphics.RuntimeShader;

import androidx.compose.ui.draw.b_2;
import androidx.compose.ui.platform.h0_2;

import b3.a_2;
import b3.l_2;

import c1.h_2;

import c3.p_2;

import h3.j_2;

import java.util.List;

import o0.A_2;
import o0.H_2;

import p0.k_2;

import q0.f_2;

public abstract class MetaballsKt {

    private static final MetaballStyle defaultStyle = new MetaballStyle(
            0.0f,
            0,
            null,
            0.0f,
            h_2.g(84),
            1.0f,
            0.0f,
            h_2.g(20),
            79,
            null);

    /**
     * Returns the same shared instance on every call.
     */
    public static final MetaballStyle getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Draws the balls from [balls] behind the content as one gooey shape, with the look set
     * by [style]. With [focused], only the focused ball's share of the shape is drawn, and
     * nothing while no ball is focused. Where the shader can't be built, the modifier is
     * returned as it is.
     */
    public static final androidx.compose.ui.d_2 metaballs(androidx.compose.ui.d_2 modifier, final MetaballStyle style, final boolean focused, final a_2 balls, m_2 composer, int changed, int defaults) {
        p_2.g(modifier, "<this>");
        p_2.g(style, "style");
        p_2.g(balls, "balls");
        composer.X(503250153);
        // Bit 2 of defaults means the focused argument was left out, and focus mode is then off.
        final boolean focusOnly = (defaults & 2) != 0 ? false : focused;
        if (w_2.N()) {
            w_2.W(503250153, changed, -1, "hu.example.lucy.launcher.metaballs (Metaballs.kt:183)");
        }
        c1.d_2 density = (c1.d_2) composer.w(h0_2.e());
        composer.X(1849434622);
        Object cachedShader = composer.g();
        // Only when the value from composer.g equals the sentinel m_2.a.a() is the shader
        // compiled, so the AGSL source is built once and not on every recomposition.
        if (cachedShader == m_2.a.a()) {
            Object built;
            // The shader uses the smallest distance to any ball and skips pixels past reach plus
            // the soft-minimum slack. It turns exp weights into a smooth-minimum field and a
            // weight-averaged Oklab tint. It then blends layers from the last one down to layer 0,
            // so the inner layer ends up on top. The output color is premultiplied by alpha.
            try {
                built = O2.p_2.b(new RuntimeShader("\nconst float FOCUS_FADE_FROM = 0.3;\nconst float FOCUS_FADE_TO = 0.7;\nuniform float3 balls[64];\nuniform float2 cores[64];\nuniform float4 tints[64];\n// Per ball: what is added to its distance from its core (see Ball.inset).\nuniform float insets[64];\nuniform float count;\nuniform float radii[8];\nuniform float alphas[8];\nuniform float layerCount;\nuniform float reach;\nuniform float stickiness;\nuniform float focus;\n\nfloat3 linearToSrgb(float3 c) {\n    c = max(c, 0.0);\n    return mix(c * 12.92, 1.055 * pow(c, float3(1.0 / 2.4)) - 0.055, step(float3(0.0031308), c));\n}\n\nfloat3 oklabToSrgb(float3 lab) {\n    float l = lab.x + 0.3963377774 * lab.y + 0.2158037573 * lab.z;\n    float m = lab.x - 0.1055613458 * lab.y - 0.0638541728 * lab.z;\n    float s = lab.x - 0.0894841775 * lab.y - 1.2914855480 * lab.z;\n    l = l * l * l;\n    m = m * m * m;\n    s = s * s * s;\n    return linearToSrgb(float3(\n        4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s,\n        -1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s,\n        -0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s\n    ));\n}\n\n// How far p is from a ball, in the ball's own scale \u2014 so a blob drawn at the\n// canvas's zoom and one pinned at 1x both keep their shape, and fuse. Handed\n// the ball itself, not its index: AGSL lets a uniform array be indexed only\n// by a loop's own counter, so the lookup has to stay in the loops.\nfloat away(float2 p, float3 ball, float2 core, float inset) {\n    float2 q = abs((p - ball.xy) / ball.z) - core;\n    return length(max(q, 0.0)) + min(max(q.x, q.y), 0.0) + inset;\n}\n\nhalf4 main(float2 p) {\n    float nearest = 1e9;\n    float nearScale = 1.0;\n    for (int i = 0; i < 64; i++) {\n        if (float(i) >= count) break;\n        float d = away(p, balls[i], cores[i], insets[i]);\n        if (d < nearest) {\n            nearest = d;\n            nearScale = balls[i].z;\n        }\n    }\n    // The soft minimum can only undercut the nearest distance by k\u00b7ln(n),\n    // so anything farther than that past the outer layer is empty.\n    if (nearest - stickiness * log(max(count, 1.0)) > reach + 1.0 / nearScale) return half4(0);\n\n    // Shifted by the nearest distance so exp() never underflows to a log(0).\n    float sum = 0.0;\n    float4 tint = float4(0.0);\n    float focusWeight = 0.0;\n    for (int i = 0; i < 64; i++) {\n        if (float(i) >= count) break;\n        float weight = exp((nearest - away(p, balls[i], cores[i], insets[i])) / stickiness);\n        sum += weight;\n        tint += weight * tints[i];\n        if (float(i) == focus) focusWeight = weight;\n    }\n    float field = nearest - stickiness * log(sum);\n    tint /= sum;\n    float share = focusWeight / sum;\n\n    float alpha = 0.0;\n    for (int l = 8 - 1; l >= 0; l--) {\n        if (float(l) < layerCount) {\n            // One pixel of edge softening, in the nearest ball's scale: the\n            // field is a distance in that scale, so a pixel is 1/scale of it.\n            float cover = clamp((radii[l] - field) * nearScale + 0.5, 0.0, 1.0);\n            float layer = min(alphas[l] * tint.w, 1.0) * cover;\n            alpha = layer + alpha * (1.0 - layer);\n        }\n    }\n    // Only the focused ball's share of the shape: all of it around that ball,\n    // fading out along a join to the share of the ball it is joined to.\n    // Sharpened, so the ball stands out whole and only the neck fades.\n    if (focus >= 0.0) alpha *= smoothstep(FOCUS_FADE_FROM, FOCUS_FADE_TO, share);\n    half a = half(alpha);\n    return half4(half3(oklabToSrgb(tint.xyz)) * a, a);\n}\n"));
            } catch (Throwable e) {
                built = O2.p_2.b(q_2.a(e));
            }
            // A shader that fails to build is remembered as none.
            cachedShader = (RuntimeShader) (O2.p_2.f(built) ? null : built);
            composer.O(cachedShader);
        }
        RuntimeShader shader = (RuntimeShader) cachedShader;
        composer.N();
        // Without a shader the modifier comes back unchanged, and the calls on w_2 and composer
        // here match those on the normal return path.
        if (shader == null) {
            if (w_2.N()) {
                w_2.V();
            }
            composer.N();
            return modifier;
        }
        composer.X(1849434622);
        Object cachedPoints = composer.g();
        m_2.a_2 companion = m_2.a;
        if (cachedPoints == companion.a()) {
            // Each array's length matches its uniform in the shader: 64 balls × 3 floats (x, y,
            // strength) = 192, cores 64 × 2 = 128, tints 64 × 4 = 256 and insets 64.
            cachedPoints = new float[192];
            composer.O(cachedPoints);
        }
        final float[] points = (float[]) cachedPoints;
        composer.N();
        composer.X(1849434622);
        Object cachedCoords = composer.g();
        if (cachedCoords == companion.a()) {
            cachedCoords = new float[128];
            composer.O(cachedCoords);
        }
        final float[] coords = (float[]) cachedCoords;
        composer.N();
        composer.X(1849434622);
        Object cachedTints = composer.g();
        if (cachedTints == companion.a()) {
            cachedTints = new float[256];
            composer.O(cachedTints);
        }
        final float[] tints = (float[]) cachedTints;
        composer.N();
        composer.X(1849434622);
        Object cachedInsets = composer.g();
        if (cachedInsets == companion.a()) {
            cachedInsets = new float[64];
            composer.O(cachedInsets);
        }
        final float[] insets = (float[]) cachedInsets;
        composer.N();
        final long color = style.getColor().getColor();
        composer.X(5004770);
        boolean colorChanged = composer.j(color);
        Object cachedTint = composer.g();
        if (colorChanged || cachedTint == companion.a()) {
            // The Oklab triple is rebuilt only when colorChanged is true or nothing is kept yet,
            // so an unchanged color costs no conversion per recomposition.
            cachedTint = toOklab(color);
            composer.O(cachedTint);
        }
        final float[] oklab = (float[]) cachedTint;
        composer.N();
        composer.X(1849434622);
        Object cachedRadii = composer.g();
        if (cachedRadii == companion.a()) {
            cachedRadii = new float[8];
            composer.O(cachedRadii);
        }
        final float[] layerRadius = (float[]) cachedRadii;
        composer.N();
        composer.X(1849434622);
        Object cachedAlphas = composer.g();
        if (cachedAlphas == companion.a()) {
            cachedAlphas = new float[8];
            composer.O(cachedAlphas);
        }
        final float[] layerAlpha = (float[]) cachedAlphas;
        composer.N();
        // layerCount must stay within 1 to 8, because the radius and alpha arrays and the shader's
        // radii and alphas hold 8 entries each.
        final int layerCount = j_2.m(style.getLayers(), 1, 8);
        final float innerRadius = density.n1(style.getInnerRadius());
        final float outerRadius = density.n1(style.getOuterRadius());
        // stickiness divides distances inside the shader's exp() and scales its log(), so it must
        // not be zero.
        final float stickiness = j_2.d(density.n1(style.getStickiness()), 1.0f);
        final float minRadius = density.n1(LinkObjectUi.getRowHeight()) / 2.0f;
        // reach is the largest of the three radii. For example, an inner radius of 20 px, an outer
        // radius of 84 px and a minRadius of 60 px give 84 px, which bounds both the shader's
        // early exit and the off-canvas margin.
        final float reach = Math.max(innerRadius, Math.max(outerRadius, minRadius));
        final float innerAlpha = style.getInnerAlpha();
        final float outerAlpha = style.getOuterAlpha();
        composer.X(-1224400529);
        boolean layersChanged = composer.i(layerCount) | composer.l(layerRadius) | composer.h(innerRadius) | composer.h(outerRadius) | composer.h(minRadius) | composer.l(layerAlpha) | composer.h(innerAlpha) | composer.h(outerAlpha);
        boolean inputsChanged = layersChanged | ((((changed & 0x1c00) ^ 0xc00) > 2048 && composer.W(balls)) || (changed & 0xc00) == 2048) | composer.h(reach) | composer.h(stickiness) | composer.l(points) | composer.l(coords) | composer.l(insets) | composer.l(oklab) | composer.l(tints) | composer.j(color);
        boolean anyChanged = inputsChanged | ((((changed & 0x380) ^ 0x180) > 256 && composer.c(focusOnly)) || (changed & 0x180) == 256) | composer.l(shader);
        Object cachedDraw = composer.g();
        // The lambda captures the arrays themselves, so every draw writes into the same arrays the
        // next draw will overwrite.
        if (anyChanged || cachedDraw == companion.a()) {
            l_2 function1 = drawScope -> metaballs$drawMetaballs(layerCount, layerRadius, innerRadius, outerRadius, minRadius, layerAlpha, innerAlpha, outerAlpha, balls, reach, stickiness, points, coords, insets, oklab, tints, color, focusOnly, shader, (f_2) drawScope);
            composer.O(function1);
            cachedDraw = function1;
        }
        l_2 function12 = (l_2) cachedDraw;
        composer.N();
        androidx.compose.ui.d_2 drawn = b_2.b(modifier, function12);
        if (w_2.N()) {
            w_2.V();
        }
        composer.N();
        return drawn;
    }

    /**
     * Runs on each draw pass and fills the uniform arrays from scratch. count counts only the
     * balls kept so far, which makes it both the write index and the uniform count.
     */
    private static final z_2 drawMetaballs$lambda$10(int layerCount, float[] layerRadius, float innerRadius, float outerRadius, float minRadius, float[] layerAlpha, float innerAlpha, float outerAlpha, a_2 balls, float reach, float stickiness, float[] points, float[] coords, float[] insets, float[] screenTint, float[] tints, long color, boolean focused, RuntimeShader runtimeShader, f_2 $this$drawBehind) {
        p_2.g($this$drawBehind, "$this$drawBehind");
        int count = 0;
        // Layers are spread evenly from the inner to the outer radius and alpha.
        for (int layer = 0; layer < layerCount; layer++) {
            // A single layer uses t = 0, which avoids dividing by zero. With 3 layers, inner 10
            // and outer 30, t is 0, 0.5 and 1, which gives radii 10, 20 and 30, each raised to at
            // least minRadius.
            float t = layerCount == 1 ? 0.0f : layer / (layerCount - 1.0f);
            layerRadius[layer] = Math.max(innerRadius + ((outerRadius - innerRadius) * t), minRadius);
            layerAlpha[layer] = innerAlpha + ((outerAlpha - innerAlpha) * t);
        }
        int focusIndex = -1;
        for (FrameStyle ball : (List<FrameStyle>) balls.a()) {
            // The loop stops once 64 balls are kept, because the arrays have no room for more.
            // Balls past that point are dropped even if they are on screen.
            if (count == 64) {
                break;
            }
            // The margin is (4·stickiness + reach + the larger of the two core floats) × strength,
            // in canvas pixels. For example, stickiness 8, reach 40, a core of (10, 20) and
            // strength 1 give 92, so a ball at x = −93 is skipped.
            float margin = ((4.0f * stickiness) + reach + Math.max(Float.intBitsToFloat((int) (ball.getShadowColor() >> 32)), Float.intBitsToFloat((int) (ball.getShadowColor() & 0xffffffffL)))) * ball.getStrength();
            long position = ball.getColor();
            // The position packs x as float bits in the high 32 bits and y in the low 32 bits.
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
            // Balls too far outside the canvas to reach into it are left out.
            if (x < (-margin) || y < (-margin) || x > Float.intBitsToFloat((int) ($this$drawBehind.b() >> 32)) + margin || y > Float.intBitsToFloat((int) ($this$drawBehind.b() & 0xffffffffL)) + margin) {
                continue;
            }
            // Each ball fills slot 3·count with x, y and strength. The shader divides by that
            // strength to measure distance in the ball's own scale.
            points[3 * count] = x;
            points[(3 * count) + 1] = y;
            points[(3 * count) + 2] = ball.getStrength();
            coords[2 * count] = Float.intBitsToFloat((int) (ball.getShadowColor() >> 32));
            coords[(2 * count) + 1] = Float.intBitsToFloat((int) (ball.getShadowColor() & 0xffffffffL));
            insets[count] = ball.getInset();
            o0.Color lastDrawBrush = ball.getBrush();
            // A ball with its own brush gets that color's Oklab, and any other ball gets the
            // style's precomputed screenTint. Slots 0 to 2 of its 4-float tint entry hold L, a and
            // b.
            float[] tint = lastDrawBrush != null ? toOklab(lastDrawBrush.v()) : screenTint;
            n_2.k(tint, tints, count * 4, 0, 0, 12, null);
            float alpha = ball.getCornerRadius();
            o0.Color lastDrawBrush2 = ball.getBrush();
            long tintColor = lastDrawBrush2 != null ? lastDrawBrush2.v() : color;
            // Slot 3 holds the ball's alpha, which is getCornerRadius scaled by H_2.o of the same
            // color that gave the tint.
            tints[(count * 4) + 3] = alpha * H_2.o(tintColor);
            if (ball.getDashed()) {
                // When several balls are dashed, the last one kept wins, because each later one
                // overwrites focusIndex.
                focusIndex = count;
            }
            count++;
        }
        // With no ball in reach, nothing is painted and the uniforms keep their previous values.
        if (count == 0) {
            return z_2.a;
        }
        // In focus mode with no dashed ball among the kept ones, nothing is drawn at all, which
        // differs from drawing everything.
        if (focused && focusIndex < 0) {
            return z_2.a;
        }
        runtimeShader.setFloatUniform("balls", points);
        runtimeShader.setFloatUniform("cores", coords);
        runtimeShader.setFloatUniform("tints", tints);
        runtimeShader.setFloatUniform("insets", insets);
        // count goes in as a float, and the shader loops stop at the first index not below it.
        runtimeShader.setFloatUniform("count", count);
        runtimeShader.setFloatUniform("radii", layerRadius);
        runtimeShader.setFloatUniform("alphas", layerAlpha);
        runtimeShader.setFloatUniform("layerCount", layerCount);
        runtimeShader.setFloatUniform("reach", reach);
        runtimeShader.setFloatUniform("stickiness", stickiness);
        // A focus of −1 turns off the shader's share fade, which it applies only when focus >= 0.
        runtimeShader.setFloatUniform("focus", focused ? focusIndex : -1.0f);
        f_2.u0($this$drawBehind, A_2.a(runtimeShader), 0L, 0L, 0.0f, null, null, 0, 126, null);
        return z_2.a;
    }

    /** Converts a color to Oklab (L, a, b), going through linear sRGB. */
    public static final float[] toOklab(long color) {
        long linear = H_2.j(color, k_2.a.A());
        // The three channels read through H_2.s, H_2.r and H_2.p are mixed into cone responses and
        // cube-rooted, then mixed again. White gives l = m = s ≈ 1, hence L ≈ 1, a ≈ 0 and b ≈ 0.
        // The order L, a, b matches what the shader's oklabToSrgb expects in tint.xyz.
        float l = (float) Math.cbrt(H_2.s(linear) * 0.41222146f + H_2.r(linear) * 0.53632885f + H_2.p(linear) * 0.051445995f);
        float m = (float) Math.cbrt(H_2.s(linear) * 0.2119035f + H_2.r(linear) * 0.6806995f + H_2.p(linear) * 0.10739696f);
        float s = (float) Math.cbrt(H_2.s(linear) * 0.08830246f + H_2.r(linear) * 0.28171885f + H_2.p(linear) * 0.6299787f);
        return new float[]{0.21045426f * l + 0.7936178f * m - 0.004072047f * s, 1.9779985f * l - 2.4285922f * m + 0.4505937f * s, l * 0.025904037f + m * 0.78277177f - s * 0.80867577f};
    }

    /**
     * This is the entry point the cached draw lambda in metaballs calls on each draw.
     */
    public static final z_2 metaballs$drawMetaballs(int layerCount, float[] layerRadius, float innerRadius, float outerRadius, float minRadius, float[] layerAlpha, float innerAlpha, float outerAlpha, a_2 balls, float reach, float stickiness, float[] points, float[] coords, float[] insets, float[] screenTint, float[] tints, long color, boolean focused, RuntimeShader runtimeShader, f_2 drawBehind) {
        return drawMetaballs$lambda$10(layerCount, layerRadius, innerRadius, outerRadius, minRadius, layerAlpha, innerAlpha, outerAlpha, balls, reach, stickiness, points, coords, insets, screenTint, tints, color, focused, runtimeShader, drawBehind);
    }
}
