package com.calrifen.sdk.zaldedex.core.ssl.repository

import javax.net.ssl.X509TrustManager

/**
 * Supplies primary and secondary trust managers, letting callers fall back to the secondary one.
 */
interface X509TrustManagerRepository {
    /**
     * Returns the primary X509TrustManager.
     * */
    fun getPrimaryTrustManager(): X509TrustManager?

    /**
     * Returns the secondary X509TrustManager retrieved from the associated certificate repository.
     * */
    fun getSecondaryTrustManager(): X509TrustManager?

    /**
     * Attempts to update the secondary X509TrustManager through the associated repository.
     * */
    fun updateSecondaryTrustManager()
}
