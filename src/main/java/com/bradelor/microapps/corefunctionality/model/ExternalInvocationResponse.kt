package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.Serializable

/**
 * The outside call a tracked transaction made (provider, service, operation, URL), with its
 * outcome (HTTP and CP codes, message, timing) and its raw request and response.
 * Fields default to null, like the entity that carries it.
 */
@Serializable
data class ExternalInvocationResponse(
    var httpCode: String? = null,
    var cpCode: String? = null,
    var message: String? = null,
    var description: String? = null,
    var executionTime: String? = null,
    var provider: String? = null,
    var service: String? = null,
    var operation: String? = null,
    var executionSuccess: String? = null,
    var originatorTransactionId: String? = null,
    var responseTransactionId: String? = null,
    var url: String? = null,
    var request: String? = null,
    var response: String? = null
)
