package com.bradelor.microapps.corefunctionality.core.domain

/**
 * oauth_timestamp keeps its underscored name and is typed as a String, not a number.
 */
interface ServicePaymentCommissionsRequest{
    var serviceId: String?
    var msisdn: String?
    var externalId: String?
    var appVersion: String?
    var latitude: String?
    var longitude: String?
    var platform: String?
    var oauth_timestamp: String?
}
