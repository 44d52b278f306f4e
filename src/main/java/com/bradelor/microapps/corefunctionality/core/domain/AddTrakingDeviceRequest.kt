/*
 * Describes device tracking data: OS name and version, bundle version, push token, login time and
 * a session-check flag.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface AddTrakingDeviceRequest {
    var bundleVersion: String?
    var osName: String?
    var tokenPush: String?
    var loginTime: String?
    var checkSession: Boolean?
    var osVersion: String?
    var personLid: String?

}
