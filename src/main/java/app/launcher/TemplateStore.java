/*
 * Stores, for each numeric id, the name of a page template in the private "templates"
 * SharedPreferences file. saveTemplate stores template.getKey() under the id's decimal string, or
 * removes the entry when the template is null; apply writes asynchronously. loadTemplate is a
 * one-shot read: it takes the stored name, deletes the entry, and resolves the name through
 * TemplatesKt.findTemplateByName.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import c3.Intrinsics;

public final class TemplateStore {
    public static final TemplateStore INSTANCE = new TemplateStore();

    private TemplateStore() {
    }

    private final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("templates", Context.MODE_PRIVATE);
    }

    public final void saveTemplate(Context context, long id, Page template) {
        Intrinsics.g(context, "context");
        SharedPreferences.Editor editor = getPreferences(context).edit();
        String key = String.valueOf(id);
        if (template == null) {
            editor.remove(key);
        } else {
            editor.putString(key, template.getKey());
        }
        editor.apply();
    }

    public final Page loadTemplate(Context context, long id) {
        Intrinsics.g(context, "context");
        SharedPreferences preferences = getPreferences(context);
        String string = preferences.getString(String.valueOf(id), null);
        if (string == null) {
            return null;
        }
        // Because the entry is removed before returning, a second load for the same id gives null
        // until saveTemplate runs again, even when findTemplateByName finds no match.
        preferences.edit().remove(String.valueOf(id)).apply();
        return TemplatesKt.findTemplateByName(string);
    }
}
