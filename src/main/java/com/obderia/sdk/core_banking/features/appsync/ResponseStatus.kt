/*
 * Carries a response code and description, read by Moshi from same-named JSON keys.
 */
package com.obderia.sdk.core_banking.features.appsync

import com.squareup.moshi.Json

class ResponseStatus(
		code: String,
		desc: String) {

	@Json(name = "code")
	var code: String = code
	@Json(name = "desc")
	var desc: String = desc
}
