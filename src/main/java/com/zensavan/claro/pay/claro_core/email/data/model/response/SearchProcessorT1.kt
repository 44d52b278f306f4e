/*
 * A Moshi-mapped response with a success flag, a mutable list of Data entries and a tokenOperation
 * string that defaults to empty.
 */
package com.zensavan.claro.pay.claro_core.email.data.model.response

import com.squareup.moshi.Json

import java.io.Serializable

data class SearchProcessorT1(
    @field:Json(name = "success") var success: Boolean,
    @field:Json(name = "data") var data: MutableList<Data>,
    @field:Json(name = "tokenOperation") var tokenOperation: String = ""
) : Serializable
