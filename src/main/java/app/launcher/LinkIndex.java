/*
 * Indexes catalogs by name, in insertion order. A PageLink resolves to the catalog named by its
 * kind, which is then asked for the slot under the link's key; an unknown kind gives null.
 */
package app.launcher;

import P2.O_2;
import P2.u_2;

import c3.p_2;

import h3.j_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LinkIndex {
   private final Map linkMap;

   public LinkIndex(List sources) {
      p_2.g(sources, "sources");
      int capacity = j_2.e(O_2.d(u_2.x(sources, 10)), 16);
      Map map = new LinkedHashMap(capacity);
      Iterator iterator = sources.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         Catalog catalog = (Catalog)element;
         String name = catalog.getName();

         // With duplicate names the later catalog replaces the earlier one, but the entry keeps
         // the first one's position.
         map.put(name, element);
      }

      this.linkMap = map;
   }

   public final LinkTarget2 resolve(PageLink link) {
      p_2.g(link, "link");
      Catalog feed = (Catalog)this.linkMap.get(link.getKind());
      return feed != null ? feed.findSlot(link.getKey()) : null;
   }
}
