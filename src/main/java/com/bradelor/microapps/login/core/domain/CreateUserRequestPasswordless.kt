/*
 * Request shape for createUserPasswordless: a phone number and an optional bundle version.
 */
package com.bradelor.microapps.login.core.domain

interface CreateUserRequestPasswordless {

    val phoneNumber: String
    val bundleVersion: String?
}
