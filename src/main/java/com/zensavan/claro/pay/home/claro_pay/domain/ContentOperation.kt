/*
 * Gson model of one block of operations: a nullable column count plus a list of Main entries.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

import com.google.gson.annotations.SerializedName

data class ContentOperation(
    @SerializedName("numberColumms")
    var numberColumms: Int? = null,
    @SerializedName("main")
    var main: ArrayList<Main> = ArrayList()
)
