package com.bradelor.microapps.appmanagement.core.domain

/**
 * Answer of openMicrofrontHash: the stored app's data, hash and url, or a message when the app
 * has no stored data.
 */
class ResponseBooleanHash(
    var hash: String? = null,
    var message: String? = null,
    var data: String? = null,
    var url: String? = null
)
