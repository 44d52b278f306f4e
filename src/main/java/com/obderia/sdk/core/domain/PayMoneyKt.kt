@file:JvmName("PayMoneyKt")

package com.obderia.sdk.core.domain

import com.obderia.sdk.core.database.entity.StorePayCommerceEntity

/**
 * Converts a Stores object to a StorePayCommerceEntity object.
 *
 * This function handles nullable properties in the Stores object by providing default values for
 * null strings in the resulting StorePayCommerceEntity.
 *
 * @param typeStore A string representing the type of stores this object belongs to.
 * @return A StorePayCommerceEntity object representing the Stores object in the database.
 */
fun Stores.toEntity(typeStore: String): StorePayCommerceEntity {
    // The two nullable text fields become "" when null, so the entity never holds null there;
    // typeStores comes from the caller, not from the Stores object, so one store can be saved
    // under different store types.
    return StorePayCommerceEntity(
        id = id,
        name = name,
        shortName = shortName,
        logoPath = logoPath,
        status = status,
        serviceHours = serviceHours,
        typeOfCode = typeOfCode,
        maximumAmountPerDay = maximumAmountPerDay?: "",
        commissionVatIncluded = commissionVatIncluded?: "",
        typeStore = typeStore
    )
}
