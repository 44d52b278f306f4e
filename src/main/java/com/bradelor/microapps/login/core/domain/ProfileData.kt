/*
 * Full user profile, read by getProfile and both sent to and returned by createProfile. The name
 * fields, neighborhoodId, birthPlace, birthPlaceId, question and answer are non-null, so any
 * implementation must supply a value for each of them. Most address and identity fields are
 * nullable.
 */
package com.bradelor.microapps.login.core.domain

interface ProfileData {

    var username: String
    var name: String
    var secondName:String
    var fathersName: String
    var mothersName: String
    /**
     * Stored as a Long?, like creationDate, unlike UserInfo, whose birthDate is a String.
     */
    var birthDate:Long?
    var street:String?
    var externalNumber:String?
    var internalNumber:String?
    var neighborhood:String?
    var neighborhoodId:String
    var postalCode: String?
    var cityId:String?
    var city: String?
    var stateId:String?
    var state: String?
    var country: String?
    var birthPlace:String
    var birthPlaceId:String
    var alias: String?
    var msisdn: String?
    var email: String?
    var terms: Boolean?
    var genderKey: String?
    var gendervalue: String?
    var curp: String?
    var rfc: String?
    var ine: String?
    var question:String
    var answer:String
    /**
     * Null when only profile data changes; a device that is given is checked.
     */
    var device: DeviceData?
    var updateFromOPM: Boolean?
    var keyDokId: String?
    var profileImage:String?
    var creationDate:Long?
    var instabug:String?
    var opmActivation:String?
    var isTelcel: String?
}
