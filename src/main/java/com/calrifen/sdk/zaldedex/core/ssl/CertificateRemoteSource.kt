/*
 * Remote certificate source, a separate type so it is injected apart.
 */
package com.calrifen.sdk.zaldedex.core.ssl

interface CertificateRemoteSource : CertificateSource
