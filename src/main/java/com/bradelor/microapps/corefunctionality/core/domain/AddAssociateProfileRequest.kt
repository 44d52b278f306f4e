/*
 * Describes the data for adding an associate profile: address parts, location coordinates,
 * business flags and a step marker. Every property is nullable, and the coordinates, ids and
 * employee count are all held as String.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface AddAssociateProfileRequest {
    var externalNumber: String?
    var internalNumber: String?
    var employees: String?
    var locfixed: String?
    var isCommerce: Boolean?
    var isItinerant: Boolean?
    var operations: String?
    var city: String?
    var groupOperations: String?
    var personLid: String?
    var loclat: String?
    var loclng: String?
    var associateName: String?
    var street: String?
    var postalCode: String?
    var neighborhoodId: String?
    var cityId: String?
    var stateId: String?
    var country: String?
    var step: String?
    var neighborhood: String?
    var state: String?
}
