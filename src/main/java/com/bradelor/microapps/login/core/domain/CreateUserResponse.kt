/*
 * Result of createUser and validateOTPT, in which only userName is guaranteed non-null.
 */
package com.bradelor.microapps.login.core.domain

interface CreateUserResponse {

    var userName: String
    var emailAddress: String?
    var temporalPassword: String?
    var phoneNumber: String?
}
