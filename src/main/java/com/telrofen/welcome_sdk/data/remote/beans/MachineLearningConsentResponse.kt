package com.telrofen.welcome_sdk.data.remote.beans

/** The consent text to show for machine learning use of the user's data, and its id. */
data class MachineLearningConsentResponse(
    val consentId: String?,
    val consent: String
)
