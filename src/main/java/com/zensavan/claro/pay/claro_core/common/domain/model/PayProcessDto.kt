package com.zensavan.claro.pay.claro_core.common.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * DTO with the information needed to perform a process in the CLARO_CORE module
 *
 */
data class PayProcessDto(
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "name") val name: String,
    @Json(name = "showCVV") val showCVV: Boolean
) : Serializable
