/*
 * Input to validateOTPT, in which mdn and otp are required and the user name is optional.
 */
package com.bradelor.microapps.login.core.domain

interface ValidateOTPTData {

    var mdn: String
    var otp: String
    var userName: String?
}
