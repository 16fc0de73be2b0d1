/*
 * Immutable holder for one tappable element: a float weight, content, a required tap handler,
 * optional long-tap and swipe handlers, and an optional LinkTarget2 icon. Code outside the class
 * builds it through the marker constructor, which forwards every argument unchanged to the private
 * one.
 */
package app.launcher;

import b3.a_2;
import b3.q_2;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TappableContent {
    private final float weight;

    @NotNull
    private final q_2 content;

    @NotNull
    private final a_2 onTap;

    @Nullable
    private final a_2 onLongTap;

    @Nullable
    private final LinkTarget2 icon;

    @Nullable
    private final a_2 onSwipe;

    public /* synthetic */ TappableContent(float weight, q_2 content, a_2 onTap, a_2 onLongTap, LinkTarget2 icon, a_2 onSwipe, DefaultConstructorMarker defaultConstructorMarker) {
        this(weight, content, onTap, onLongTap, icon, onSwipe);
    }

    @Nullable
    public final LinkTarget2 getIcon() {
        return this.icon;
    }

    @NotNull
    public final q_2 getContent() {
        return this.content;
    }

    @Nullable
    public final a_2 getOnLongTap() {
        return this.onLongTap;
    }

    @NotNull
    public final a_2 getOnTap() {
        return this.onTap;
    }

    public final float getWeight() {
        return this.weight;
    }

    /**
     * content and onTap are marked NotNull and passed to Intrinsics.g before assignment.
     * onLongTap, icon and onSwipe are Nullable and stored as given, so callers must check them for
     * null.
     */
    private TappableContent(float weight, q_2 content, a_2 onTap, a_2 onLongTap, LinkTarget2 icon, a_2 onSwipe) {
        Intrinsics.g(content, "content");
        Intrinsics.g(onTap, "onTap");
        this.weight = weight;
        this.content = content;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.icon = icon;
        this.onSwipe = onSwipe;
    }

    @Nullable
    public final a_2 getOnSwipe() {
        return this.onSwipe;
    }
}
