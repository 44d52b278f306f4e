/*
 * Describes nullable data for cancelling from the micro apps. It links to the original transaction
 * id, and the amount, coordinates and date are all held as Strings.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface CancelFromMicroAppsRequest {
    var claroId: String?
    var msisdn: String?
    var externalId: String?
    var longitude: String?
    var localTrxId: String?
    var originalTransactionId: String?
    var id: String?
    var latitude: String?
    var totalAmount: String?
    var isCalriFen: Boolean?
    var ipAddress: String?
    var paymentChannel: String?
    var appVersion: String?
    var sysdate: String?
    var isClaroSocio: Boolean?
}
