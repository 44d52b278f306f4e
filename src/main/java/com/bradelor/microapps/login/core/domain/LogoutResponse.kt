/*
 * Logout result carrying a single success flag, returned by logout.
 */
package com.bradelor.microapps.login.core.domain

interface LogoutResponse {

    var success: Boolean
}
