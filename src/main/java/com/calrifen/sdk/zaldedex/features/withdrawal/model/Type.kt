/*
 * Moshi model for the type object nested inside Data.
 */
package com.calrifen.sdk.zaldedex.features.withdrawal.model

import com.squareup.moshi.Json

data class Type(
	@Json(name = "description")val description: String,
	@Json(name = "name")val name:String,
	@Json(name = "status")val status: Boolean
)
