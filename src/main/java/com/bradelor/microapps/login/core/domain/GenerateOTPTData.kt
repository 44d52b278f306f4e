/*
 * Input to generateOTPT, holding only the mdn.
 */
package com.bradelor.microapps.login.core.domain

interface GenerateOTPTData {

    var mdn: String
}
