/*
 * App widget host registered with host id 1024, whose onCreateView gives every hosted widget a
 * GestureWidgetHost view.
 */
package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import c3.p_2;

final class WidgetHost extends AppWidgetHost {
    public WidgetHost(Context context) {
        super(context, 1024);
        p_2.g(context, "context");
    }

    @Override
    protected AppWidgetHostView onCreateView(Context context, int i, AppWidgetProviderInfo appWidgetProviderInfo) {
        p_2.g(context, "context");
        return new GestureWidgetHost(context);
    }
}
