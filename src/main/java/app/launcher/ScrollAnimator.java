/*
 * Produces a delayed, ramped output from a signed input; each sign change resets the timer and
 * clears stop().
 */
package app.launcher;

import h3.RangesKt;

final class ScrollAnimator {
    private float lastSign = Math.signum(0.0f);
    private boolean stopped;
    private float lastValue;
    private long lastTime;

    public final float update(float value, float by, long time, long startDelay, float resetDelta) {
        float sign = Math.signum(value);

        if (sign != lastSign) {
            lastSign = sign;
            lastTime = time;
            lastValue = by;
            stopped = false;
        }

        if (sign == Math.signum(0.0f) || stopped) {
            return Math.signum(0.0f);
        }

        // Example: 150,000,000 elapsed with startDelay 100 gives 50, so value is scaled by
        // RangesKt.g(50 / 300f, 1f).
        long timeMs = (time - lastTime) / 1_000_000L - startDelay;

        // While the delay is still running, moving by past resetDelta restarts the delay.
        if (timeMs < 0L && Math.abs(by - lastValue) > resetDelta) {
            lastTime = time;
            lastValue = by;
        }

        return timeMs < 0L
                ? Math.signum(0.0f)
                : value * RangesKt.g(timeMs / 300.0f, 1.0f);
    }

    public final void stop() {
        stopped = true;
    }
}
