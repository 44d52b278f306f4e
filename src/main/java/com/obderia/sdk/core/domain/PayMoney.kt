/*
 * Moshi reads Stores entries into separate physical and virtual commerce lists by their matching
 * JSON keys.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

data class PayMoney(
    @Json(name = "physicalCommerce")val physicalCommerce: List<Stores>,
    @Json(name = "virtualCommerce")val virtualCommerce: List<Stores>
)
