/*
 * Moshi-mapped JSON object for a help section that carries a link, nested sections, categories and
 * about-us content.
 */
package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

/**
 * This type nests with SectionsResponse, whose sections list holds this type, so the JSON tree can
 * recurse.
 */
data class SectionAboutOfResponse (
    @Json(name = "sectionName") val sectionName: String,
    @Json(name = "uri") val uri: UriResponse,
    @Json(name = "sections") val sections : List<SectionsResponse>,
    @Json(name = "categories") val categories : List<CategoriesResponse>,
    @Json(name = "aboutUs") val aboutUs : AboutUsResponse,
)
