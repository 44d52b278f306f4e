/*
 * Request shape for an msisdn check, with an optional bundle version.
 */
package com.bradelor.microapps.login.core.domain

interface CheckSdnEncryptRequestPasswordless {

    val msisdn: String
    val bundleVersion: String?
}
