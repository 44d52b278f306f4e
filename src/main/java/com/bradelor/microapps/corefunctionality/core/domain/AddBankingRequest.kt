/*
 * Describes nullable, mutable data for adding banking details, including account number, clabe and
 * activation flags.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface AddBankingRequest {
    var personLid: String?
    var bankId: String?
    var number: String?
    var optionOnboarding: String?
    var activation: Boolean?
    var clabe: String?
    var registration: Boolean?
}
