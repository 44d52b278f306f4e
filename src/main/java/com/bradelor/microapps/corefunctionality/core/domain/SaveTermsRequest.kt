package com.bradelor.microapps.corefunctionality.core.domain

/**
 * checkTime is a Long here, not a String as in SaveTermsZaldedexRequest.
 */
interface SaveTermsRequest{
    var keyDokId: String?
    var personLid: String?
    var bundleVersion: String?
    var checkTime: Long?
    var apiKey: String?
}
