/*
 * Describes one terms-and-conditions entry by its id, version, description and two date strings.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json

/**
 * Only termsAndConditionsId has a default value; every other field must be supplied.
 */
open class TermsAndCond(
    @Json(name = "termsAndConditionsId") val termsAndConditionsId: String = "",
    @Json(name = "tacVersion") val tacVersion: String,
    @Json(name = "description") val description: String,
    @Json(name = "releaseDate") val releaseDate: String,
    @Json(name = "lastUpdated") val lastUpdated: String
)
