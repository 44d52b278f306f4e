/*
 * Moshi shape of each entry in the stored domiciliation JSON list that MicroAppsConfig parses.
 */
package com.obderia.sdk.utils.domain

import com.squareup.moshi.Json

data class MicroAppDomiciliationDto(
    @Json(name = "microappid") val microappid: String,
    @Json(name = "activeDomiciliation") val activeDomiciliation: Boolean
)
