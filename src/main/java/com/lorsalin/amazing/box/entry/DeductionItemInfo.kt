/*
 * Holds a deduction with its expiry, and labels the days remaining.
 */
package com.lorsalin.amazing.box.entry

data class DeductionItemInfo(
    val deduction: Double,
    val expDate: String,
    val expDays: Int
) {

    val expDaysTips: String
        get() = when (expDays) {
            0 -> "今天到期"
            1 -> "明天到期"
            else -> "${expDays}天后到期"
        }

}
