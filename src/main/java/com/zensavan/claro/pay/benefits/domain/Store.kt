/*
 * Pairs a numeric store id with its name, both mapped by Moshi.
 */
package com.zensavan.claro.pay.benefits.domain

import com.squareup.moshi.Json

data class Store (
        @Json(name="idStore")
        var idStore:Int,
        @Json(name="store")
        var store:String)
