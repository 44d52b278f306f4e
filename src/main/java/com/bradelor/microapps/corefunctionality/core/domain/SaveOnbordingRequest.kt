package com.bradelor.microapps.corefunctionality.core.domain

/**
 * Unlike SaveCustomerRequest, neighborhoodId, cityId and stateId are Int here, and isReliable is a
 * Boolean; the rest are Strings.
 */
interface SaveOnbordingRequest{
    var msisdn: String?
    var transactionId: String?
    var neighborhoodId: Int?
    var cityId: Int?
    var stateId: Int?
    var neighborhoodText: String?
    var street: String?
    var stateTxt: String?
    var cityTxt: String?
    var municipality: String?
    var internalNumber: String?
    var country: String?
    var externalNumber: String?
    var zipCode: String?
    var birthStateTxt: String?
    var gender: String?
    var birthDate: String?
    var name: String?
    var lastName: String?
    var secondLastName: String?
    var interviewId: String?
    var isReliable: Boolean?
    var curp: String?
    var provider: String?
    var apiKey: String?
}
