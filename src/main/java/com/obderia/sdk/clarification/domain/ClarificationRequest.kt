/*
 * Request body carrying only the msisdn, named for Moshi.
 */
package com.obderia.sdk.clarification.domain

import com.squareup.moshi.Json

data class ClarificationRequest(@Json(name = "msisdn") val msisdn: String)
