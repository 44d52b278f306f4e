/*
 * Certificate source shipped with the app, typed apart for injection.
 */
package com.calrifen.sdk.zaldedex.core.ssl

interface CertificateInAppSource : CertificateSource
