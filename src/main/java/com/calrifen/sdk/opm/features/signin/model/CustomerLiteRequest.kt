/*
 * Holds the form values for getCustomerLite; only oauthConsumerKey has a default, so omitting it
 * needs named arguments.
 */
package com.calrifen.sdk.opm.features.signin.model

data class CustomerLiteRequest(
        var oauthConsumerKey: String = "",
        var oauthTimeStamp: String,
        var msisdn: String,
        var bankId: String,
        var externalId: String,
        var appVersion: String,
        var latitude: String,
        var longitude: String
)
