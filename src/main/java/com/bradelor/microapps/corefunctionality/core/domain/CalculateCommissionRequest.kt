/*
 * Describes nullable inputs for calculating a commission. The amount is kept as a String,
 * alongside session, transaction, card and service identifiers and three Boolean flags.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface CalculateCommissionRequest {
    var amount: String?
    var appVersion: String?
    var bundleVersion: String?
    var cardId: String?
    var claroId: String?
    var idSession: String?
    var idTransaccion: String?
    var isCalriFen: Boolean?
    var isClaroPartner: Boolean?
    var isCredit: Boolean?
    var merchantId: String?
    var msisdn: String?
    var serviceId: String?
    var tokenOperacion: String?
}
