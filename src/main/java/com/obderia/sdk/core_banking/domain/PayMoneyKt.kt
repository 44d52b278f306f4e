/*
 * Converts a Stores value into a StorePayCommerceEntity tagged with the caller's typeStore.
 */
@file:JvmName("PayMoneyKt")

package com.obderia.sdk.core_banking.domain

import com.obderia.sdk.core.database.entity.StorePayCommerceEntity

fun Stores.toEntity( typeStore:String ): StorePayCommerceEntity {
    // A null daily maximum or commission becomes an empty string. Arguments are positional, so
    // their order must match the entity constructor.
    return StorePayCommerceEntity(
        this.id,
        this.name,
        this.shortName,
        this.logoPath,
        this.status,
        this.serviceHours,
        this.typeOfCode,
        this.maximumAmountPerDay ?: "",
        this.commissionVatIncluded ?: "",
        typeStore
    )
}
