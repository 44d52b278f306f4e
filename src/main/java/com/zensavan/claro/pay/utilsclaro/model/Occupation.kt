/*
 * Gson maps the JSON keys id, code, name, category and codeCategory onto these mutable fields.
 * Absent keys keep the defaults because every parameter has one, so Kotlin generates a no-argument
 * constructor.
 */
package com.zensavan.claro.pay.utilsclaro.model

import com.google.gson.annotations.SerializedName

data class Occupation (
    @SerializedName("id") var id: Int = 0,
    @SerializedName("code") var code: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("category") var category: String = "",
    @SerializedName("codeCategory") var codeCategory: String = ""
)
