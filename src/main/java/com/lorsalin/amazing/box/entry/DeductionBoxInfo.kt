/*
 * Describes a box in the deduction view: its name, cover pictures and deduction items. From these
 * it derives a cover URL, the decimal deduction sum, the smallest days-to-expiry, and the first
 * two items of a descending expiry sort. Each value is recomputed on every read.
 */
package com.lorsalin.amazing.box.entry

import java.math.BigDecimal

data class DeductionBoxInfo(
            val boxId: Int,
            val boxName: String,
            val deductionList: List<DeductionItemInfo>?,
            val pics: List<CoverInfo>?) {

    /**
     * First picture's URL, or an empty string when there are no pictures or that URL is null.
     */
    val cover : String get() = if(pics.isNullOrEmpty()) "" else pics!![0].picUrl ?: ""

    /**
     * Smallest expDays among the items, e.g. 2 for items at 2, 5 and 9; 0 when the list is null or
     * empty.
     */
    val expireDeductionDays : Int get() = if(deductionSortList.isNullOrEmpty()) 0 else deductionSortList?.minBy { it.expDays }?.expDays ?: 0


    //抵扣价值
    val deductionTotal : Double get()
    {
        // summed as decimals: 3.3 + 6.6 in doubles falls short of 9.9 and would show "0.00 left"
        var total : BigDecimal = BigDecimal.ZERO;
        deductionList?.forEach {
            total = total.add(BigDecimal.valueOf(it.deduction));
        }
        return total.toDouble();
    }


    //抵扣按过期天数降序排序
    private val deductionSortList : List<DeductionItemInfo>?
        get()
        {
            return deductionList?.sortedByDescending {
                it.expDays
            }

        }

    val todayExp : DeductionItemInfo? get() = if(deductionSortList.isNullOrEmpty()) null else deductionSortList?.get(0)
    val sevenExp : DeductionItemInfo? get()
    {
        return if((deductionSortList?.size?:0) > 1)
        {
            deductionSortList?.get(1)
        }
        else
        {
            null
        }
    }
}
