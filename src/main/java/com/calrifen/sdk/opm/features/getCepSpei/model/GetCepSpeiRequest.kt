/*
 * Holds the mutable input for the getCepSpei call. Every field defaults to an empty string or
 * zero, so instances can be created empty and filled through setters.
 */
package com.calrifen.sdk.opm.features.getCepSpei.model

/**
 * Fields are sent unchanged, except amount, which the data source formats as a plain decimal
 * string.
 */
data class GetCepSpeiRequest(
    var oauthConsumerKey: String = "",
    var serviceName: String = "",
    var systemDate: Long = 0,
    var countryCode: Int = 0,
    var bankId: String = "",
    var accessMethod: Int = 0,
    var transactionDate: String = "",
    var typeQuery: String = "",
    var identifierValue: String = "",
    var sourceBankId: String = "",
    var destBankId: String = "",
    var destAccountId: String = "",
    var amount: Double = 0.0,
    var transactionType: Int = 0,
    var accessMethodTrx: String = ""
)
