/*
 * Presents one contact as a launchable, editable card target. The constructor picks the icon once:
 * an avatar built from the contact's name, wrapped in a CachedImageDrawable with a deferred photo
 * loader when the contact has a photo URI. drawCardContent renders through ContactsKt.ContactCard
 * inside a restart group and registers recompose for reruns. launch opens the contact's lookup URI
 * via ContactsKt.startActivitySafely.
 */
package app.launcher;

import O2.Unit;

import U.Composer;
import U.ComposerKt;
import U.ScopeUpdateScope;
import U.f1_2;

import Z2.CloseableKt;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;

import b3.a_2;

import c3.Intrinsics;

import java.io.InputStream;

public final class ContactTarget extends LinkTarget2 {
    private final ContactEntry contact;
    private final Drawable drawable;

    public ContactTarget(Context context, ContactEntry contact) {
        // The link is built from the fixed kind "contact" and the lookup key; the same key also
        // forms the image cache key below.
        super(new PageLink("contact", contact.getLookupKey()));
        Intrinsics.g(context, "context");
        Intrinsics.g(contact, "contact");
        this.contact = contact;
        Drawable icon = FileIcons.avatarIcon(contact.getName());
        Uri photo = contact.getPhotoUri();
        if (photo != null) {
            // The loader lambda captures only this resolver and the URI, not the passed context.
            // The cache key is "contact:" plus the lookup key, and the avatar icon is handed in
            // with it.
            ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            icon = new CachedImageDrawable("contact:" + contact.getLookupKey(), icon, true, () -> decodePhoto(contentResolver, photo));
        }
        this.drawable = icon;
    }

    // Runs the card content again when its restart scope is recomposed.
    private static final Unit recompose(ContactTarget target, a_2 done, int changed, Composer composer, int ignored) {
        target.drawCardContent(done, composer, f1_2.a(changed | 1));
        return Unit.a;
    }

    /**
     * Returns null when the resolver yields no stream. Every exception, including checked ones
     * from openInputStream, leaves through sneakyThrow, so no throws clause is needed.
     */
    private static final Bitmap decodePhoto(ContentResolver resolver, Uri photo) {
        try {
            InputStream inputStream = resolver.openInputStream(photo);
            if (inputStream != null) {
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (Throwable t) {
                    // On a decode failure, the stream and the throwable go to CloseableKt.a in the
                    // finally before the throwable propagates. On success, CloseableKt.a is called
                    // with null instead.
                    try {
                        throw t;
                    } finally {
                        CloseableKt.a(inputStream, t);
                    }
                }
                CloseableKt.a(inputStream, null);
                return bitmap;
            }
            return null;
        } catch (Throwable t2) {
            throw sneakyThrow(t2);
        }
    }

    @Override
    public void drawCardContent(a_2 done, Composer composer, int changed) {
        int dirty;
        Intrinsics.g(done, "done");
        Composer restartGroup = composer.s(-664602523);
        // When bits 6 of changed are 0, restartGroup.l(done) decides whether dirty gets 4 or 2.
        // When bits 48 are 0, the same is done for this with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = changed | (restartGroup.l(done) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.l(this) ? 32 : 16;
        }
        // Work is skipped only when dirty & 19 equals 18 (done marked 2, this marked 16, bit 0
        // clear) and restartGroup.v() returns true. In that case restartGroup.C() runs instead.
        if ((dirty & 19) != 18 || !restartGroup.v()) {
            if (ComposerKt.N()) {
                ComposerKt.W(-664602523, dirty, -1, "example.launcher.ContactTarget.CardContent (Contacts.kt:87)");
            }
            // The shifts move this's 16/32 down to 2/4 for the first argument and done's 2/4 up to
            // 16/32 for the second, matching ContactCard's parameter order.
            ContactsKt.ContactCard(this, done, restartGroup, ((dirty >> 3) & 14) | ((dirty << 3) & 112));
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        } else {
            restartGroup.C();
        }
        ScopeUpdateScope scope = restartGroup.z();
        if (scope != null) {
            scope.a((nextComposer, ignored) -> recompose(this, done, changed, (Composer) nextComposer, (Integer) ignored));
        }
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public Drawable getIcon() {
        return this.drawable;
    }

    @Override
    public String getTitle() {
        return this.contact.getName();
    }

    @Override
    public void launch(Context context) {
        Intrinsics.g(context, "context");
        ContactsKt.startActivitySafely(context, new Intent("android.intent.action.VIEW", ContactsContract.Contacts.getLookupUri(this.contact.getId(), this.contact.getLookupKey())));
    }

    public final ContactEntry getContact() {
        return this.contact;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
