/*
 * Moshi-mapped login record with the person id read from JSON "personLid", plus login time, bundle
 * version and push token, all strings.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import com.squareup.moshi.Json

data class UserAccess(
        @Json(name = "personLid")
        val personLId: String,
        @Json(name = "loginTime")
        val loginTime: String,
        @Json(name = "bundleVersion")
        val bundleVersion: String,
        @Json(name = "tokenPush")
        val tokenPush:String
)
