/*
 * Moshi model for a bank entry, read from the JSON keys named in its annotations.
 */
package com.calrifen.sdk.zaldedex.features.withdrawal.model

import com.squareup.moshi.Json

data class Bank(

	@Json(name = "code") val code: String,
	@Json(name = "id")val id:	Int,
	@Json(name = "name") val name: String,
	@Json(name = "status") val status: Boolean

)
