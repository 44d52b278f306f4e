/*
 * Request combining an msisdn, session and code for a passwordless token, with an optional bundle
 * version.
 */
package com.bradelor.microapps.login.core.domain

interface GeneratePasswordless {

    val msisdn: String
    val session: String
    val code: String
    val bundleVersion: String?
}
