/*
 * Contract of seven nullable String fields. Latitude, longitude and oauth_timestamp are also text,
 * so callers must format any numbers before setting them.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  FundingCommissionsRequest{
    var appVersion:String?
    var externalId:String?
    var latitude:String?
    var longitude:String?
    var msisdn:String?
    var oauth_timestamp:String?
    var platform:String?
}
