/*
 * Gson model for one promotion section, holding its name, a timer and its banners, which are read
 * from the JSON key banners.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

import com.google.gson.annotations.SerializedName

data class SectionPromotions(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("timer")
    var timer: Long? = 0,
    @SerializedName("banners")
    var promotionsList: List<PromotionItem> = ArrayList()
)
