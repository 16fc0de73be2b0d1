/*
 * A Compose card that draws the icons of at most the first four links inside a square box of the
 * given size. A single icon is centered at full size, while two to four are laid out row by row in
 * a 2x2 grid. Each icon's painter is remembered and rebuilt only when that link's icon changes.
 * With no links it draws nothing, but it still registers a restart so a later recomposition can
 * draw it. isSelected always returns true.
 */
package app.launcher;

import E0.B_2;

import G0.g_2;

import O2.z_2;

import P2.u_2;

import U.A1_2;
import U.I_2;
import U.f1_2;
import U.k2_2;
import U.m_2;
import U.w_2;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.C_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.c_2;

import c1.h_2;

import c3.p_2;

import h0.e_2;

import java.util.Iterator;
import java.util.List;

import o.Q_2;

public final class FourView implements ItemCard {
   public static final FourView instance = new FourView();
   private static final String key = "four";
   private static final int nameRes;

   private FourView() {
   }

   @Override
   public boolean isSelected() {
      return true;
   }

   @Override
   public void draw(List links, float size, androidx.compose.ui.d_2 modifier, m_2 $composer, int $changed) {
      float glyph = size;
      int dirty = $changed;
      p_2.g(links, "links");
      p_2.g(modifier, "modifier");
      m_2 composer = $composer.s(-1622506664);
      // The parameter bits are checked only when the caller left them at zero. A true answer from
      // the composer sets 4, 32 or 256 for links, size and modifier, and a false answer sets 2, 16
      // or 128.
      if (($changed & 6) == 0) {
         dirty = (composer.l(links) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= composer.h(size) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= composer.W(modifier) ? 256 : 128;
      }

      // The mask 0x93 keeps bit 0 and the low bit of each parameter. The value 146 (0x92) means
      // all three took the false branch and bit 0 is clear, so when composer.v() is true the whole
      // body is skipped.
      if ((dirty & 0x93) == 146 && composer.v()) {
         composer.C();
      } else {
         if (w_2.N()) {
            w_2.W(-1622506664, dirty, -1, "app.launcher.FourView.Closed (LinkViews.kt:66)");
         }

         List shown = u_2.y0(links, 4);
         // Before the empty case returns early, it still registers the same restart lambda as the
         // normal path.
         if (shown.isEmpty()) {
            if (w_2.N()) {
               w_2.V();
            }

            A1_2 scope = composer.z();
            if (scope != null) {
               scope.a((restart, changed) -> {
                  draw(links, size, modifier, (m_2) restart, f1_2.a($changed | 1));
                  return z_2.a;
               });
            }

            return;
         }

         // Up to four icons in a 2x2 grid; a single icon fills the whole box.
         float pad = h_2.g(size * 0.1F);
         // Example: size 100 gives pad 10 and tile (100 - 20) / 2 = 40. With two or more icons the
         // glyph is 40 * 0.94 = 37.6.
         float tile = h_2.g(h_2.g(size - h_2.g(pad * 2)) / 2);
         // A lone icon keeps glyph equal to size, so it fills the box.
         if (shown.size() != 1) {
            glyph = h_2.g(tile * 0.94F);
         }
         androidx.compose.ui.d_2 fill = C_2.s(modifier, size);
         B_2 measurePolicy = f_2.i(e_2.a.o(), false);
         int hash = Long.hashCode(U.h_2.b(composer, 0));
         I_2 locals = composer.K();
         androidx.compose.ui.d_2 materialized = c_2.e(composer, fill);
         g_2.a_2 node = g_2.a_5;
         b3.a_2 factory = node.a();
         if (composer.x() == null) {
            U.h_2.d();
         }

         composer.u();
         // When inserting, a new layout node is created from the factory; otherwise the existing
         // node is reused.
         if (composer.o()) {
            composer.p(factory);
         } else {
            composer.M();
         }

         m_2 updater = k2_2.a(composer);
         k2_2.b(updater, measurePolicy, node.c());
         k2_2.b(updater, locals, node.e());
         b3.p_2 setHash = node.b();
         // The hash is written only when inserting or when it differs from the stored value.
         if (updater.o() || !p_2.c(updater.g(), hash)) {
            updater.O(hash);
            updater.I(hash, setHash);
         }

         k2_2.b(updater, materialized, node.d());
         u.f_2 cell = k_2.a;
         composer.X(1193003383);
         Iterator iterator = shown.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            if (index < 0) {
               u_2.w();
            }

            LinkTarget2 link = (LinkTarget2) item;
            androidx.compose.ui.d_2 placement;
            if (shown.size() == 1) {
               placement = cell.b(androidx.compose.ui.d_2.a_5, e_2.a.e());
            } else {
               androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_5;
               // Column is index % 2 and row is index / 2, and the slack centers the glyph in its
               // tile. Example: index 3, tile 40, pad 10 and glyph 37.6 place it at (51.2, 51.2).
               float x = h_2.g(h_2.g(index % 2 * tile) + pad);
               float slack = tile - glyph;
               placement = s_2.e(companion, h_2.g(x + h_2.g(h_2.g(slack) / 2)),
                       h_2.g(h_2.g(h_2.g(index / 2 * tile) + pad) + h_2.g(h_2.g(slack) / 2)));
            }

            Drawable icon = link.getIcon();
            composer.X(5004770);
            boolean iconChanged = composer.W(icon);
            Object remembered = composer.g();
            // A new DrawablePainter is built only when the icon differs from the remembered one or
            // the slot is still empty.
            if (iconChanged || remembered == m_2.a.a()) {
               remembered = new DrawablePainter(link.getIcon(), false, 2, null);
               composer.O(remembered);
            }

            DrawablePainter painter = (DrawablePainter) remembered;
            composer.N();
            Q_2.c(painter, link.getTitle(), C_2.s(placement, glyph), null, null, 0.0F, null, composer, 0, 120);
            index = next;
         }

         composer.N();
         composer.U();
         if (w_2.N()) {
            w_2.V();
         }

      }

      // The restart redraws with the same arguments when recomposition is needed.
      A1_2 scope = composer.z();
      if (scope != null) {
         scope.a((restart, changed) -> {
            draw(links, size, modifier, (m_2) restart, f1_2.a($changed | 1));
            return z_2.a;
         });
      }

   }

   @Override
   public String getKey() {
      return key;
   }

   @Override
   public int getName() {
      return nameRes;
   }

   static {
      nameRes = StringIds.fourViewName;
   }
}
