/*
 * Contract with two nullable Strings, idProcess and personLid.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface GetStepChangePhoneNumberRequest {
    var idProcess:String?
    var personLid:String?
}
