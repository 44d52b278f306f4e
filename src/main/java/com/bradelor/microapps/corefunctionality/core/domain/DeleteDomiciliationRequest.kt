/*
 * Requires a non-null claroId, domiciliationId and pin to delete a domiciliation.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface DeleteDomiciliationRequest {
    var claroId: String
    var domiciliationId: String
    var pin: String
}
