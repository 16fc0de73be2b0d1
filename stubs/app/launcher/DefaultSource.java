package app.launcher;

import S2.Continuation;
import java.util.Collections;

/**
 * Stand-in for the purchase source that LauncherConfig lists after the trial: no app store or
 * billing service can be had here, so it answers unpaid, with no entitlements.
 */
public final class DefaultSource implements AppInfoSource {
    public static final DefaultSource INSTANCE = new DefaultSource();

    private DefaultSource() {
    }

    @Override
    public Object loadInfo(Continuation continuation) {
        return Collections.emptyList();
    }

    @Override
    public String getId() {
        return "store";
    }
}
