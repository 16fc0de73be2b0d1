/*
 * Bundles a context, a link index, a widget host manager, a canvas store, a picture cache and
 * eleven further values into one immutable object, so passing a single CanvasEnv carries all
 * sixteen. Each value is checked for null at construction, kept in a final field and returned
 * unchanged by its getter. Nothing is copied or replaced afterwards, so every holder of the
 * environment shares the objects and functions that were passed in.
 */
package app.launcher;

import android.content.Context;

import b3.a_2;
import b3.l_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasEnv {
    /**
     * All fields are final and set only in the constructor. card is a three-argument Kotlin
     * function, and fit and replace are two-argument ones. Six others are of type l_2 and two
     * (screen, zoom) of type a_2.
     */
    private final CanvasStore canvases;
    private final Function3 card;
    private final Context context;
    private final l_2 enter;
    private final l_2 fill;
    private final Function2 fit;
    private final LinkIndex links;
    private final l_2 open;
    private final CanvasPictureCache pictures;
    private final l_2 place;
    private final l_2 putUp;
    private final Function2 replace;
    private final l_2 scaleOf;
    private final a_2 screen;
    private final WidgetHostManager widgets;
    private final a_2 zoom;

    /**
     * The checks run in parameter order before any field is assigned, so a null argument fails
     * construction at the first null parameter and no half-filled CanvasEnv exists. Each check
     * passes the parameter's own name, which is what its failure reports.
     */
    public CanvasEnv(Context context, LinkIndex links, WidgetHostManager widgets, CanvasStore canvases, CanvasPictureCache pictures, a_2 screen, l_2 enter, l_2 open, Function3 card, l_2 scaleOf, Function2 fit, l_2 fill, l_2 place, Function2 replace, l_2 putUp, a_2 zoom) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(links, "links");
        Intrinsics.checkNotNullParameter(widgets, "widgets");
        Intrinsics.checkNotNullParameter(canvases, "canvases");
        Intrinsics.checkNotNullParameter(pictures, "pictures");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(enter, "enter");
        Intrinsics.checkNotNullParameter(open, "open");
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(scaleOf, "scaleOf");
        Intrinsics.checkNotNullParameter(fit, "fit");
        Intrinsics.checkNotNullParameter(fill, "fill");
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(replace, "replace");
        Intrinsics.checkNotNullParameter(putUp, "putUp");
        Intrinsics.checkNotNullParameter(zoom, "zoom");
        // These are plain reference assignments, so any change made inside the store, cache, index
        // or widget manager is seen by everyone who reads them through these getters.
        this.context = context;
        this.links = links;
        this.widgets = widgets;
        this.canvases = canvases;
        this.pictures = pictures;
        this.screen = screen;
        this.enter = enter;
        this.open = open;
        this.card = card;
        this.scaleOf = scaleOf;
        this.fit = fit;
        this.fill = fill;
        this.place = place;
        this.replace = replace;
        this.putUp = putUp;
        this.zoom = zoom;
    }

    public final CanvasStore getCanvases() {
        return this.canvases;
    }

    public final Function3 getCard() {
        return this.card;
    }

    public final Context getContext() {
        return this.context;
    }

    public final l_2 getEnter() {
        return this.enter;
    }

    public final l_2 getFill() {
        return this.fill;
    }

    public final Function2 getFit() {
        return this.fit;
    }

    public final LinkIndex getLinks() {
        return this.links;
    }

    public final l_2 getOpen() {
        return this.open;
    }

    public final CanvasPictureCache getPictures() {
        return this.pictures;
    }

    public final l_2 getPlace() {
        return this.place;
    }

    public final l_2 getPutUp() {
        return this.putUp;
    }

    public final Function2 getReplace() {
        return this.replace;
    }

    public final l_2 getScaleOf() {
        return this.scaleOf;
    }

    public final a_2 getScreen() {
        return this.screen;
    }

    public final WidgetHostManager getWidgets() {
        return this.widgets;
    }

    public final a_2 getZoom() {
        return this.zoom;
    }
}
