/*
 * Models one store entry: numeric fields default to 0 and text fields to empty strings when a
 * constructor argument is omitted.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

/**
 * maximumAmountPerDay and commissionVatIncluded have no default, so every call must pass them,
 * even as null.
 */
data class Stores(
	@Json(name = "id") val id: Int = 0,
	@Json(name = "name") val name: String = "",
	@Json(name = "shortName") val shortName: String = "",
	@Json(name = "logoPath") val logoPath: String = "",
	@Json(name = "status") val status: Int = 0,
	@Json(name = "serviceHours") val serviceHours: String = "",
	@Json(name = "typeOfCode") val typeOfCode: Int = 0,
	@Json(name = "maximumAmountPerDay") val maximumAmountPerDay: String?,
	@Json(name = "commissionVatIncluded") val commissionVatIncluded: String?

)
