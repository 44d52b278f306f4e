package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

/**
 * Status block of the getAppSync answer: a code and its description.
 */
@Serializable
class ResponseStatus(
    val code: String,
    val desc: String
)
