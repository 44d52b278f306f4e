/*
 * Refresh request that, unlike renovateTokenPasswordless, requires a non-null bundleVersion and
 * adds grant_type.
 */
package com.bradelor.microapps.login.core.domain

interface RenovatePasswordless {

    val grant_type: String
    val refresh_token: String
    val bundleVersion: String
}
