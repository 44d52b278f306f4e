/*
 * Carries the nullable person id, bundle version, login time and push token.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface AddTrakingAccessRequest {
    var personLid: String?
    var bundleVersion: String?
    var loginTime: String?
    var tokenPush: String?
}
