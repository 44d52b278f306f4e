package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

/**
 * The "physicalCard" key maps to physicalStore; only bankId may be null or absent.
 */
class AwsAppSyncResponse(
    @field:Json(name = "responseStatus")
    var responseStatus: ResponseStatus,
    @field:Json(name = "data")
    var data: Data,
    @field:Json(name = "banks")
    var banks: List<AwsBank>,
    @field:Json(name = "correspondentsData")
    var correspondentsData: CorrespondentsData,
    @field:Json(name = "payMoney")
    var payMoney: PayMoney,
    @field:Json(name = "physicalCard")
    var physicalStore: PhysicalStore,
    @field:Json(name = "bankId")
    var bankId: String?
)
