/*
 * Holds one rule record as Moshi reads it from JSON, each property under the key of the same name,
 * and Parcelize lets it go into a Bundle or Intent.
 */
package com.zensavan.claro.pay.claro_core.common.data.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Only responsabilityApplyRule and commissionKey accept null, and commissionKey defaults to null
 * when built in code.
 */
@Parcelize
data class Rule (
    @Json(name = "ruleId"                   ) val ruleId:Int,
    @Json(name = "ruleName"                 ) val ruleName: String,
    @Json(name = "ruleValue"                ) val ruleValue: String,
    @Json(name = "ruleDescription"          ) val ruleDescription: String,
    @Json(name = "ruleType"                 ) val ruleType: Int,
    @Json(name = "visible"                  ) val visible:Int,
    @Json(name = "responsabilityApplyRule"  ) val responsabilityApplyRule:Int?,
    @Json(name = "ruleStatus"               ) val ruleStatus:Int,
    @Json(name = "commissionKey"               ) val commissionKey:String? = null
) : Parcelable
