/*
 * Keeps, per key, an integer count and a boolean flag in two H_2 maps obtained from T1_2.e().
 * update writes each map only when the stored value differs, remove drops the key from both maps,
 * and anyFlagged and getMaxCount look at all stored values.
 */
package app.launcher;

import P2.u_2;

import U.T1_2;

import c3.p_2;

import e0.H_2;

import java.util.Collection;
import java.util.Iterator;

// Per-key counts and flags; reports the largest count and whether any flag is set.

public final class SliderState{
    private final H_2 counts;
    private final H_2 flags;

    public SliderState(){
        this.counts = T1_2.e();
        this.flags = T1_2.e();

    }
    public final void remove(Object key){
        p_2.g(key, "key");
        this.counts.remove(key);
        this.flags.remove(key);
    }
    public final boolean anyFlagged(){
        Iterable values = (Iterable) this.flags.values();
        boolean result;
        // An empty flag map gives false at once. Otherwise the loop stops at the first true value,
        // and returns false only after seeing every value false.
        if ((values instanceof Collection) && ((Collection)
                values).isEmpty()) {
            result = false;
        } else {
            Iterator iterator = values.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    result = false;
                    break;
                }

                boolean it = (Boolean) iterator.next();
                if (it) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * The result comes from u_2.n0 over all stored counts; the boxed Integer return type allows
     * null.
     */
    public final Integer getMaxCount(){
        return (Integer)
                u_2.n0((Iterable) this.counts.values());
    }
    public final void update(Object key, int count, boolean flagged){
        p_2.g(key, "key");
        Integer current = (Integer)this.counts.get(key);
        // The put is skipped when the stored count already equals count, so repeating update(k, 3,
        // …) writes the count only once.
        if (current == null || current.intValue() != count) {
            this.counts.put(key, Integer.valueOf(count));
        }
        // flags.put runs unless p_2.c reports the stored value, which is null for a new key, as
        // matching flagged.
        if (!p_2.c(this.flags.get(key), flagged)) {
            this.flags.put(key, Boolean.valueOf(flagged));
        }
    }
}
