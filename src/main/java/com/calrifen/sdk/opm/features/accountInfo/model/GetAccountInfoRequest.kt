/*
 * Mutable fields for an account-info request, each defaulting to an empty string so callers can
 * set only the ones they need.
 */
package com.calrifen.sdk.opm.features.accountInfo.model

data class GetAccountInfoRequest(
    var oauthConsumerKey: String = "",
    var pin: String = "",
    var appVersion: String = "",
    var chanelRouting: String = "",
    var externalId: String = "",
    var msisdn: String = "",
    var latitude: String = "",
    var longitude: String = ""
)
