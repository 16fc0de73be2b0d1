/*
 * Abstract base for a launchable target built around a PageLink, which is set once in the
 * constructor. Subclasses must supply the icon, the title and what launch does. By default the
 * card content adds nothing of its own, the target is not editable, the badge count is zero, and
 * there is no overlay app and no info.
 */
package app.launcher;

import U.Composer;
import U.ComposerKt;

import android.content.Context;
import android.graphics.drawable.Drawable;

import b3.a_2;

public abstract class LinkTarget2 {

    private final PageLink link;

    public LinkTarget2(PageLink link) {
        this.link = link;
    }

    public final PageLink getLink() {
        return link;
    }

    public abstract Drawable getIcon();

    public abstract String getTitle();

    public void drawCardContent(final a_2 done, Composer composer, int changed) {
        composer.X(-1670208132);
        if (ComposerKt.N()) {
            ComposerKt.W(-1670208132, changed, -1, "com.example.launcher.LinkTarget.CardContent (Link.kt:51)");
        }
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
        composer.N();
    }

    public abstract void launch(Context context);

    public boolean isEditable() {
        return false;
    }

    public int getBadgeCount() {
        return 0;
    }

    public LaunchableApp getOverlay() {
        return null;
    }

    public a_2 getInfo(Context context) {
        return null;
    }
}
