/*
 * Holds an associate's profile as mutable fields for address parts, location coordinates,
 * employees, step and two flags; every field has a default, so an empty instance can be built and
 * filled in later.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

/**
 * Coordinates and step are kept as strings, defaulting to "0.0" and "0" rather than empty, while
 * both flags default to false.
 */
data class AssociateProfileBody(
    var personLid: String = "",
    var associateName: String = "",
    var groupOperations: String = "",
    var operations: String = "",
    var street: String = "",
    var externalNumber: String = "",
    var internalNumber: String = "",
    var neighborhoodId: String = "",
    var neighborhood: String = "",
    var cityId: String = "",
    var city: String = "",
    var postalCode: String = "",
    var stateId: String = "",
    var state: String = "",
    var country: String = "",
    var loclat: String = "0.0",
    var loclng: String = "0.0",
    var locfixed: String = "",
    var employees: String = "",
    var step: String = "0",
    var isCommerce: Boolean = false,
    var isItinerant: Boolean = false
)
