/*
 * Defines shortcut entries that each expose one mnemonic character and one string key. There is a
 * final class per source: apps, a clock, titled entries, link targets, letters, a new-canvas
 * entry, package owners, folders, canvas portals, slots and widget providers. Every variant fixes
 * its key at construction or class load, and most derive it from their payload, such as the app
 * key, package name, canvas id, slot key or provider component. Variants without a mnemonic
 * parameter compute it from MenuScreen.getTabs() through u_2.b0 instead. The clock and new-canvas
 * entries are singletons with class-wide equality.
 */
package app.launcher;

import P2.u_2;

import c3.p_2;

import java.io.File;

interface ShortcutItem {
    char getMnemonic();
    String getKey();

    final class AppShortcut implements ShortcutItem {
        private final LaunchableApp app;
        private final char mnemonic;
        private final String key;

        public AppShortcut(LaunchableApp app, char c) {
            p_2.g(app, "app");
            this.app = app;
            this.mnemonic = c;
            // The app's key is read once here and cached in the field, and getKey returns this
            // cached copy.
            this.key = app.getKey();
        }

        public final LaunchableApp getApp() {
            return this.app;
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public char getMnemonic() {
            return this.mnemonic;
        }
    }

    final class ClockShortcut implements ShortcutItem {
        public static final ClockShortcut instance = new ClockShortcut();
        private static final String key = "clock";
        private static final char mnemonic;

        static {
            // Computed once at class initialization from MenuScreen.getTabs(), so the singleton
            // keeps that character even if the tabs change later.
            Character ch = (Character) u_2.b0(MenuScreen.getTabs());
            mnemonic = ch.charValue();
        }

        private ClockShortcut() {
        }

        @Override
        public boolean equals(Object other) {
            // Any ClockShortcut equals any other, consistent with the constant hashCode; the
            // private constructor leaves the static instance as the only one.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClockShortcut)) {
                return false;
            }
            return true;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public char getMnemonic() {
            return mnemonic;
        }

        @Override
        public int hashCode() {
            return 17733527;
        }

        @Override
        public String toString() {
            return "Clock";
        }
    }

    final class TitledShortcut implements ShortcutItem {
        private final String key;
        private final char mnemonic;
        private final String title;

        public TitledShortcut(String title, String key) {
            p_2.g(title, "title");
            p_2.g(key, "key");
            this.title = title;
            this.key = key;
            // Unlike the singletons, the mnemonic is recomputed for each instance from
            // MenuScreen.getTabs() at construction time.
            Character ch = (Character) u_2.b0(MenuScreen.getTabs());
            this.mnemonic = ch.charValue();
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public char getMnemonic() {
            return this.mnemonic;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    final class TargetShortcut implements ShortcutItem {
        private final int index;
        private final String key;
        private final char mnemonic;
        private final LinkTarget2 target;

        public TargetShortcut(LinkTarget2 target, char c, int i, String section) {
            p_2.g(target, "target");
            p_2.g(section, "section");
            this.target = target;
            this.mnemonic = c;
            this.index = i;
            // Key is the section, then kind, a colon, then key; e.g. section "", kind "g", key
            // "n" gives "g:n". The index does not affect the key.
            this.key = section + this.target.getLink().getKind() + ":" + this.target.getLink().getKey();
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public char getMnemonic() {
            return this.mnemonic;
        }

        public final LinkTarget2 getTarget() {
            return this.target;
        }

        // Applies the defaults for index (bit 4) and section (bit 8) when set in the mask.
        public TargetShortcut(LinkTarget2 linkTarget2, char c, int i, String str, int i2, c3.h_2 defaultConstructorMarker) {
            // For example, mask 12 with i 5 and section "x" gives index 1 and section "", while
            // mask 0 keeps both arguments.
            this(linkTarget2, c, (i2 & 4) != 0 ? 1 : i, (i2 & 8) != 0 ? "" : str);
        }

        public final int getIndex() {
            return this.index;
        }
    }

    final class LetterShortcut implements ShortcutItem {
        private final char letter;
        private final String key;

        public LetterShortcut(char c) {
            this.letter = c;
            // letter must be assigned before this line because getMnemonic reads it; for example,
            // 'Q' gives "letter:Q".
            this.key = "letter:" + getMnemonic();
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public char getMnemonic() {
            return this.letter;
        }
    }

    final class NewCanvasShortcut implements ShortcutItem {
        public static final NewCanvasShortcut instance = new NewCanvasShortcut();
        private static final char mnemonic;
        private static final String key = "new-canvas";

        static {
            Character ch = (Character) u_2.b0(MenuScreen.getTabs());
            mnemonic = ch.charValue();
        }

        private NewCanvasShortcut() {
        }

        @Override
        public boolean equals(Object other) {
            // Same class-wide equality as ClockShortcut, consistent with the constant hashCode
            // below.
            if (this == other) {
                return true;
            }
            if (!(other instanceof NewCanvasShortcut)) {
                return false;
            }
            return true;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public char getMnemonic() {
            return mnemonic;
        }

        @Override
        public int hashCode() {
            return 440476193;
        }

        @Override
        public String toString() {
            return "NewCanvas";
        }
    }

    final class PackageOwnerShortcut implements ShortcutItem {
        private final boolean inactive;
        private final int priority;
        private final WidgetInfo provider;
        private final String key;
        private final char mnemonic;
        private final String packageName;

        public PackageOwnerShortcut(String packageName, WidgetInfo provider, int i, boolean z, char c) {
            p_2.g(packageName, "packageName");
            p_2.g(provider, "provider");
            this.packageName = packageName;
            this.provider = provider;
            this.priority = i;
            this.inactive = z;
            this.mnemonic = c;
            // Only the package name enters the key, e.g. "a.b" gives "owner:a.b". Two owners of
            // one package with different providers, priorities or inactive flags therefore share a
            // key.
            this.key = "owner:" + this.packageName;
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public char getMnemonic() {
            return this.mnemonic;
        }

        public final int getPriority() {
            return this.priority;
        }

        public final boolean isInactive() {
            return this.inactive;
        }

        public final String getPackageName() {
            return this.packageName;
        }

        public final WidgetInfo getProvider() {
            return this.provider;
        }
    }

    final class FolderShortcut implements ShortcutItem {
        private final File folder;
        private final String key;
        private final char mnemonic;

        public FolderShortcut(File folder) {
            p_2.g(folder, "folder");
            this.folder = folder;
            // Every folder gets the key "place" regardless of its path, so keys do not distinguish
            // one folder from another.
            this.key = "place";
            Character ch = (Character) u_2.b0(MenuScreen.getTabs());
            this.mnemonic = ch.charValue();
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public char getMnemonic() {
            return this.mnemonic;
        }

        public final File getFolder() {
            return this.folder;
        }
    }

    final class CanvasPortalShortcut implements ShortcutItem {
        private final NamedId canvas;
        private final String key;
        private final char mnemonic;

        public CanvasPortalShortcut(NamedId canvas) {
            p_2.g(canvas, "canvas");
            this.canvas = canvas;
            // Only the canvas id enters the key, e.g. id 7 gives "portal:7"; the name does not
            // affect it.
            this.key = "portal:" + this.canvas.getId();
            Character ch = (Character) u_2.b0(MenuScreen.getTabs());
            this.mnemonic = ch.charValue();
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public char getMnemonic() {
            return this.mnemonic;
        }

        public final NamedId getCanvas() {
            return this.canvas;
        }
    }

    final class SlotShortcut implements ShortcutItem {
        private final ItemKind slot;
        private final String key;
        private final char mnemonic;

        public SlotShortcut(ItemKind expects) {
            p_2.g(expects, "expects");
            this.slot = expects;
            // For example, an ItemKind whose key is "k" gives "slot:k".
            this.key = "slot:" + this.slot.getKey();
            Character ch = (Character) u_2.b0(MenuScreen.getTabs());
            this.mnemonic = ch.charValue();
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public char getMnemonic() {
            return this.mnemonic;
        }

        public final ItemKind getSlot() {
            return this.slot;
        }
    }

    final class ProviderShortcut implements ShortcutItem {
        private final WidgetInfo provider;
        private final char mnemonic;
        private final long value;
        private final String key;

        /**
         * The trailing marker is ignored; this overload just forwards to the private constructor.
         */
        public ProviderShortcut(WidgetInfo widgetInfo, long j, char c, c3.h_2 defaultConstructorMarker) {
            this(widgetInfo, j, c);
        }

        private ProviderShortcut(WidgetInfo provider, long j, char mnemonic) {
            p_2.g(provider, "provider");
            this.provider = provider;
            this.value = j;
            this.mnemonic = mnemonic;
            // The key is the provider's flattened component name, so value and mnemonic do not
            // affect it.
            String s = provider.getInfo().provider.flattenToString();
            p_2.f(s, "flattenToString(...)");
            this.key = s;
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public char getMnemonic() {
            return this.mnemonic;
        }

        public final long getValue() {
            return this.value;
        }

        public final WidgetInfo getProvider() {
            return this.provider;
        }
    }
}
