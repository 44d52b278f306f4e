package com.bradelor.microapps.corefunctionality.core.domain

/**
 * Internal to this module. id and timeEvaluation are nullable Longs, and the rest are Strings.
 */
interface SaveEvaluationRequest{
    var id: Long?
    var msisdn: String?
    var claroId: String?
    var bundleVersion: String?
    var timeEvaluation: Long?
}
