/*
 * Carries a clarification submission: user and contact details, concept, description, comments,
 * app and platform, and device location as latitude and longitude Doubles.
 */
package com.zensavan.claro.pay.clarification_claro.domain

data class ClarificationRequest (
    val appVersion: String,
    val authorizationNumber: String,
    val claroUserId: String,
    val comments: String,
    val concept: String,
    val contactNumber: String,
    val description: String,
    val email: String,
    val externalId: String,
    val latitude: Double,
    val longitude: Double,
    val msisdn: String,
    val platform: String
)
