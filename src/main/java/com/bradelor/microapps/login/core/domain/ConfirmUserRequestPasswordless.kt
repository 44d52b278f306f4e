/*
 * Request shape matching the parameters of confirmUserPasswordless, in which only bundleVersion
 * may be null.
 */
package com.bradelor.microapps.login.core.domain

interface ConfirmUserRequestPasswordless {

    val phoneNumber: String
    val username: String
    val session: String
    val confirmationCode: String
    val bundleVersion: String?
}
