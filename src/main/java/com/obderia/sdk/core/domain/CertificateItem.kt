/*
 * Certificate entry with a last-update string, a path, and forceUpdate, which defaults to false.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

class CertificateItem(
	@field:Json(name = "lastUpdate")
	var updated: String,
	@field:Json(name = "path")
	var path: String,
	@field:Json(name = "forceUpdate") var forceUpdate: Boolean = false
)
