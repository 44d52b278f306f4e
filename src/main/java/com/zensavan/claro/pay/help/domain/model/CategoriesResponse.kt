/*
 * Moshi help category with a numeric id, Serializable so it can be put into Android bundles.
 */
package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

import java.io.Serializable

data class CategoriesResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "category") val category: String

):Serializable
