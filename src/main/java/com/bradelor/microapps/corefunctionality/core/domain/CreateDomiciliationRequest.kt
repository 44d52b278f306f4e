/*
 * Unlike most requests here, every property is non-null, so an implementation must supply each
 * one. Dates and days are Long values and maxAmount is a Double.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface CreateDomiciliationRequest {
    var serviceId: String
    var msisdnCipher: String
    var productId: String
    var dueDate: Long
    var pin: String
    var serviceHolder: String
    var authorizationTyC: Boolean
    var initialDay: Long
    var reference: String
    var maxAmount: Double
    var msisdn: String
    var expirationDate: Long
    var claroId: String
    var periodicity: String
    var detail: String
    var externalId: String
}
