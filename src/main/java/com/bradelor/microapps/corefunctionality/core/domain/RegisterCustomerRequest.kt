/*
 * Contract of thirty-three non-null String fields for registration data: identity, address,
 * contact, location and client credentials. Since none is nullable, every implementer must hold a
 * value for each field, and dates and coordinates stay as text.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  RegisterCustomerRequest{
    var accessMethod:String
    var addressAppartment:String
    var addressBuildingExternal:String
    var addressBuildingInternal:String
    var addressLocation:String
    var addressNeighbourhood:String
    var addressState:String
    var addressStreet:String
    var bankId:String
    var birthState:String
    var carrier:String
    var clientId:String
    var clientSecret:String
    var curp:String
    var dateOfBirth:String
    var emailId:String
    var firstLastName:String
    var gender:String
    var idNumber:String
    var idType:String
    var latitude:String
    var longitude:String
    /**
     * msisdn, msisdnReception and receptionMSISDN are three independent fields, so setting one
     * does not fill the others.
     */
    var msisdn:String
    var msisdnReception:String
    var name:String
    var originatorTransactionId:String
    var postalCode:String
    var receptionMSISDN:String
    var rfc:String
    var secondLastName:String
    var secondName:String
    var storeReference:String
    var systemDate:String
}
