package com.bradelor.microapps.corefunctionality.core.domain

/**
 * @description
 * Request data to update a domiciliation
 */
interface UpdateDomiciliationRequest {

    /**
     * Every field is nullable except amount, which is never null and must be set.
     */
    var periodicity: String
    var amount: Double
    var pin: String

    var claroId: String

    var domiciliationId: String
}
