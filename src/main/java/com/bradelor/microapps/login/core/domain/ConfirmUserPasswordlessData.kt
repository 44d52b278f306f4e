/*
 * Token set with snake_case names, in which every field is nullable, unlike TokenData.
 */
package com.bradelor.microapps.login.core.domain

interface ConfirmUserPasswordlessData {

    var access_token: String?
    var refresh_token: String?
    var id_token: String?

    var expires_in: Long?
    var token_type: String?
}
