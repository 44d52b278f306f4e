/*
 * Moshi model that splits stores into physical and virtual commerce lists, both declared non-null.
 */
package com.obderia.sdk.core_banking.domain

import com.squareup.moshi.Json

data class PayMoney(
    @Json(name = "physicalCommerce")
    val physicalCommerce: List<Stores>,
    @Json(name = "virtualCommerce")
    val virtualCommerce: List<Stores>
)
