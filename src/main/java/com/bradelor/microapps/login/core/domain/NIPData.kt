/*
 * Input to createNIP: the NIP value and an optional user name.
 */
package com.bradelor.microapps.login.core.domain

interface NIPData {

    var userName: String?
    var value: String
}
