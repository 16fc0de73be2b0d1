/*
 * Notification listener that keeps the shared NotificationBadges state in step with the
 * notifications currently shown. Connecting registers this service there, marks it listening and
 * computes per-package counts; every posted or removed notification recomputes those counts from
 * getActiveNotifications. Disconnecting unregisters it, clears listening and replaces the counts.
 * Other code can ask it for one package's visible notifications, or dismiss one by key.
 */
package hu.belrevo.lucy.launcher;

import app.launcher.NotificationBadges;
import app.launcher.NotificationsKt;

import O2.p_2;
import O2.q_2;
import O2.z_2;

import P2.O_2;
import P2.u_2;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import h3.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class NotificationWatch extends NotificationListenerService {
    /**
     * Counts only notifications that are clearable, not ongoing and not group summaries, keyed by
     * package name. Each one adds j_2.e(notification.number, 1) to its package's running total, so
     * two such notifications from one package share a single entry.
     */
    private final void updateBadgeCounts() {
        Object result;
        try {
            p_2.a_2 companion = p_2.p;
            result = p_2.b(getActiveNotifications());
        } catch (Throwable error) {
            p_2.a_2 companion2 = p_2.p;
            result = p_2.b(q_2.a(error));
        }
        // When p_2.f(result) is true the array is taken as null, and the method returns before
        // touching the badges, so the earlier counts and count stay as they were.
        StatusBarNotification[] notifications = (StatusBarNotification[]) (p_2.f(result) ? null : result);
        if (notifications == null) {
            return;
        }
        HashMap map = new HashMap();
        for (StatusBarNotification statusBarNotification : notifications) {
            Notification notification = statusBarNotification.getNotification();
            if (!statusBarNotification.isOngoing() && statusBarNotification.isClearable()) {
                if (!NotificationsKt.isGroupSummary(statusBarNotification)) {
                    String packageName = statusBarNotification.getPackageName();
                    Integer num = (Integer) map.get(statusBarNotification.getPackageName());
                    map.put(packageName, Integer.valueOf((num != null ? num.intValue() : 0) + j_2.e(notification.number, 1)));
                }
            }
        }
        NotificationBadges notificationBadges = NotificationBadges.INSTANCE;
        // The stored map is replaced only when c3.p_2.c returns false for it and the new map.
        if (!c3.p_2.c(map, notificationBadges.getPackageCounts())) {
            notificationBadges.setPackageCounts(map);
        }
        // Raised on every run that reaches this point, even when the package counts were left
        // unchanged.
        notificationBadges.setCount(notificationBadges.getCount() + 1);
    }

    /**
     * Any throwable from cancelNotification is caught and dropped, so callers get no sign of
     * failure.
     */
    public final void dismissNotification(String key) {
        try {
            p_2.a_2 companion = p_2.p;
            cancelNotification(key);
            p_2.b(z_2.a);
        } catch (Throwable error) {
            p_2.a_2 companion2 = p_2.p;
            p_2.b(q_2.a(error));
        }
    }

    public final List getActiveNotificationsFor(String packageName) {
        Object result;
        try {
            p_2.a_2 companion = p_2.p;
            result = p_2.b(getActiveNotifications());
        } catch (Throwable error) {
            p_2.a_2 companion2 = p_2.p;
            result = p_2.b(q_2.a(error));
        }
        StatusBarNotification[] notifications = (StatusBarNotification[]) (p_2.f(result) ? null : result);
        // When the lookup result is taken as null, an empty array is used, so the method still
        // returns an empty list.
        if (notifications == null) {
            notifications = new StatusBarNotification[0];
        }
        ArrayList fromPackage = new ArrayList();
        for (StatusBarNotification statusBarNotification : notifications) {
            if (c3.p_2.c(statusBarNotification.getPackageName(), packageName)) {
                fromPackage.add(statusBarNotification);
            }
        }
        ArrayList nonSummaries = new ArrayList();
        Iterator packageIterator = fromPackage.iterator();
        while (packageIterator.hasNext()) {
            StatusBarNotification notification = (StatusBarNotification) packageIterator.next();
            if (!NotificationsKt.isGroupSummary(notification)) {
                nonSummaries.add(notification);
            }
        }
        // Keys come only from non-summary notifications, so a group counts as having children only
        // if at least one child is present.
        HashSet groupKeys = new HashSet();
        Iterator nonSummaryIterator = nonSummaries.iterator();
        while (nonSummaryIterator.hasNext()) {
            groupKeys.add(((StatusBarNotification) nonSummaryIterator.next()).getGroupKey());
        }
        // Group summaries are hidden when their group already has visible children.
        ArrayList visible = new ArrayList();
        Iterator visibleIterator = fromPackage.iterator();
        while (visibleIterator.hasNext()) {
            StatusBarNotification notification = (StatusBarNotification) visibleIterator.next();
            // Example: a summary S and a child C, both in group g, keep only C; a lone summary in
            // group h, with no child, is kept.
            if (!NotificationsKt.isGroupSummary(notification) || !groupKeys.contains(notification.getGroupKey())) {
                visible.add(notification);
            }
        }
        // The filtered list is passed to u_2.x0 with NotificationWatch$PostTimeComparator as the
        // ordering.
        return u_2.x0(visible, new NotificationWatch$PostTimeComparator());
    }

    @Override // android.service.notification.NotificationListenerService
    public void onListenerConnected() {
        NotificationBadges notificationBadges = NotificationBadges.INSTANCE;
        notificationBadges.setNotificationWatch(this);
        notificationBadges.setListening(true);
        updateBadgeCounts();
    }

    @Override // android.service.notification.NotificationListenerService
    public void onListenerDisconnected() {
        NotificationBadges notificationBadges = NotificationBadges.INSTANCE;
        // Cleared only while it still points at this instance, so a watch registered by another
        // instance is left in place.
        if (notificationBadges.getNotificationWatch() == this) {
            notificationBadges.setNotificationWatch(null);
        }
        notificationBadges.setListening(false);
        notificationBadges.setPackageCounts(O_2.g());
    }

    @Override // android.service.notification.NotificationListenerService
    public void onNotificationPosted(StatusBarNotification sbn) {
        updateBadgeCounts();
    }

    @Override // android.service.notification.NotificationListenerService
    public void onNotificationRemoved(StatusBarNotification sbn) {
        updateBadgeCounts();
    }
}
