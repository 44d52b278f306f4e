/*
 * Carries the nullable identifiers, email and processor for a card customer.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface CardCustomerRequest {
    var claroId: String?
    var email: String?
    var processor: String?
    var customerId: String?
    var personId: String?
}
