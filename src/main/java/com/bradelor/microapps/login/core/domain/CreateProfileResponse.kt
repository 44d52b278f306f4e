/*
 * User details with a temporal password, in which all four fields are non-null, unlike
 * CreateUserResponse.
 */
package com.bradelor.microapps.login.core.domain

interface CreateProfileResponse {

    var userName: String
    var emailAddress: String
    var temporalPassword: String
    var phoneNumber: String
}
