/*
 * Login request fields, in which newPassword and device are nullable and bundleVersion is
 * required, as in login.
 */
package com.bradelor.microapps.login.core.domain

interface LoginCredentials {

    val username: String
    val password: String
    var newPassword: String?
    var device: DeviceData?
    val bundleVersion: String
}
