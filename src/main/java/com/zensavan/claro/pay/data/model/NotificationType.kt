/*
 * Holds three non-null Int lists that Gson fills from the snake_case JSON keys given below.
 */
package com.zensavan.claro.pay.data.model

import com.google.gson.annotations.SerializedName

data class NotificationType(
    @SerializedName("receive_money")
    val receiveMoney: List<Int>,
    @SerializedName("retiro_comercio")
    val retiroComercio: List<Int>,
    @SerializedName("pago_comercio")
    val pagoComercio: List<Int>
)
