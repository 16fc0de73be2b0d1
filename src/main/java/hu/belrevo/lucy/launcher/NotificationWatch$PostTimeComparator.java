/*
 * Comparator that sorts StatusBarNotification objects by their post time.
 */
package hu.belrevo.lucy.launcher;

import R2.a_2;

import android.service.notification.StatusBarNotification;

import java.util.Comparator;

// Orders notifications newest first.
public final class NotificationWatch$PostTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // b's post time is passed before a's; arguments of any other type fail the casts.
        return a_2.d(Long.valueOf(((StatusBarNotification) b).getPostTime()), Long.valueOf(((StatusBarNotification) a).getPostTime()));
    }
}
