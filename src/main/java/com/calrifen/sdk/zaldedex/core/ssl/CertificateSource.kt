/*
 * Primary and secondary certificate strings, either of which may be null.
 */
package com.calrifen.sdk.zaldedex.core.ssl

interface CertificateSource {
    val primaryCert: String?
    val secondaryCert: String?
}
