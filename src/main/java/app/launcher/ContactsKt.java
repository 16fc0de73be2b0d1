/*
 * Reads contacts from the Android contacts provider and turns one contact's data rows into actions
 * that a Compose card shows as clickable rows. fetchContacts returns the contact list for a given
 * provider URI. ContactCard first loads a contact's phones, e-mail addresses, postal addresses and
 * app-specific actions with loadContactDetails, and keeps that list until the lookup key changes.
 * It then draws one CardRow per entry. Each click handler builds an Intent and passes it to
 * startActivitySafely, and it calls onRequestClose only when the launch returned true. The final
 * "open contact" row is the exception: it calls contactTarget.launch and then always closes the
 * card. The draw helpers at the end paint the row icons from IconSet entries.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.widget.Toast;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import c1.h_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ContactsKt {
    /**
     * The READ_CONTACTS and CALL_PHONE permissions are requested together, but
     * hasContactsPermission tests only READ_CONTACTS. CALL_PHONE is checked separately each time a
     * call starts, in callPhoneNumber.
     */
    private static final String[] contactPermissions = {
            "android.permission.READ_CONTACTS",
            "android.permission.CALL_PHONE"
    };
    /**
     * The column order fixes the cursor indexes that fetchContacts reads: 0 is the contact id, 1
     * the lookup key, 2 the display name and 3 the thumbnail URI string. Reordering this array
     * without changing those getString and getLong indexes would read the wrong columns.
     */
    private static final String[] contactProjection = {
            "_id",
            "lookup",
            "display_name",
            "photo_thumb_uri"
    };

    public static final String[] getContactPermissions() {
        return contactPermissions;
    }

    /**
     * A result of 0 is PackageManager.PERMISSION_GRANTED, so this is true only when READ_CONTACTS
     * has been granted. A denied permission does not stop fetchContacts from being called; that
     * method swallows the resulting failure and returns an empty list.
     */
    public static final boolean hasContactsPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.checkSelfPermission("android.permission.READ_CONTACTS") == 0;
    }

    /**
     * Reads the full contacts table. The URI is checked for null because it comes from a platform
     * field, and the work is delegated to fetchContacts.
     */
    public static final List<ContactEntry> loadContacts(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Uri contentUri = ContactsContract.Contacts.CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(contentUri, "CONTENT_URI");
        return fetchContacts(context, contentUri);
    }

    /**
     * Passes a caller-chosen provider URI straight through. Unlike loadContacts, it does no null
     * check first.
     */
    public static final List<ContactEntry> queryContacts(Context context, Uri contentUri) {
        return fetchContacts(context, contentUri);
    }

    /**
     * Builds one ContactEntry per usable cursor row, in the order the provider returns them. Rows
     * without a non-blank display name or without a lookup key are skipped, and the name is kept
     * exactly as stored. Entries are not deduplicated here. A null cursor gives an empty list. Any
     * exception during the query, for example a SecurityException when READ_CONTACTS is denied, is
     * wrapped in a Result failure, and the method returns an empty list instead of throwing.
     */
    public static final List<ContactEntry> fetchContacts(Context context, Uri contentUri) {
        Object result;
        List uniqueContacts = null;
        try {
            Result.Companion companion = Result.Companion;
            // A null selection and null selection arguments ask for every row. A null sort order
            // leaves the ordering to the provider.
            Cursor query = context.getContentResolver().query(contentUri, contactProjection, null, null, null);
            if (query != null) {
                Cursor cursor = query;
                try {
                    List contactList = CollectionsKt.createListBuilder();
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(2);
                        // The blank check on the next line turns a name made only of whitespace
                        // into null, so both a missing name and a name such as "  " drop the row.
                        if (name == null) continue;
                        String trimmedName = StringsKt.isBlank(name) ? null : name;
                        if (trimmedName == null) continue;
                        String lookupKey = cursor.getString(1);
                        // The lookup key is required because ContactCard keys its cached details
                        // on it.
                        if (lookupKey == null) continue;
                        long id = cursor.getLong(0);
                        String rawPhotoUri = cursor.getString(3);
                        // The thumbnail is optional, so a null column gives a null photo URI
                        // rather than a parse of null.
                        Uri photoUri = rawPhotoUri != null ? Uri.parse(rawPhotoUri) : null;
                        contactList.add(new ContactEntry(id, lookupKey, trimmedName, photoUri));
                    }
                    uniqueContacts = CollectionsKt.build(contactList);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                CloseableKt.closeFinally(cursor, null);
            }
            // uniqueContacts stays null only when the provider returned no cursor, and in that
            // case the result is an empty list.
            result = uniqueContacts == null ? CollectionsKt.emptyList() : uniqueContacts;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // Any failure while reading the provider yields an empty list
        if (result instanceof Result.Failure) {
            return CollectionsKt.emptyList();
        }
        return (List) result;
    }

    /**
     * This is the single launch path for every row action. It returns true only when startActivity
     * did not throw, and callers use that value to decide whether to close the card.
     */
    public static final boolean startActivitySafely(Context context, Intent intent) {
        try {
            // FLAG_ACTIVITY_NEW_TASK is added because the Context can be a non-Activity context,
            // such as the application context, which cannot start an activity without it.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            // When no app handles the intent, for example a mailto link on a device with no mail
            // client, the user sees a short toast and the card stays open.
            Toast.makeText(context, ResourceIds3.appNotFoundMessage, Toast.LENGTH_SHORT).show();
            return false;
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Has the same behaviour and result as startActivitySafely; onSmsClick uses this entry point.
     */
    public static final boolean launchIntent(Context context, Intent intent) {
        return startActivitySafely(context, intent);
    }

    /**
     * Chooses between placing the call directly and only opening the dialer.
     */
    private static final boolean callPhoneNumber(Context context, String phone) {
        // With CALL_PHONE granted, ACTION_CALL dials at once. Without it, ACTION_DIAL opens the
        // dialer with the number filled in, and that needs no permission.
        String action = context.checkSelfPermission("android.permission.CALL_PHONE") == 0 ? "android.intent.action.CALL" : "android.intent.action.DIAL";
        // Uri.fromParts treats the number as the scheme-specific part and encodes it, so
        // characters such as '#' or spaces in a stored number do not break the URI.
        return startActivitySafely(context, new Intent(action, Uri.fromParts("tel", phone, null)));
    }

    /**
     * Reads every Data row of one contact and sorts it into four kinds: phone numbers, e-mail
     * addresses, postal addresses and app-specific actions. Each kind is then deduplicated on its
     * own key. The result is ordered phones, then e-mails, then addresses, then app actions. Any
     * exception, including a missing READ_CONTACTS permission, gives an empty list, which
     * ContactCard shows as the "no details" note.
     */
    private static final List<LaunchTarget> loadContactDetails(Context context, ContactEntry contact) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            PackageManager pm = context.getPackageManager();
            ArrayList<LaunchTarget.CallTarget> phones = new ArrayList<>();
            ArrayList<LaunchTarget.MailTarget> emails = new ArrayList<>();
            ArrayList<LaunchTarget.WebTarget> addresses = new ArrayList<>();
            ArrayList<LaunchTarget.AppTarget> apps = new ArrayList<>();
            // The projection sets the indexes read below: 0 _id, 1 mimetype, 2 data1, 3 data2, 4
            // data3. Rows are limited to this contact's id. Sorting by is_super_primary descending
            // puts the user's default entry first, so the first-occurrence deduplication below
            // keeps the default number or address over its duplicates.
            Cursor query = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"_id", "mimetype", "data1", "data2", "data3"}, "contact_id = ?", new String[]{String.valueOf(contact.getId())}, "is_super_primary DESC");
            if (query != null) {
                Cursor cursor = query;
                try {
                    while (cursor.moveToNext()) {
                        String mimeType = cursor.getString(1);
                        if (mimeType == null) continue;
                        String data1 = cursor.getString(2);
                        String value = data1;
                        // data1 holds the number, the address or the formatted postal address for
                        // the three standard kinds. A blank value disables those branches for the
                        // row.
                        if (value == null || StringsKt.isBlank(value)) {
                            value = null;
                        }
                        // A phone row with a blank number is dropped. Its mime type does not start
                        // with "vnd.android.cursor.item/vnd.", so the app-action branch does not
                        // take it either.
                        if (Intrinsics.areEqual(mimeType, "vnd.android.cursor.item/phone_v2") && value != null) {
                            String typeColumn = cursor.getString(4);
                            // data2 holds the numeric phone type and data3 the custom label.
                            // getTypeLabel turns them into a localized text such as "Mobile", or
                            // returns the custom label when the type is custom.
                            phones.add(new LaunchTarget.CallTarget(value, ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), cursor.getInt(3), typeColumn).toString()));
                        } else if (Intrinsics.areEqual(mimeType, "vnd.android.cursor.item/email_v2") && value != null) {
                            emails.add(new LaunchTarget.MailTarget(value));
                        } else if (Intrinsics.areEqual(mimeType, "vnd.android.cursor.item/postal-address_v2") && value != null) {
                            addresses.add(new LaunchTarget.WebTarget(value));
                        } else if (StringsKt.startsWith$default(mimeType, "vnd.android.cursor.item/vnd.", false, 2, null)) {
                            // The intent views this exact Data row by appending its _id to the
                            // Data URI and carrying the row's mime type, which lets the owning app
                            // resolve and handle it.
                            Intent data = new Intent("android.intent.action.VIEW").setDataAndType(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, cursor.getLong(0)), mimeType);
                            Intrinsics.checkNotNullExpressionValue(data, "setDataAndType(...)");
                            ResolveInfo resolveInfo = pm.resolveActivity(data, 0);
                            // An app action is shown only when some activity resolves it. Rows
                            // whose app is not installed are silently dropped.
                            if (resolveInfo == null) continue;
                            String label = cursor.getString(4);
                            // data3 gives the label when it is non-blank; otherwise the label of
                            // the resolving activity is used. The icon always comes from that
                            // activity.
                            apps.add(new LaunchTarget.AppTarget(label == null ? resolveInfo.loadLabel(pm).toString() : StringsKt.isBlank(label) ? resolveInfo.loadLabel(pm).toString() : label, resolveInfo.loadIcon(pm), data));
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                CloseableKt.closeFinally(cursor, null);
            }
            // Keep only the first row of each number, address and app action
            HashSet seen = new HashSet();
            ArrayList uniquePhones = new ArrayList();
            Iterator<LaunchTarget.CallTarget> phoneIterator = phones.iterator();
            while (phoneIterator.hasNext()) {
                LaunchTarget.CallTarget phone = phoneIterator.next();
                // Phones are compared after PhoneNumberUtils.normalizeNumber removes formatting.
                // For example, "+1 (555) 010-0000" and "+15550100000" both become "+15550100000",
                // so only the first of the two is kept, with its own formatting and type label.
                if (seen.add(PhoneNumberUtils.normalizeNumber(phone.getNumber()))) {
                    uniquePhones.add(phone);
                }
            }
            HashSet seen2 = new HashSet();
            ArrayList uniqueEmails = new ArrayList();
            Iterator<LaunchTarget.MailTarget> emailIterator = emails.iterator();
            while (emailIterator.hasNext()) {
                LaunchTarget.MailTarget email = emailIterator.next();
                String lowerCase = email.getAddress().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (seen2.add(lowerCase)) {
                    uniqueEmails.add(email);
                }
            }
            // Concatenation keeps all phones before all e-mails, and the later steps append
            // addresses and then app actions. That order is the order of the card rows.
            List contactRows = CollectionsKt.plus(uniquePhones, uniqueEmails);
            HashSet seen3 = new HashSet();
            ArrayList uniqueAddresses = new ArrayList();
            Iterator<LaunchTarget.WebTarget> addressIterator = addresses.iterator();
            while (addressIterator.hasNext()) {
                LaunchTarget.WebTarget webTarget = addressIterator.next();
                // Postal addresses are compared as exact strings, so a difference in case or
                // spacing keeps both.
                if (seen3.add(webTarget.getAddress())) {
                    uniqueAddresses.add(webTarget);
                }
            }
            List contactRows2 = CollectionsKt.plus(contactRows, uniqueAddresses);
            HashSet seen4 = new HashSet();
            ArrayList uniqueApps = new ArrayList();
            Iterator<LaunchTarget.AppTarget> appIterator = apps.iterator();
            while (appIterator.hasNext()) {
                LaunchTarget.AppTarget appTarget = appIterator.next();
                // App actions are deduplicated on the pair of label and mime type. Two rows from
                // the same app that share a label collapse into one, while different actions of
                // that app stay separate.
                Object key = TuplesKt.to(appTarget.getLabel(), appTarget.getIntent().getType());
                if (seen4.add(key)) {
                    uniqueApps.add(appTarget);
                }
            }
            result = CollectionsKt.plus(contactRows2, uniqueApps);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            return CollectionsKt.emptyList();
        }
        return (List<LaunchTarget>) result;
    }

    /**
     * Composable body of ContactCard. It loads the contact's details once per lookup key, draws
     * one row per LaunchTarget with an icon and click handler that fit its kind, shows a note when
     * the list is empty and always ends with an "open contact" row. The $changed and $dirty bit
     * fields carry the Compose runtime's per-parameter change state.
     */
    private static final void ContactCardContent(ContactTarget contactTarget, Function0 onRequestClose, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(1201466700);
        int $dirty = $changed;
        // When the caller did not already report the state of contactTarget, the instance is
        // compared: 4 marks it changed and 2 marks it the same. The next check does the same for
        // onRequestClose with 32 and 16.
        if (($changed & 6) == 0) {
            $dirty |= composer.changedInstance(contactTarget) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(onRequestClose) ? 32 : 16;
        }
        // The body is skipped only when both parameters are reported unchanged and the composer
        // allows skipping. For example, with both unchanged and the low force bit clear, $dirty is
        // 2 | 16 = 18, so $dirty & 19 equals 18 and the card is not rebuilt.
        if (($dirty & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1201466700, $dirty, -1, "app.launcher.ContactCard (Contacts.kt:192)");
            }
            // The Context is read from the composition so that the data loading and intent
            // launching below use the host's context.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ContactEntry contact = contactTarget.getContact();
            // Contact details are read again only when the lookup key changes
            composer.startReplaceGroup(5004770);
            // The detail query runs synchronously during composition, but only on first
            // composition or when the lookup key differs. A new ContactTarget object for the same
            // contact reuses the remembered list.
            boolean detailsChanged = composer.changed(contact.getLookupKey());
            Object rememberedDetails = composer.rememberedValue();
            if (detailsChanged || rememberedDetails == Composer.Companion.getEmpty()) {
                rememberedDetails = loadContactDetails(context, contact);
                composer.updateRememberedValue(rememberedDetails);
            }
            composer.endReplaceGroup();
            List<LaunchTarget> details = (List<LaunchTarget>) rememberedDetails;
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
            long secondaryColor = colorScheme.F();
            // Looked up once, outside the loop, and captured by every phone row's SMS button for
            // its accessibility description.
            String smsDescription = StringResources_androidKt.stringResource(ResourceIds3.sendMessageDescription, composer, 0);
            composer.startReplaceGroup(-736686175);
            // Rows appear in list order, which is phones, e-mails, addresses and then app actions.
            // Each kind is wrapped in its own replace group so the composition can tell the kinds
            // apart when the list changes.
            for (LaunchTarget target : details) {
                if (target instanceof LaunchTarget.CallTarget) {
                    composer.startReplaceGroup(-1955296203);
                    String label = ((LaunchTarget.CallTarget) target).getNumber();
                    String contactType = ((LaunchTarget.CallTarget) target).getKind();
                    composer.startReplaceGroup(-1746271574);
                    // The click lambda is rebuilt only when the context or the target instance
                    // changed, or when $dirty shows onRequestClose as changed (its bits equal to
                    // 32). Otherwise the remembered lambda is reused.
                    boolean clickChanged = composer.changedInstance(context) | composer.changedInstance(target) | (($dirty & 112) == 32);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        // The phone row's main click places or dials a call through
                        // callPhoneNumber.
                        rememberedClick = (Function0<Unit>) () -> onPhoneClick(context, target, onRequestClose);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.endReplaceGroup();
                    // Copied into a local variable so the icon-drawing lambda can capture it; the
                    // other kinds use copies of the same value.
                    long tintColor = secondaryColor;
                    AppCardKt.CardRow(label, onClick, contactType, (Function3) ComposableLambdaKt.rememberComposableLambda(-1476620677, true, (Function3<Object, Composer, Integer, Unit>) (rowScope, innerComposer, innerChanged) -> {
                        Intrinsics.checkNotNullParameter(rowScope, "$this$CardRow");
                        if ((innerChanged & 17) != 16 || !innerComposer.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1476620677, innerChanged, -1, "app.launcher.ContactCard.<anonymous>.<anonymous> (Contacts.kt:207)");
                            }
                            Modifier iconModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                            innerComposer.startReplaceGroup(5004770);
                            // The draw lambda is keyed on the tint, so a theme color change
                            // rebuilds it.
                            boolean drawChanged = innerComposer.changed(tintColor);
                            Object rememberedDraw = innerComposer.rememberedValue();
                            if (drawChanged || rememberedDraw == Composer.Companion.getEmpty()) {
                                rememberedDraw = (Function1<DrawScope, Unit>) drawScope -> {
                                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                                    ContactsKt.drawPhone(drawScope, tintColor);
                                    return Unit.INSTANCE;
                                };
                                innerComposer.updateRememberedValue(rememberedDraw);
                            }
                            innerComposer.endReplaceGroup();
                            CanvasKt.Canvas(iconModifier, (Function1) rememberedDraw, innerComposer, 6);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                        innerComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }, composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(782752273, true, (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> {
                        // Trailing content of the phone row: a separate, clipped, clickable button
                        // whose click sends an SMS to the same number. Its semantics give it the
                        // send-message text as an accessibility description.
                        if ((innerChanged & 3) != 2 || !innerComposer.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(782752273, innerChanged, -1, "app.launcher.ContactCard.<anonymous>.<anonymous> (Contacts.kt:209)");
                            }
                            Modifier smsModifier = BackgroundKt.d(ClipKt.clip(SizeKt.s(Modifier.Companion, h_2.g(36)), B.g_2.e()), AppThemeKt.dividerColor(colorScheme), null, 2, null);
                            innerComposer.startReplaceGroup(-1746271574);
                            // Inside this nested lambda there is no $dirty, so onRequestClose is
                            // compared directly through changed() instead of the dirty-bit test
                            // used in the outer rows.
                            boolean smsClickChanged = innerComposer.changedInstance(context) | innerComposer.changedInstance(target) | innerComposer.changed(onRequestClose);
                            Object rememberedSmsClick = innerComposer.rememberedValue();
                            if (smsClickChanged || rememberedSmsClick == Composer.Companion.getEmpty()) {
                                rememberedSmsClick = (Function0<Unit>) () -> onSmsClick(context, target, onRequestClose);
                                innerComposer.updateRememberedValue(rememberedSmsClick);
                            }
                            innerComposer.endReplaceGroup();
                            Modifier clickableModifier = ClickableKt.h(smsModifier, false, null, null, null, (Function0) rememberedSmsClick, 15, null);
                            innerComposer.startReplaceGroup(5004770);
                            boolean descriptionChanged = innerComposer.changed(smsDescription);
                            Object rememberedDescription = innerComposer.rememberedValue();
                            if (descriptionChanged || rememberedDescription == Composer.Companion.getEmpty()) {
                                rememberedDescription = (Function1<SemanticsPropertyReceiver, Unit>) semantics -> {
                                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                                    SemanticsPropertiesKt.setContentDescription(semantics, smsDescription);
                                    return Unit.INSTANCE;
                                };
                                innerComposer.updateRememberedValue(rememberedDescription);
                            }
                            Function1 semanticDescription = (Function1) rememberedDescription;
                            innerComposer.endReplaceGroup();
                            Modifier semanticsModifier = SemanticsModifierKt.semantics$default(clickableModifier, false, semanticDescription, 1, null);
                            innerComposer.startReplaceGroup(5004770);
                            // Keyed on the whole color scheme because the draw lambda reads a
                            // color from it each time it draws.
                            boolean messageDrawChanged = innerComposer.changed(colorScheme);
                            Object rememberedMessageDraw = innerComposer.rememberedValue();
                            if (messageDrawChanged || rememberedMessageDraw == Composer.Companion.getEmpty()) {
                                rememberedMessageDraw = (Function1<DrawScope, Unit>) drawScope -> {
                                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                                    ContactsKt.drawMessage(drawScope, colorScheme.E());
                                    return Unit.INSTANCE;
                                };
                                innerComposer.updateRememberedValue(rememberedMessageDraw);
                            }
                            Function1 messageDraw = (Function1) rememberedMessageDraw;
                            innerComposer.endReplaceGroup();
                            CanvasKt.Canvas(semanticsModifier, messageDraw, innerComposer, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                        innerComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 27648, 0);
                    composer.endReplaceGroup();
                } else if (target instanceof LaunchTarget.MailTarget) {
                    composer.startReplaceGroup(-1954499317);
                    // E-mail rows show the address as the main text. The type text is the fixed
                    // string "E-mail", which does not come from string resources.
                    String label2 = ((LaunchTarget.MailTarget) target).getAddress();
                    composer.startReplaceGroup(-1746271574);
                    boolean clickChanged = composer.changedInstance(context) | composer.changedInstance(target) | (($dirty & 112) == 32);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        // A click opens a mailto compose screen through SENDTO, and the card
                        // closes only when an app accepted it.
                        rememberedClick = (Function0<Unit>) () -> onEmailClick(context, target, onRequestClose);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick2 = (Function0) rememberedClick;
                    composer.endReplaceGroup();
                    long tintColor2 = secondaryColor;
                    AppCardKt.CardRow(label2, onClick2, "E-mail", (Function3) ComposableLambdaKt.rememberComposableLambda(568194916, true, (Function3<Object, Composer, Integer, Unit>) (rowScope, innerComposer, innerChanged) -> {
                        Intrinsics.checkNotNullParameter(rowScope, "$this$CardRow");
                        if ((innerChanged & 17) != 16 || !innerComposer.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(568194916, innerChanged, -1, "app.launcher.ContactCard.<anonymous>.<anonymous> (Contacts.kt:223)");
                            }
                            Modifier iconModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                            innerComposer.startReplaceGroup(5004770);
                            boolean drawChanged = innerComposer.changed(tintColor2);
                            Object rememberedDraw = innerComposer.rememberedValue();
                            if (drawChanged || rememberedDraw == Composer.Companion.getEmpty()) {
                                rememberedDraw = (Function1<DrawScope, Unit>) drawScope -> {
                                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                                    ContactsKt.drawMail(drawScope, tintColor2);
                                    return Unit.INSTANCE;
                                };
                                innerComposer.updateRememberedValue(rememberedDraw);
                            }
                            innerComposer.endReplaceGroup();
                            CanvasKt.Canvas(iconModifier, (Function1) rememberedDraw, innerComposer, 6);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                        innerComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }, composer, 54), null, composer, 3456, 16);
                    composer.endReplaceGroup();
                } else if (target instanceof LaunchTarget.WebTarget) {
                    composer.startReplaceGroup(-1954151652);
                    String label3 = ((LaunchTarget.WebTarget) target).getAddress();
                    // Newlines in a multi-line postal address are replaced by spaces only for
                    // display. The click still searches with the original text that contains the
                    // newlines.
                    String address = StringsKt.replace$default(label3, '\n', ' ', false, 4, null);
                    // Every address row shows the same resource label as its type text, whatever
                    // kind of postal address it is.
                    String addressType = StringResources_androidKt.stringResource(ResourceIds3.addressLabel, composer, 0);
                    composer.startReplaceGroup(-1746271574);
                    boolean clickChanged = composer.changedInstance(context) | composer.changedInstance(target) | (($dirty & 112) == 32);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = (Function0<Unit>) () -> onAddressClick(context, target, onRequestClose);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick3 = (Function0) rememberedClick;
                    composer.endReplaceGroup();
                    long tintColor3 = secondaryColor;
                    AppCardKt.CardRow(address, onClick3, addressType, (Function3) ComposableLambdaKt.rememberComposableLambda(-93394557, true, (Function3<Object, Composer, Integer, Unit>) (rowScope, innerComposer, innerChanged) -> {
                        Intrinsics.checkNotNullParameter(rowScope, "$this$CardRow");
                        if ((innerChanged & 17) != 16 || !innerComposer.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-93394557, innerChanged, -1, "app.launcher.ContactCard.<anonymous>.<anonymous> (Contacts.kt:229)");
                            }
                            Modifier iconModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                            innerComposer.startReplaceGroup(5004770);
                            boolean drawChanged = innerComposer.changed(tintColor3);
                            Object rememberedDraw = innerComposer.rememberedValue();
                            if (drawChanged || rememberedDraw == Composer.Companion.getEmpty()) {
                                rememberedDraw = (Function1<DrawScope, Unit>) drawScope -> {
                                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                                    ContactsKt.drawMapPin(drawScope, tintColor3);
                                    return Unit.INSTANCE;
                                };
                                innerComposer.updateRememberedValue(rememberedDraw);
                            }
                            innerComposer.endReplaceGroup();
                            CanvasKt.Canvas(iconModifier, (Function1) rememberedDraw, innerComposer, 6);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                        innerComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }, composer, 54), null, composer, 3072, 16);
                    composer.endReplaceGroup();
                } else if (target instanceof LaunchTarget.AppTarget) {
                    composer.startReplaceGroup(75522878);
                    // App-action rows have no type text; the label alone describes the action.
                    String label4 = ((LaunchTarget.AppTarget) target).getLabel();
                    composer.startReplaceGroup(-1746271574);
                    boolean clickChanged = composer.changedInstance(context) | composer.changedInstance(target) | (($dirty & 112) == 32);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = (Function0<Unit>) () -> onActionClick(context, target, onRequestClose);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick4 = (Function0) rememberedClick;
                    composer.endReplaceGroup();
                    AppCardKt.CardRow(label4, onClick4, (String) null, (Function3) ComposableLambdaKt.rememberComposableLambda(-754984030, true, (Function3<Object, Composer, Integer, Unit>) (rowScope, innerComposer, innerChanged) -> {
                        Intrinsics.checkNotNullParameter(rowScope, "$this$CardRow");
                        if ((innerChanged & 17) != 16 || !innerComposer.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-754984030, innerChanged, -1, "app.launcher.ContactCard.<anonymous>.<anonymous> (Contacts.kt:235)");
                            }
                            // The icon comes from the resolved activity. When it is null the slot
                            // stays empty, and the row still renders and still responds to clicks.
                            Drawable drawable = ((LaunchTarget.AppTarget) target).getIcon();
                            if (drawable != null) {
                                innerComposer.startReplaceGroup(5004770);
                                // The DrawablePainter is remembered for each Drawable instance, so
                                // the painter is not rebuilt on every recomposition of the row.
                                boolean painterChanged = innerComposer.changed(drawable);
                                Object rememberedPainter = innerComposer.rememberedValue();
                                if (painterChanged || rememberedPainter == Composer.Companion.getEmpty()) {
                                    rememberedPainter = new DrawablePainter(drawable, false, 2, null);
                                    innerComposer.updateRememberedValue(rememberedPainter);
                                }
                                DrawablePainter painter = (DrawablePainter) rememberedPainter;
                                innerComposer.endReplaceGroup();
                                ImageKt.Image(painter, null, SizeKt.f(Modifier.Companion, 0.0f, 1, null), null, null, 0.0f, null, innerComposer, 432, 120);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                    return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                        innerComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }, composer, 54), null, composer, 3072, 20);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(75472916);
                    composer.endReplaceGroup();
                    // Reached only when a LaunchTarget is none of the four known kinds; the
                    // exception then aborts the card's composition.
                    throw new NoWhenBranchMatchedException();
                }
            }
            // The tint is captured again for the final row's icon because the loop's copies are
            // scoped to each branch.
            long tintColor4 = secondaryColor;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-736622798);
            // An empty list covers both a contact with no usable data rows and a detail query that
            // failed, so the same note appears in both cases.
            if (details.isEmpty()) {
                AppCardKt.CardNote(StringResources_androidKt.stringResource(ResourceIds3.noDetailsLabel, composer, 0), composer, 0);
            }
            composer.endReplaceGroup();
            String reloadLabel = StringResources_androidKt.stringResource(ResourceIds3.openContactLabel, composer, 0);
            composer.startReplaceGroup(-1746271574);
            // This is the same rebuild rule as the detail rows, except that it is keyed on
            // contactTarget instead of a single LaunchTarget.
            boolean reloadChanged = composer.changedInstance(contactTarget) | composer.changedInstance(context) | (($dirty & 112) == 32);
            Object rememberedReload = composer.rememberedValue();
            if (reloadChanged || rememberedReload == Composer.Companion.getEmpty()) {
                // This row is always present. It hands off to contactTarget.launch and then closes
                // the card unconditionally.
                rememberedReload = (Function0<Unit>) () -> onReloadClick(contactTarget, context, onRequestClose);
                composer.updateRememberedValue(rememberedReload);
            }
            Function0 onClick5 = (Function0) rememberedReload;
            composer.endReplaceGroup();
            AppCardKt.CardRow(reloadLabel, onClick5, (String) null, (Function3) ComposableLambdaKt.rememberComposableLambda(-198869369, true, (Function3<Object, Composer, Integer, Unit>) (rowScope, innerComposer, innerChanged) -> {
                Intrinsics.checkNotNullParameter(rowScope, "$this$CardRow");
                if ((innerChanged & 17) != 16 || !innerComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-198869369, innerChanged, -1, "app.launcher.ContactCard.<anonymous> (Contacts.kt:249)");
                    }
                    Modifier iconModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                    innerComposer.startReplaceGroup(5004770);
                    boolean drawChanged = innerComposer.changed(tintColor4);
                    Object rememberedDraw = innerComposer.rememberedValue();
                    if (drawChanged || rememberedDraw == Composer.Companion.getEmpty()) {
                        rememberedDraw = (Function1<DrawScope, Unit>) drawScope -> {
                            Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                            ContactsKt.drawUser(drawScope, tintColor4);
                            return Unit.INSTANCE;
                        };
                        innerComposer.updateRememberedValue(rememberedDraw);
                    }
                    innerComposer.endReplaceGroup();
                    CanvasKt.Canvas(iconModifier, (Function1) rememberedDraw, innerComposer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                innerComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }, composer, 54), null, composer, 3072, 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped recomposition: the previous output stays as it is and no data is reloaded.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda
        // re-runs the card with the same arguments when the runtime recomposes this scope alone.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> updateContactCard(contactTarget, onRequestClose, $changed, (Composer) scopeComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Closes the card only when the CALL or DIAL intent started. On failure the card stays open,
     * and for a missing handler a toast has already been shown.
     */
    private static final Unit onPhoneClick(Context $context, LaunchTarget $target, Function0 $onRequestClose) {
        if (callPhoneNumber($context, ((LaunchTarget.CallTarget) $target).getNumber())) {
            $onRequestClose.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onSmsClick(Context $context, LaunchTarget $target, Function0 $onRequestClose) {
        // The smsto scheme with SENDTO opens a messaging app addressed to the number, with no
        // message body set.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("smsto", ((LaunchTarget.CallTarget) $target).getNumber(), null));
        if (launchIntent($context, intent)) {
            $onRequestClose.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onEmailClick(Context $context, LaunchTarget $target, Function0 $onRequestClose) {
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", ((LaunchTarget.MailTarget) $target).getAddress(), null));
        if (startActivitySafely($context, intent)) {
            $onRequestClose.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onAddressClick(Context $context, LaunchTarget $target, Function0 $onRequestClose) {
        // A geo URI with coordinates 0,0 and a q parameter asks a maps app to search for the text.
        // Uri.encode escapes it, so "1 Main St\nTown" is sent as "1%20Main%20St%0ATown".
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + Uri.encode(((LaunchTarget.WebTarget) $target).getAddress())));
        if (startActivitySafely($context, intent)) {
            $onRequestClose.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onActionClick(Context $context, LaunchTarget $target, Function0 $onRequestClose) {
        // Launches the VIEW intent built in loadContactDetails for this Data row and its mime
        // type.
        if (startActivitySafely($context, ((LaunchTarget.AppTarget) $target).getIntent())) {
            $onRequestClose.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other handlers, this one closes the card without checking whether the launch
     * succeeded.
     */
    private static final Unit onReloadClick(ContactTarget $contactTarget, Context $context, Function0 $onRequestClose) {
        $contactTarget.launch($context);
        $onRequestClose.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point registered with endRestartGroup. OR-ing 1 into $changed sets the low
     * bit, so the skip test in ContactCardContent cannot match 18 and the restarted body runs.
     */
    private static final Unit updateContactCard(ContactTarget contactTarget, Function0 onRequestClose, int $changed, Composer $composer, int $force) {
        ContactCardContent(contactTarget, onRequestClose, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public composable entry point. It forwards the caller's change flags unchanged to the
     * implementation.
     */
    public static final void ContactCard(ContactTarget contactTarget, Function0 onRequestClose, Composer $composer, int $changed) {
        ContactCardContent(contactTarget, onRequestClose, $composer, $changed);
    }

    /**
     * The public draw helpers each forward to a private routine that paints one IconSet shape in
     * the given color over the whole DrawScope.
     */
    public static final void drawUser(DrawScope $this$drawUser, long color) {
        drawUserIcon($this$drawUser, color);
    }

    public static final void drawMessage(DrawScope $this$drawMessage, long color) {
        drawMessageIcon($this$drawMessage, color);
    }

    public static final void drawPhone(DrawScope $this$drawPhone, long color) {
        drawPhoneIcon($this$drawPhone, color);
    }

    public static final void drawMail(DrawScope $this$drawMail, long color) {
        drawMailIcon($this$drawMail, color);
    }

    public static final void drawMapPin(DrawScope $this$drawMapPin, long color) {
        drawMapPinIcon($this$drawMapPin, color);
    }

    /**
     * Each icon passes its own fixed float argument; the other parameters take their defaults, as
     * selected by the default mask 56.
     */
    private static final void drawUserIcon(DrawScope $this$drawUserIcon, long color) {
        IconPainter.drawLucideIcon$default((q0.f_2) $this$drawUserIcon, IconSet.User, color, 0.85f, 0.0f, null, 0L, 56, null);
    }

    private static final void drawMessageIcon(DrawScope $this$drawMessageIcon, long color) {
        IconPainter.drawLucideIcon$default((q0.f_2) $this$drawMessageIcon, IconSet.MessageSquare, color, 0.6f, 0.0f, null, 0L, 56, null);
    }

    private static final void drawPhoneIcon(DrawScope $this$drawPhoneIcon, long color) {
        IconPainter.drawLucideIcon$default((q0.f_2) $this$drawPhoneIcon, IconSet.Phone, color, 0.8f, 0.0f, null, 0L, 56, null);
    }

    private static final void drawMailIcon(DrawScope $this$drawMailIcon, long color) {
        IconPainter.drawLucideIcon$default((q0.f_2) $this$drawMailIcon, IconSet.Mail, color, 0.85f, 0.0f, null, 0L, 56, null);
    }

    private static final void drawMapPinIcon(DrawScope $this$drawMapPinIcon, long color) {
        IconPainter.drawLucideIcon$default((q0.f_2) $this$drawMapPinIcon, IconSet.MapPin, color, 0.85f, 0.0f, null, 0L, 56, null);
    }
}
