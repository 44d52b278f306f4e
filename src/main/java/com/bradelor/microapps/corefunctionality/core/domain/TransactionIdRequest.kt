package com.bradelor.microapps.corefunctionality.core.domain

/**
 * latitude, longitude and the version fields are all nullable Strings.
 */
interface TransactionIdRequest{
    var claroId: String?
    var msisdn: String?
    var platformIT: String?
    var platformITVersion: String?
    var latitude: String?
    var longitude: String?
    var bundleVersion: String?
    var typeOperation: String?
}
