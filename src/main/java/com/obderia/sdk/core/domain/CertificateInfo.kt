/*
 * Wraps the certificate entry read from the JSON "android" key.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

class CertificateInfo(
	@field:Json(name = "android")
	var android: CertificateItem
)
