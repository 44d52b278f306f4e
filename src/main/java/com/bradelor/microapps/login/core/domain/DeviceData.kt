/*
 * Device details passed to several LoginService calls. deviceId, model and type are read-only,
 * while the other six fields are mutable and nullable.
 */
package com.bradelor.microapps.login.core.domain

interface DeviceData {

    val deviceId: String
    val model: String
    var evidenceId: String?
    val type: String
    var latitude: String?
    var longitude: String?
    var appId: String?
    var msisdn: String?
    var externalId: String?
}
