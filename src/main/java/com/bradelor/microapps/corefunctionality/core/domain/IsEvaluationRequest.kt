/*
 * Contract with the same two nullable fields as GetBankingRequest, bundleVersion and msisdn.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface IsEvaluationRequest {
    var bundleVersion: String?
    var msisdn: String?
}
