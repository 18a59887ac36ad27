/*
 * Holds a box's price, the user's deduction items and its goods levels. From these it derives the
 * decimal sum of the deductions and whether that sum covers the price. It also derives the grade
 * for each level code, which level codes are present, and the first two items of a descending
 * expiry sort. Every value is recomputed on each read; nothing is cached.
 */
package com.lorsalin.amazing.box.entry

import java.math.BigDecimal

data class BoxTitleInfo(

            val deductionList : List<DeductionItemInfo>?,
            val boxId : Int,
            val boxPrice : Double,
            val goodsLevels: List<GoodsLevel>,
)
{
    val deductionTotal : Double get()
    {
        // summed as decimals, as DeductionBoxInfo does: 3.3 + 6.6 in doubles falls short of 9.9
        var total : BigDecimal = BigDecimal.ZERO;
        deductionList?.forEach {
            total = total.add(BigDecimal.valueOf(it.deduction));
        }
        return total.toDouble();
    }

    /**
     * True when the summed deductions reach the price; e.g. deductions of 3.3 and 6.6 sum to
     * exactly 9.9, so a box priced 9.9 can open.
     */
    val canOpenBox : Boolean get() = (deductionTotal >= boxPrice)


    val getLevelAGrade : String?
        get()
        {

            var mGoodsLevel : GoodsLevel? = null;

            // Level code "4" gives the A grade, "3" B, "2" C and "1" D; the first matching entry
            // wins and a missing level yields null.
            mGoodsLevel = goodsLevels.firstOrNull { it.levelCode == "4" }

            return  mGoodsLevel?.grade
        }


    val getLevelBGrade : String?
        get()
        {

            var mGoodsLevel : GoodsLevel? = null;

            mGoodsLevel = goodsLevels.firstOrNull { it.levelCode == "3" }

            return  mGoodsLevel?.grade
        }

    val getLevelCGrade : String?
        get()
        {

            var mGoodsLevel : GoodsLevel? = null;

            mGoodsLevel = goodsLevels.firstOrNull { it.levelCode == "2" }

            return  mGoodsLevel?.grade
        }

    val getLevelDGrade : String?
        get()
        {

            var mGoodsLevel : GoodsLevel? = null;

            mGoodsLevel = goodsLevels.firstOrNull { it.levelCode == "1" }

            return  mGoodsLevel?.grade
        }

    //抵扣按过期天数降序排序
    private val deductionSortList : List<DeductionItemInfo>?
        get()
        {
            // Sorted anew on every read, so todayExp and sevenExp each trigger a fresh sort.
            return deductionList?.sortedByDescending {
                it.expDays
            }

        }

    /**
     * First item after the descending sort, i.e. the one with the most expDays; null when the list
     * is null or empty.
     */
    val todayExp : DeductionItemInfo? get() = if(deductionSortList.isNullOrEmpty()) null else deductionSortList?.get(0)
    val sevenExp : DeductionItemInfo? get()
    {
        // Needs at least two items; with one item or none the result is null.
        return if((deductionSortList?.size?:0) > 1)
        {
            deductionSortList?.get(1)
        }
        else
        {
            null
        }
    }

    val showLevel : HashMap<String,Boolean> get()
    {
        var levelMap = HashMap<String,Boolean>();
        // Duplicate level codes collapse into one key, and the value is always true, so the showX
        // checks below only test key presence.
        goodsLevels?.forEach {
            levelMap[it.levelCode] = true;
        }
        return levelMap;
    }

    val showA : Boolean get() = showLevel.containsKey("4")
    val showB : Boolean get() = showLevel.containsKey("3")
    val showC : Boolean get() = showLevel.containsKey("2")
    val showD : Boolean get() = showLevel.containsKey("1")

}
