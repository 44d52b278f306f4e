package com.calrifen.sdk.zaldedex.core.certificate

/**
 * Decides per base URL whether pinning applies and which SSLContext protocol name to request.
 */
interface SSLPinningConfig {
    val sslProtocol : String
    fun shouldEnable(baseUrl: String) : Boolean
}
