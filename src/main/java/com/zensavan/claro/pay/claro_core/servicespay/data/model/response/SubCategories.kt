/*
 * Moshi model of one named subcategory and its rules; neither field has a default, so both are
 * required.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.squareup.moshi.Json

data class SubCategories(
    @Json(name = "subcategoryName")
    val subcategoryName: String,
    @Json(name = "rule")
    val rule: List<Rule>
)
