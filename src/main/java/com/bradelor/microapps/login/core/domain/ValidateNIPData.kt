/*
 * Input to validateNIP, with the same two fields as NIPData.
 */
package com.bradelor.microapps.login.core.domain

interface ValidateNIPData {

    var userName: String?
    var value: String
}
