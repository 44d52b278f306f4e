/*
 * Carries the nullable service id and contract number for a balance check.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface CheckBalanceRequest {
    var serviceId: String?
    var contractNumber: String?
}
