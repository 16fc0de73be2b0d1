/*
 * Decides whether a canvas object passes a filter made of a set of SkinKind values and a set of
 * canvas ids. matchesItem dispatches on the object's type, recursing into folder members and
 * asking matchesLinkKind about each page link. Only portals consult the canvas set.
 */
package app.launcher;

import c3.Intrinsics;

import e0.F_2;

import java.util.Iterator;
import java.util.Set;

public final class KindFilter {
    public static final KindFilter INSTANCE = new KindFilter();

    private KindFilter() {
    }

    public final boolean matchesLinkKind(PageLink link, Set kinds) {
        Intrinsics.g(link, "link");
        Intrinsics.g(kinds, "kinds");
        // A link whose kind kindOf cannot resolve (null) never matches.
        SkinKind itemKindKindOf = SkinKind.Companion.fromLink(link);
        return itemKindKindOf != null && kinds.contains(itemKindKindOf);
    }

    public final boolean matchesItem(CanvasObject item, Set kinds, Set canvases) {
        Intrinsics.g(item, "item");
        Intrinsics.g(kinds, "kinds");
        Intrinsics.g(canvases, "canvases");
        // Branches are tried in this order, so the first type that fits decides. An empty link
        // list or an empty folder never matches.
        if (item instanceof LinkObject) {
            F_2 links = ((LinkObject) item).getLinks();
            if (links != null && links.isEmpty()) {
                return false;
            }
            Iterator it = links.iterator();
            while (it.hasNext()) {
                if (INSTANCE.matchesLinkKind((PageLink) it.next(), kinds)) {
                    return true;
                }
            }
            return false;
        }
        if (item instanceof WidgetObject) {
            return kinds.contains(SkinKind.Widgets);
        }
        // A folder matches when any member matches, checked recursively with the same kinds and
        // canvases.
        if (item instanceof FolderElement) {
            F_2 items = ((FolderElement) item).getMembers().getItems();
            if (items != null && items.isEmpty()) {
                return false;
            }
            Iterator it2 = items.iterator();
            while (it2.hasNext()) {
                if (INSTANCE.matchesItem((CanvasObject) it2.next(), kinds, canvases)) {
                    return true;
                }
            }
            return false;
        }
        if (item instanceof PortalObject) {
            return canvases.contains(((PortalObject) item).getTargetId());
        }
        // Clocks match under any filter, and anything else matches only if it is a SlotObject.
        if (item instanceof ClockObject) {
            return true;
        }
        return item instanceof SlotObject;
    }
}
