/*
 * Holds the fields of a terms request as mutable strings, each defaulting to an empty string.
 */
package com.calrifen.sdk.opm.features.tnc.model

data class SetTncRequest(
    var oauthConsumerKey: String = "",
    var msisdn: String = "",
    var title: String = "",
    var message: String = "",
    var tncType: String = "",
    var channelRouting: String = "",
    var externalId: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var appVersion: String = ""
)
