/*
 * Holds the Moshi model of an AWS AppSync reply and extension functions that turn stored
 * StorePayCommerceEntity rows into Stores. Both list functions run each row lazily through toStore
 * via a sequence and collect a new list. The filtering one keeps only rows whose typeStore equals
 * the given type.
 */
package com.obderia.sdk.core.domain

import com.obderia.sdk.core.database.entity.StorePayCommerceEntity
import com.squareup.moshi.Json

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

fun StorePayCommerceEntity.toStore(): Stores {
    return Stores(
        id,
        name,
        shortName,
        logoPath,
        status,
        serviceHours,
        typeOfCode,
        maximumAmountPerDay,
        commissionVatIncluded
    )
}

fun List<StorePayCommerceEntity>.toListStore() =
    this.asSequence().map {
        it.toStore()
    }.toList()

/**
 * Rows with typeStore A, B, A and type A yield two Stores in their original order; no match gives
 * an empty list.
 */
fun List<StorePayCommerceEntity>.toListStoreByType(type:String) =
    this.asSequence().filter {
        it.typeStore==type
    }.map {
        it.toStore()
    }.toList()
