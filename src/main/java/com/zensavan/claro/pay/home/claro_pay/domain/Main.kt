/*
 * Gson model of one entry in a ContentOperation list, with separate Android and iOS identifiers, a
 * logo, a name, an order, a category, a URL and flags.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

import com.google.gson.annotations.SerializedName

data class Main(
    @SerializedName("id_android")
    var id: String? = null,

    @SerializedName("id_ios")
    var idIos: String? = null,

    @SerializedName("installed")
    var installed: Boolean? = null,

    @SerializedName("logo")
    var logo: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("order")
    var order: Int? = null,

    @SerializedName("cat")
    var cat: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("analyticsCard")
    var analyticsCard: String? = null,

    @SerializedName("isShow")
    var isShow: Boolean? = true,

)
