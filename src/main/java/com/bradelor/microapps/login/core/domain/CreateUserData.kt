/*
 * Mutable holder for the createUser arguments in the same order, in which all eleven fields are
 * nullable.
 */
package com.bradelor.microapps.login.core.domain

interface CreateUserData {

    var name: String?
    var fathersName: String?
    var mothersName: String?
    var emailAddress: String?
    var phoneNumber: String?
    var device: DeviceData?
    var password: String?
    var username: String?
    var confirmationCode: String?
    var terms: String?
    var bundleVersion: String?
}
