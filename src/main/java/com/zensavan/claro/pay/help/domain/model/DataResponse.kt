/*
 * Moshi wrapper holding one help section, the item type of HelpResponse's data list.
 */
package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

data class DataResponse(
    @Json(name = "section") val section: SectionResponse
)
