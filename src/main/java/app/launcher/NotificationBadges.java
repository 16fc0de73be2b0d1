/*
 * Singleton holding badge state: a map of counts per package, a total count and a listening flag,
 * each kept in a holder created at class load, plus a NotificationWatch kept in a plain static
 * field. Getters read the holders and setters replace their values. Nothing here derives the total
 * count from the map.
 */
package app.launcher;

import P2.O_2;

import U.B0_2;
import U.I1_2;
import U.T1_2;
import U.z0_2;

import c3.p_2;

import hu.belrevo.lucy.launcher.NotificationWatch;

import java.util.Map;

public final class NotificationBadges {
    public static final NotificationBadges INSTANCE;
    private static final B0_2 listening;
    private static final z0_2 count;
    private static final B0_2 packageCounts;
    private static NotificationWatch notificationWatch;
    public static final int $stable;

    static {
        INSTANCE = new NotificationBadges();
        packageCounts = T1_2.g(O_2.g(), null, 2, null);
        listening = T1_2.g(Boolean.FALSE, null, 2, null);
        count = I1_2.a(0);
        $stable = 8;
    }

    private NotificationBadges() {}

    /**
     * A package that is absent from the map gives 0, so the result is never null.
     */
    public final int badgeFor(String packageName) {
        p_2.g(packageName, "packageName");
        Integer badge = (Integer) getPackageCounts().get(packageName);
        if (badge != null) {
            return badge;
        }
        return 0;
    }

    public final int getCount() {
        return count.d();
    }

    public final NotificationWatch getNotificationWatch() {
        return notificationWatch;
    }

    public final Map getPackageCounts() {
        return (Map) packageCounts.getValue();
    }

    public final boolean isListening() {
        return (Boolean) listening.getValue();
    }

    public final void setCount(int value) {
        count.h(value);
    }

    public final void setListening(boolean value) {
        listening.setValue(Boolean.valueOf(value));
    }

    public final void setNotificationWatch(NotificationWatch watch) {
        notificationWatch = watch;
    }

    /**
     * Swaps in the whole map at once; its entries are not merged with the previous map.
     */
    public final void setPackageCounts(Map counts) {
        p_2.g(counts, "<set-?>");
        packageCounts.setValue(counts);
    }
}
