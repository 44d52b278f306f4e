package com.bradelor.microapps.corefunctionality.core.domain

/**
 * @description
 * Request data to validate a domiciliation
 */
interface ValidateDomiciliationRequest {

    /**
     * serviceId is a String here, unlike the Int in payment reminders.
     */
    var serviceId: String?
    var reference: String?

    var claroId: String?
}
