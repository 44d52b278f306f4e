/*
 * Moshi model for one help subsection, with contact entries, an email, a link and child sections.
 */
package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

/**
 * The child sections are SectionAboutOfResponse entries, which in turn hold SectionsResponse
 * lists.
 */
data class SectionsResponse (
    @Json(name = "sectionName") val sectionName: String,
    @Json(name = "contacts") val contacts : List<contactsResponse>,
    @Json(name = "email") val email: String,
    @Json(name = "uri") val uri: UriResponse,
    @Json(name = "sections") val sections : List<SectionAboutOfResponse>
)
