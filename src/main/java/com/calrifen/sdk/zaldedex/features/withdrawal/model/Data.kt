/*
 * Moshi model for a withdrawal record that nests Bank and Type objects.
 */
package com.calrifen.sdk.zaldedex.features.withdrawal.model

import com.squareup.moshi.Json

data class Data (

	@Json(name = "amount") val amount : Double,
	@Json(name = "bank") val bank : Bank,
	@Json(name = "claroId") val claroId : String,
	@Json(name = "creationTime") val creationTime : Long,
	@Json(name = "merchantId") val merchantId : String,
	@Json(name = "msisdn") val msisdn : String,
	@Json(name = "otp") val otp: String,
	@Json(name = "status") val status: Boolean,
	@Json(name = "success") val success : Boolean,
	@Json(name = "transactionId") val transactionId : String,
	@Json(name = "type") val type : Type,
	@Json(name = "expiresIn") val expiresIn: Int
)
