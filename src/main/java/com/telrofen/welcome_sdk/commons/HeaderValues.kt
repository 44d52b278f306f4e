package com.telrofen.welcome_sdk.commons

/**
 * The values of the two headers that [com.telrofen.welcome_sdk.commons.network.AuthenticationInterceptor] adds to
 * each request: the SDK's key (sent only while the session token is the SDK's own) and the one sent always. Both
 * are given when the SDK starts.
 */
object HeaderValues {
    @JvmField
    var conditionalHeaderValue: String = ""

    @JvmField
    var constantHeaderValue: String = ""
}
