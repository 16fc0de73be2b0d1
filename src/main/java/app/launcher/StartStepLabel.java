/*
 * Supplies each option's caption on the start step; setupScreen passes the single INSTANCE to
 * TemplateMetrics.choosePicture. A Page yields its title resource and a null Page yields
 * Strings.noneLabel, both resolved through f_2.b inside one X/N group.
 */
package app.launcher;

import L0.f_2;

import U.m_2;
import U.w_2;

import b3.q_2;

final class StartStepLabel implements q_2 {
    public static final StartStepLabel INSTANCE = new StartStepLabel();

    public final String label(Page layoutScope, m_2 composer, int i) {
        composer.X(-968345206);
        if (w_2.N()) {
            w_2.W(-968345206, i, -1, "app.launcher.StartStep.<anonymous> (Setup.kt:178)");
        }
        String strB = f_2.b(layoutScope != null ? layoutScope.getTitleRes() : Strings.noneLabel, composer, 0);
        if (w_2.N()) {
            w_2.V();
        }
        composer.N();
        return strB;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return label((Page) obj, (m_2) obj2, ((Number) obj3).intValue());
    }
}
