/*
 * Non-null counterpart of FundingCommissionsRequest that adds merchantId, and all eight String
 * fields must be set.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  MicroAppsCommissionsRequest{
    var appVersion:String
    var externalId:String
    var latitude:String
    var longitude:String
    var merchantId:String
    var msisdn:String
    var oauth_timestamp:String
    var platform:String
}
