/*
 * Declares the fields a customer save request carries; every one is a mutable, nullable String, so
 * any may be left unset and readers must handle null.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface SaveCustomerRequest{
    /**
     * Location values come as id and text pairs, such as stateId and stateTxt, held as separate
     * properties.
     */
    var msisdn: String?
    var clientId: String?
    var clientSecret: String?
    var name: String?
    var lastName: String?
    var secondLastName: String?
    var gender: String?
    var birthDate: String?
    var rfc: String?
    var curp: String?
    var email: String?
    var zipCode: String?
    var stateId: String?
    var stateTxt: String?
    var cityId: String?
    var cityTxt: String?
    var neighborhoodId: String?
    var neighborhoodText: String?
    var street: String?
    var internalNumber: String?
    var externalNumber: String?
    var idINE: String?
    var birthStateId: String?
    var birthStateTxt: String?
}
