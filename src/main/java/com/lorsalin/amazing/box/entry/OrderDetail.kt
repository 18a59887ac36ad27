/*
 * Order record extending BaseInfo that joins order fields with the ordered goods' name and price;
 * remarks, courier number, express company and address may be null.
 */
package com.lorsalin.amazing.box.entry

data class OrderDetail(
        val openId: Int,
        val goodsId: Int,
        val status: String,
        val orderNumber: String,
        val orderAddressId: Int,
        val orderRemarks: String?,
        val orderTime: String,
        val courierNum: String?,
        val expressComp: String?,
        val receivingTime: String,
        val address: String?,
        val goodsName: String,
        val goodsPrice: Double): BaseInfo()
