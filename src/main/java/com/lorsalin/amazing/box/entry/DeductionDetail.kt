package com.lorsalin.amazing.box.entry

/**
 * Values are stored as given; no field is derived from another here.
 */
data class DeductionDetail(
        val deductionTotal : Double,//累计抵扣
        val deductionUse : Double,//可用抵扣
        val deductionUsed : Double,//已使用抵扣
        val todayExp : Double,//今日过期
        val sevenExp : Double //7日过期
)
