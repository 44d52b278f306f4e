package com.obderia.sdk.core.domain

import com.obderia.sdk.core.database.entity.StorePayCommerceEntity

fun StorePayCommerceEntity.toStore(): Stores {
    // Arguments are positional, so this order must match the Stores constructor's parameter order;
    // typeStore is not carried over.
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
 * Keeps only entities whose typeStore equals type exactly (case-sensitive); an empty result is an
 * empty list, not null.
 */
fun List<StorePayCommerceEntity>.toListStoreByType(type:String) =
    this.asSequence().filter {
        it.typeStore==type
    }.map {
        it.toStore()
    }.toList()
