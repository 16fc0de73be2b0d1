/*
 * Contract for a card with an int name, a string key, a draw call taking options, counter and
 * modifier, and a selection flag.
 */
package app.launcher;

import U.Composer;

import androidx.compose.ui.d_2;

import java.util.List;

public interface ItemCard {

    int getName();

    String getKey();

    void draw(List options, final float counter, final d_2 modifier, U.m_2 composer, int i);

    boolean isSelected();

    abstract class DefaultImpls {
        /**
         * Supplies false as the default selection state for implementations that have no selection
         * of their own.
         */
        public static boolean isSelectedByDefault(ItemCard itemCard) {
            return false;
        }
    }
}
