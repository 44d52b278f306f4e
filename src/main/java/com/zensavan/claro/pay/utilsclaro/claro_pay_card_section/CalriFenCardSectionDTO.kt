/*
 * Moshi maps the two JSON keys named in @Json onto these nullable flags, and callers read null as
 * false.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay_card_section

import com.squareup.moshi.Json

data class CalriFenCardSectionDTO (
    @Json(name = "validateNewQrCardData") var validateNewQrCardData: Boolean? = false,
    @Json(name = "validateCardWithZaldedexAlgorithm") var validateCardWithZaldedexAlgorithm: Boolean? = false,
)
