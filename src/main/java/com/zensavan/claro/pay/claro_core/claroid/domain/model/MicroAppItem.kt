/*
 * Defines the Moshi-annotated record for one micro app entry, binding each JSON key to a property,
 * with "category" mapped to cat.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import com.squareup.moshi.Json

/**
 * The last three properties have defaults: cat and analyticsCard default to null, while isShow is
 * nullable but defaults to true.
 */
data class MicroAppItem (
    @field:Json(name = "id")
    var id: String,

    @field:Json(name = "installed")
    val installed: Boolean,

    @field:Json(name = "logo")
    val logo: String,

    @field:Json(name = "name")
    var name: String,

    @field:Json(name = "url")
    val url: String,

    @field:Json(name = "category")
    var cat: String? = null,


    @field:Json(name = "analyticsCard")
    var analyticsCard: String? = null,

    @field:Json(name = "isShow")
    var isShow: Boolean? = true

)
