/*
 * Moshi model that pairs a category name with its subcategory list, and both fields default to
 * empty.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.squareup.moshi.Json

data class RulesData(
    @Json(name = "categoryName")
    val categoryName: String = "",
    @Json(name = "subCategories")
    val subCategories: List<SubCategories> = emptyList()
)
