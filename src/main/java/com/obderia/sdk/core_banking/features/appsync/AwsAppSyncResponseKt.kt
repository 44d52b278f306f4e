/*
 * Converts stored commerce entities into Stores domain objects, one at a time, as a whole list, or
 * filtered by store type.
 */
@file:JvmName("AwsAppSyncResponseKt")

package com.obderia.sdk.core_banking.features.appsync

import com.obderia.sdk.core.database.entity.StorePayCommerceEntity
import com.obderia.sdk.core_banking.domain.Stores

/**
 * Copies nine fields one-to-one; typeStore is not copied, so the result cannot be filtered by type
 * again.
 */
fun StorePayCommerceEntity.toStore() : Stores =
    Stores(
        id = id,
        name = name,
        shortName = shortName,
        logoPath = logoPath,
        status = status,
        serviceHours = serviceHours,
        typeOfCode = typeOfCode,
        maximumAmountPerDay = maximumAmountPerDay,
        commissionVatIncluded = commissionVatIncluded
    )

/**
 * Keeps the list's order and size, and toList runs the lazy sequence at once.
 */
fun List<StorePayCommerceEntity>.toListStore() : List<Stores> =
    asSequence().map { it.toStore() }.toList()

/**
 * Compares typeStore by exact equality and keeps input order; if nothing matches, the result is an
 * empty list.
 */
fun List<StorePayCommerceEntity>.toListStoreByType(type: String): List<Stores> =
    asSequence().filter { it.typeStore == type}.map { it.toStore() }.toList()
