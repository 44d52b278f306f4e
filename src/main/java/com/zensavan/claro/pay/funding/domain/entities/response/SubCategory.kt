/*
 * Pairs a subcategory name with its rules, and is parcelable so it can be passed through Android
 * Bundles.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

import android.os.Parcelable
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCategory(
    val rule: List<Rule>,
    val subcategoryName: String
) : Parcelable
