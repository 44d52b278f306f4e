/*
 * Carries the nullable claroIdExists flag read from JSON.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

class CheckSDNPayload(@field:Json(name = "claroIdExists") val claroIdExists : Boolean?)
