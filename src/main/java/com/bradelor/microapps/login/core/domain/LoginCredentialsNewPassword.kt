/*
 * Has the same fields as LoginCredentials but is declared as a separate type with no shared
 * supertype.
 */
package com.bradelor.microapps.login.core.domain

interface LoginCredentialsNewPassword {

    val username: String
    val password: String
    var newPassword: String?
    var device: DeviceData?
    val bundleVersion: String
}
