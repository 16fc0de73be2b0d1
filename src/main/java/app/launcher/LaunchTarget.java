/*
 * Closed set of things a launch can point at: a web address, a phone number with a kind, a mail
 * address, or an app with a label, icon and intent. The interface declares no methods. Each nested
 * final class is an immutable data holder whose fields are fixed at construction, so code that
 * handles a target must check which variant it has before reading its data.
 */
package app.launcher;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

interface LaunchTarget {

    final class WebTarget implements LaunchTarget {
        private final String address;

        public WebTarget(String address) {
            Intrinsics.checkNotNullParameter(address, "address");
            this.address = address;
        }

        public final String getAddress() {
            return this.address;
        }
    }

    final class CallTarget implements LaunchTarget {
        private final String number;
        /**
         * Stored as given next to the number, with no validation; both values must be non-null.
         */
        private final String kind;

        public CallTarget(String number, String kind) {
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(kind, "kind");
            this.number = number;
            this.kind = kind;
        }

        public final String getKind() {
            return this.kind;
        }

        public final String getNumber() {
            return this.number;
        }
    }

    final class MailTarget implements LaunchTarget {
        private final String address;

        public MailTarget(String address) {
            Intrinsics.checkNotNullParameter(address, "address");
            this.address = address;
        }

        public final String getAddress() {
            return this.address;
        }
    }

    final class AppTarget implements LaunchTarget {
        private final String label;
        /**
         * May be null, since only the label and intent are null-checked in the constructor.
         */
        private final Drawable icon;
        private final Intent intent;

        public AppTarget(String label, Drawable icon, Intent intent) {
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(intent, "intent");
            this.label = label;
            this.icon = icon;
            this.intent = intent;
        }

        public final Drawable getIcon() {
            return this.icon;
        }

        public final Intent getIntent() {
            return this.intent;
        }

        public final String getLabel() {
            return this.label;
        }
    }
}
