/*
 * Turns a StatusBarNotification into an immutable NotificationItem. It picks a title and text from
 * the notification extras and keeps the post time, an optional large icon, dismiss and auto-cancel
 * flags, the content PendingIntent and the plain actions. Factory.fromStatusBarNotification does
 * all the extraction and the fallbacks, so the constructor only stores values. launchContent fires
 * the content intent through AppCardKt.launchPendingIntent.
 */
package app.launcher;

import O2.Pair;
import O2.Result;
import O2.ResultKt;
import O2.TuplesKt;

import P2.ArraysKt;
import P2.CollectionsKt;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import k3.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class NotificationItem {
    /**
     * The shared Factory instance, built through the constructor that takes a
     * DefaultConstructorMarker and delegates to the private one.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Each pair holds an action's title text and the PendingIntent that action carries, in the
     * notification's own action order.
     */
    private final List<Pair<String, PendingIntent>> actions;
    private final PendingIntent contentIntent;
    private final boolean dismissible;
    private final Drawable icon;
    private final String key;
    private final boolean autoCancel;
    private final long postTime;
    private final String text;
    private final String title;

    public static final class Factory {
        private Factory() {
        }

        public final NotificationItem fromStatusBarNotification(Context context, StatusBarNotification sbn) {
            boolean autoCancel;
            Intrinsics.g(context, "context");
            Intrinsics.g(sbn, "sbn");
            Notification notification = sbn.getNotification();
            Bundle bundle = notification.extras;
            // The title falls back to android.conversationTitle when android.title is missing, and
            // to an empty string when both are missing.
            CharSequence charSequence = bundle.getCharSequence("android.title");
            if (charSequence == null) {
                charSequence = bundle.getCharSequence("android.conversationTitle");
            }
            CharSequence[] textLines = bundle.getCharSequenceArray("android.textLines");
            CharSequence joinedLines = textLines != null ? ArraysKt.a0(textLines, "\n", null, null, 0, null, null, 62, null) : null;
            CharSequence text2 = bundle.getCharSequence("android.bigText");
            // The text is android.bigText if present, otherwise the value built from
            // android.textLines, otherwise android.text. The assignment inside the condition only
            // runs when bigText is null, and with none of the three present the text becomes an
            // empty string.
            if (text2 == null && (text2 = joinedLines) == null) {
                text2 = bundle.getCharSequence("android.text");
            }
            String string = sbn.getKey();
            Intrinsics.f(string, "getKey(...)");
            String string2 = charSequence != null ? charSequence.toString() : null;
            if (string2 == null) {
                string2 = "";
            }
            String string3 = text2 != null ? text2.toString() : null;
            String str = string3 != null ? string3 : "";
            long postTime = sbn.getPostTime();
            // a failing large icon load leaves the item without an icon
            Object iconResult;
            try {
                Icon largeIcon = notification.getLargeIcon();
                // When no large icon is set, loadDrawable is never called and the icon stays null.
                iconResult = Result.b(largeIcon != null ? largeIcon.loadDrawable(context) : null);
            } catch (Throwable e) {
                iconResult = Result.b(ResultKt.a(e));
            }
            Drawable drawable = (Drawable) (!Result.f(iconResult) ? iconResult : null);
            // A notification that is clearable but also ongoing still gets dismissible false.
            boolean dismissible = sbn.isClearable() && !sbn.isOngoing();
            // autoCancel follows only FLAG_AUTO_CANCEL and is independent of isClearable.
            if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                autoCancel = true;
            } else {
                autoCancel = false;
            }
            PendingIntent pendingIntent = notification.contentIntent;
            Notification.Action[] actionArr = notification.actions;
            // A missing actions array is treated as empty, so the loop below runs zero times and
            // the item has no actions.
            if (actionArr == null) {
                actionArr = new Notification.Action[0];
            }
            ArrayList arrayList = new ArrayList();
            // An action is kept only if it has no RemoteInput, has an actionIntent, and has a
            // non-null title that StringsKt.Z does not flag. Actions that take remote input, such
            // as inline replies, are dropped here.
            for (Notification.Action action : actionArr) {
                RemoteInput[] remoteInputs = action.getRemoteInputs();
                if (remoteInputs == null || remoteInputs.length == 0) {
                    if (action.actionIntent != null) {
                        CharSequence charSequence2 = action.title;
                        if (charSequence2 != null && !StringsKt.Z(charSequence2)) {
                            arrayList.add(action);
                        }
                    }
                }
            }
            List list = arrayList;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.x(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Notification.Action action2 = (Notification.Action) it.next();
                // The title cannot be null here because the filter above required a non-null
                // title.
                arrayList2.add(TuplesKt.a(action2.title.toString(), action2.actionIntent));
            }
            // Argument order must match the constructor: key, title, text, postTime, icon,
            // dismissible, autoCancel, contentIntent, actions.
            return new NotificationItem(string, string2, str, postTime, drawable, dismissible, autoCancel, pendingIntent, arrayList2);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public NotificationItem(String key, String title, String text, long postTime, Drawable drawable, boolean dismissible, boolean autoCancel, PendingIntent pendingIntent, List<Pair<String, PendingIntent>> actions) {
        Intrinsics.g(key, "key");
        Intrinsics.g(title, "title");
        Intrinsics.g(text, "text");
        Intrinsics.g(actions, "actions");
        this.key = key;
        this.title = title;
        this.text = text;
        this.postTime = postTime;
        this.icon = drawable;
        this.dismissible = dismissible;
        this.autoCancel = autoCancel;
        this.contentIntent = pendingIntent;
        this.actions = actions;
    }

    public final List<Pair<String, PendingIntent>> getActions() {
        return this.actions;
    }

    public final boolean isAutoCancel() {
        return this.autoCancel;
    }

    public final boolean isDismissible() {
        return this.dismissible;
    }

    public final String getKey() {
        return this.key;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final long getPostTime() {
        return this.postTime;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns false without doing anything when the notification had no content intent. Otherwise
     * it returns whatever AppCardKt.launchPendingIntent reports.
     */
    public final boolean launchContent(Context context) {
        Intrinsics.g(context, "context");
        PendingIntent pendingIntent = this.contentIntent;
        if (pendingIntent != null) {
            return AppCardKt.launchPendingIntent(context, pendingIntent);
        }
        return false;
    }
}
