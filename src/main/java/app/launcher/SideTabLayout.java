/*
 * Groups a NavItem, a tab list and a p_2 content value; the constructor stores the given list
 * reference itself, and the getters return the fields unchanged.
 */
package app.launcher;

import b3.p_2;

import java.util.List;

public final class SideTabLayout {
    private final NavItem side;
    private final List tabs;
    private final p_2 content;

    public SideTabLayout(NavItem side, List tabs, p_2 content) {
        c3.p_2.g(side, "side");
        c3.p_2.g(tabs, "tabs");
        this.side = side;
        this.tabs = tabs;
        // content is the one argument not passed to c3.p_2.g.
        this.content = content;
    }

    public final p_2 getContent() {
        return this.content;
    }

    public final NavItem getSide() {
        return this.side;
    }

    public final List getTabs() {
        return this.tabs;
    }

}
