/*
 * Defines the kinds a WidgetItem can be, each a small final class: an app, the single clock, an
 * item carrying the ItemKind it expects, a page link, a widget canvas, and a widget provider with
 * an icon.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import c3.Intrinsics;

public interface WidgetItem {

    /**
     * AppItem and every class here except ClockItem keep Object's equals, so two items wrapping
     * the same app compare unequal.
     */
    public final class AppItem implements WidgetItem {
        private final LaunchableApp app;

        public AppItem(LaunchableApp launchableApp) {
            Intrinsics.g(launchableApp, "app");
            this.app = launchableApp;
        }

        public final LaunchableApp getApp() {
            return this.app;
        }
    }

    public final class ClockItem implements WidgetItem {
        /**
         * The private constructor leaves this as the only instance; equals still accepts any
         * ClockItem and hashCode is fixed, so it behaves as one value in sets and maps.
         */
        public static final ClockItem INSTANCE = new ClockItem();

        private ClockItem() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof ClockItem) ? false : true;
        }

        public int hashCode() {
            return 365085380;
        }

        public String toString() {
            return "Clock";
        }
    }

    public final class ExpectsItem implements WidgetItem {
        private final ItemKind expects;

        public ExpectsItem(ItemKind itemKind2) {
            Intrinsics.g(itemKind2, "expects");
            this.expects = itemKind2;
        }

        public final ItemKind getExpects() {
            return this.expects;
        }
    }

    public final class LinkItem implements WidgetItem {
        private final PageLink link;

        public LinkItem(PageLink pageLink) {
            Intrinsics.g(pageLink, "link");
            this.link = pageLink;
        }

        public final PageLink getLink() {
            return this.link;
        }
    }

    public final class CanvasItem implements WidgetItem {
        private final WidgetObject canvas;

        public CanvasItem(WidgetObject widgetCanvas) {
            Intrinsics.g(widgetCanvas, "canvas");
            this.canvas = widgetCanvas;
        }

        public final WidgetObject getCanvas() {
            return this.canvas;
        }
    }

    public final class ProviderItem implements WidgetItem {
        private final Drawable icon;
        private final WidgetInfo provider;

        public ProviderItem(WidgetInfo widgetInfo, Drawable drawable) {
            Intrinsics.g(widgetInfo, "provider");
            this.provider = widgetInfo;
            // Stored without the Intrinsics.g call applied to provider, so a null icon is accepted
            // as given.
            this.icon = drawable;
        }

        public final Drawable getIcon() {
            return this.icon;
        }

        public final WidgetInfo getProvider() {
            return this.provider;
        }
    }
}
