/*
 * Four String fields describing a person: name, email, birth date and phone number.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface ProfileInformationInfo {
    var name: String
    var email: String
    var birthDate: String
    var phoneNumber: String
}
