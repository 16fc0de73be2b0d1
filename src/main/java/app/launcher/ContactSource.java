/*
 * Serves contacts as link targets under the source name "contact", keeping one ContactTarget per
 * lookup key in a map that every access locks by synchronizing on the map itself. findSlot
 * resolves one key, first from the map and then, if contacts permission is held, by querying the
 * contacts lookup Uri for that key. getAllContacts loads the whole contact list. Both paths end in
 * getOrCreate, so a contact seen before is handed back as the same target object.
 */
package app.launcher;

import P2.CollectionsKt;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import c3.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContactSource implements Catalog {
    /**
     * Lookup key to target, in insertion order. The shown code only adds or replaces entries and
     * never removes one.
     */
    private final Map<String, ContactTarget> cache = new LinkedHashMap();
    private final Context context;
    private final String sourceId;

    public ContactSource(Context context) {
        Intrinsics.g(context, "context");
        this.context = context;
        this.sourceId = "contact";
    }

    private final ContactTarget getOrCreate(ContactEntry entry) {
        ContactTarget target;
        synchronized (this.cache) {
            ContactTarget it = this.cache.get(entry.getLookupKey());
            // A new ContactTarget replaces the cached one when there is none, or when Intrinsics.c
            // fails for the name or the photo Uri against the fresh entry. A renamed contact
            // therefore gets a new target under the same key.
            if (it == null || !Intrinsics.c(it.getContact().getName(), entry.getName()) || !Intrinsics.c(it.getContact().getPhotoUri(), entry.getPhotoUri())) {
                it = new ContactTarget(this.context, entry);
                this.cache.put(entry.getLookupKey(), it);
            }
            target = it;
        }
        return target;
    }

    @Override
    public LinkTarget2 findSlot(String key) {
        ContactTarget contactTarget;
        Intrinsics.g(key, "key");
        // The lock covers only the map read and the query below runs outside it, so two callers
        // may query the same key at once. getOrCreate then checks the map again under the lock.
        synchronized (this.cache) {
            contactTarget = this.cache.get(key);
        }
        if (contactTarget != null) {
            return contactTarget;
        }
        // Without contacts permission, a key that is not yet cached yields null and no query is
        // made.
        if (!ContactsKt.hasContactsPermission(this.context)) {
            return null;
        }
        Context context = this.context;
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, key);
        Intrinsics.f(lookupUri, "withAppendedPath(...)");
        ContactEntry contactEntry = (ContactEntry) CollectionsKt.d0(ContactsKt.fetchContacts(context, lookupUri));
        // No entry came back for the key, so there is nothing to cache and the caller gets null.
        if (contactEntry == null) {
            return null;
        }
        return getOrCreate(contactEntry);
    }

    @Override
    public String getName() {
        return this.sourceId;
    }

    public final List<ContactTarget> getAllContacts() {
        Iterable<ContactEntry> contacts = ContactsKt.loadContacts(this.context);
        ArrayList arrayList = new ArrayList(CollectionsKt.x(contacts, 10));
        Iterator<ContactEntry> it = contacts.iterator();
        while (it.hasNext()) {
            // Going through getOrCreate means a target cached earlier by findSlot under the same
            // lookup key can be reused here.
            arrayList.add(getOrCreate(it.next()));
        }
        return arrayList;
    }
}
