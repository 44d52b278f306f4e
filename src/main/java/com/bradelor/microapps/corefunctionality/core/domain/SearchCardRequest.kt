package com.bradelor.microapps.corefunctionality.core.domain

/**
 * latitude and longitude are Strings. isClaroSocio is a nullable Boolean, so null differs from
 * false.
 */
interface SearchCardRequest{
    var claroId: String?
    var msisdn: String?
    var serviceId: String?
    var externalId: String?
    var appVersion: String?
    var latitude: String?
    var longitude: String?
    var isClaroSocio: Boolean?
    var t1: String?
    var t2: String?
}
