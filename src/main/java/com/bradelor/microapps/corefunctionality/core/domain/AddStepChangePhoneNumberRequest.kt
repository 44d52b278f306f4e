/*
 * Describes one step of a phone-number change; its times are nullable Long values and its
 * identifiers are Strings.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface AddStepChangePhoneNumberRequest {
    var startTime: Long?
    var step: String?
    var idProcess: String?
    var transactionId: String?
    var target: String?
    var source: String?
    var lastUpdate: Long?
    var endTime: Long?
    var personLid: String?
}
