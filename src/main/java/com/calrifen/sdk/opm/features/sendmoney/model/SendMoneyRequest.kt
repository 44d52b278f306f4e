/*
 * Mutable request data for sending money. Most fields default to empty strings or zero, but
 * destinyMsisdn, bankAccount, cardNumber and clabeAccount have no default and must be passed, even
 * as null.
 */
package com.calrifen.sdk.opm.features.sendmoney.model

/**
 * As a data class, its equality and copy cover all eighteen constructor properties.
 */
data class SendMoneyRequest(
    var oauthConsumerKey: String = "",
    var msisdn: String = "",
    var pin: String  = "",
    var destinyMsisdn: String? ,
    var bankAccount: String? ,
    var cardNumber: String? ,
    var clabeAccount: String? ,
    var destinyBank: String = "",
    var bankDesc: String  = "",
    var amount: Double = 0.0,
    var appVersion: String = "",
    var externalId: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var chanelRouting: String = "",
    var numberRef: String = "",
    var reference: String = "",
    var oauthTimeStamp: String  = ""
)
