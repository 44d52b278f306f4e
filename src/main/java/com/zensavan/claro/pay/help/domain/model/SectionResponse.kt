/*
 * Top-level help payload: a named section that wraps a list of subsections.
 */
package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

data class SectionResponse(
    @Json(name = "sectionName") val sectionName: String,
    @Json(name = "sections") val sections : List<SectionsResponse>
    )
