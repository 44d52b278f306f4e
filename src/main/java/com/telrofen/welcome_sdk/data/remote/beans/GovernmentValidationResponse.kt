package com.telrofen.welcome_sdk.data.remote.beans

/** The server's government (INE) validation of the scanned ID: whether the registry confirmed it. */
class GovernmentValidationResponse(val isValidated: Boolean)
