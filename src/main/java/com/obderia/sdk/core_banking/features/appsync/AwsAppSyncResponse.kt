/*
 * Models one response payload that bundles a status, data, a bank list, correspondent data and a
 * payment object, each under its own JSON key.
 */
package com.obderia.sdk.core_banking.features.appsync

import com.squareup.moshi.Json
import com.obderia.sdk.core_banking.domain.PayMoney

/**
 * Every property is a mutable var, so callers can replace any part after Moshi fills it.
 */
class AwsAppSyncResponse (

        @field:Json(name="responseStatus")
        var responseStatus : ResponseStatus,
        @field:Json(name="data")
        var data : Data,
        @field:Json(name="banks")
        var banks : List<AwsBank>,
        @field:Json(name="correspondentsData")
        var correspondentsData : CorrespondentsData,
        @field:Json(name="payMoney")
        var payMoney : PayMoney

)
