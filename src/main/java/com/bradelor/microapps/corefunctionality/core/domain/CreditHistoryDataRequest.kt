/*
 * Carries the nullable claroId, msisdn and product code for requesting credit history.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface CreditHistoryDataRequest {
    var claroId: String?
    var msisdn: String?
    var productCode: String?
}
