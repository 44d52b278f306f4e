/*
 * Holds the starting values of one transaction as a mutable, serializable record, with coordinates
 * kept as text and money amounts as doubles.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, each field's default makes it optional when decoding, so missing
 * keys take these values; coordinates fall back to the text "0.0".
 */
@Serializable
data class InitialTransactionValues(
    var trackTxId: String = "",
    var msisdn: String = "",
    var claroId: String = "",
    var operationType: String = "",
    var step: String = "",
    var latitude: String = "0.0",
    var longitude: String = "0.0",
    var bundleVersion: String = "",
    var amount: Double = 0.0,
    var description: String = "",
    var destAccountId: String = "",
    var serviceId: Int = 0,
    var totalCommission: Int = 0,
    var cardId: String = "",
    var commissionAmount: Double = 0.0
)
