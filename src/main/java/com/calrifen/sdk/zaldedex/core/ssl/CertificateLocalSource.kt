/*
 * Writable certificate source; the repository saves resolved certificates here.
 */
package com.calrifen.sdk.zaldedex.core.ssl

interface CertificateLocalSource : CertificateSource {
    override var primaryCert: String?
    override var secondaryCert: String?
}
