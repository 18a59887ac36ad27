/*
 * Stateless comparator, shared through INSTANCE, for sorting DeductionBoxInfo lists.
 */
package app.box.ui;

import com.lorsalin.amazing.box.entry.DeductionBoxInfo;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class BoxInfoComparator implements Comparator<DeductionBoxInfo> {

    public static final BoxInfoComparator INSTANCE = new BoxInfoComparator();

    // Sooner expiry first; on equal expiry the larger deduction total first
    @Override
    public int compare(DeductionBoxInfo first, DeductionBoxInfo second) {
        if (first.getExpireDeductionDays() == second.getExpireDeductionDays()) {
            return Double.compare(second.getDeductionTotal(), first.getDeductionTotal());
        }
        // Ascending int comparison: 3 days against 5 gives a negative result, so the 3-day box
        // comes first. With equal days, totals 10.0 and 20.0 give Double.compare(20.0, 10.0) = 1,
        // which puts the 20.0 box first.
        return Intrinsics.compare(first.getExpireDeductionDays(), second.getExpireDeductionDays());
    }
}
