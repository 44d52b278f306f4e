/*
 * Plain place suggestion holding a place id and its primary, secondary and full texts.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.domain

data class LocationPartner(
    val place_Id: String,
    val primaryText: String,
    val secondaryText: String,
    val fullText: String
)
