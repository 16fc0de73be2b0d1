/*
 * Link target used as sample content. Its page link has section "sample" and the index as text,
 * its title is always empty, and its icon is a RoundedRectDrawable made once from the id at
 * construction.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import o0.I_2;

import org.jetbrains.annotations.NotNull;

final class SampleItem extends LinkTarget2 {

    @NotNull
    private final String subtitle;

    @NotNull
    private final Drawable icon;
    private final long id;

    @Override // app.launcher.LinkTarget2
    public void launch(@NotNull Context context) {
        Intrinsics.g(context, "context");
    }

    private SampleItem(int index, long id) {
        super(new PageLink("sample", String.valueOf(index)));
        this.id = id;
        this.subtitle = "";
        // The icon is created once per item from the id, so getIcon returns the same drawable on
        // every call.
        this.icon = new RoundedRectDrawable(I_2.j(id));
    }

    public /* synthetic */ SampleItem(int index, long id, DefaultConstructorMarker defaultConstructorMarker) {
        this(index, id);
    }

    @Override // app.launcher.LinkTarget2
    @NotNull
    public String getTitle() {
        return this.subtitle;
    }

    @Override // app.launcher.LinkTarget2
    @NotNull
    public Drawable getIcon() {
        return this.icon;
    }
}
