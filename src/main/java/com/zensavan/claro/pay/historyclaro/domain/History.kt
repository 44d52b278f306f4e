/*
 * Maps one JSON record onto a mutable data class of fifteen nullable strings, each defaulting to
 * null, so a key missing from the JSON leaves that property null. Amount, balance, time and
 * success arrive as text, not numbers or booleans, so callers must parse them before doing
 * arithmetic or comparisons.
 */
package com.zensavan.claro.pay.historyclaro.domain

import com.google.gson.annotations.SerializedName

data class History(
    @SerializedName("status")
    var   status :String? = null,
    @SerializedName("type")
    var   type:String? = null,
    @SerializedName("amount")
    var   amount:String? = null,
    @SerializedName("cTotalBalance")
    var   cTotalBalance:String? = null,
    @SerializedName("mpsTransactionIdOrig")
    var   mpsTransactionIdOrig:String? = null,
    @SerializedName("creationTime")
    var   creationTime:String? = null,
    @SerializedName("success")
    var   success:String? = null,
    @SerializedName("label1")
    var   label1:String? = null,
    @SerializedName("label2")
    var   label2:String? = null,
    @SerializedName("applyClarification")
    var   applyClarification:String? = null,
    @SerializedName("speiCode")
    var   speiCode:String? = null,
    @SerializedName("destBankId")
    var   destBankId:String? = null,
    @SerializedName("sourceBankId")
    var   sourceBankId:String? = null,
    @SerializedName("destIdentifier")
    var   destIdentifier:String? = null,
    @SerializedName("accessMethod")
    var   accessMethod:String? = null

)
