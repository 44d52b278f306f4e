/*
 * Holds the old and new passwords plus an optional device for a password change.
 */
package com.bradelor.microapps.login.core.domain

interface ChangePasswordData {

    val previousPassword: String
    val newPassword: String
    var device: DeviceData?
}
