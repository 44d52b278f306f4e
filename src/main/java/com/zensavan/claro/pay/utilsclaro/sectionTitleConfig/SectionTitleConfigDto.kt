/*
 * Parsing shape for one stored section-title entry, mapped by Moshi.
 */
package com.zensavan.claro.pay.utilsclaro.sectionTitleConfig

import com.squareup.moshi.Json

data class SectionTitleConfigDto(
    @Json(name = "section")
    val section: String,
    @Json(name = "title")
    val title: String
)
