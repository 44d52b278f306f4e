/*
 * Carries nine mutable, nullable strings, among them source and destination account and bank
 * fields; nothing is parsed or validated.
 */
package com.obderia.sdk.core.domain

data class ServiceCodeData(
    var mpsTransactionId: String?,
    var currentTime: String?,
    var amount: String?,
    var destAccountId: String?,
    var currentDate: String?,
    var sourceAccountId: String?,
    var speiCode: String?,
    var destBankId: String?,
    var sourceBankId: String?
)
