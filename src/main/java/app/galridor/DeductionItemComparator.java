/*
 * Orders deduction items by expDays, largest first, through the shared stateless INSTANCE.
 */
package app.galridor;

import com.lorsalin.amazing.box.entry.DeductionItemInfo;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

// 按 expDays 从大到小排序
public final class DeductionItemComparator implements Comparator {
    public static final DeductionItemComparator INSTANCE = new DeductionItemComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped to reverse the order. For expDays 5 and 10, compare(10, 5) is
        // positive, so the item with 10 sorts first.
        return Intrinsics.compare(((DeductionItemInfo) obj2).getExpDays(), ((DeductionItemInfo) obj).getExpDays());
    }
}
