/*
 * Tokens returned by login, by confirmUserPasswordless and by the passwordless calls, while
 * renovateTokenPasswordless takes a refresh token and returns another TokenData.
 */
package com.bradelor.microapps.login.core.domain

interface TokenData {

    var accessToken: String
    var idToken: String
    var refreshToken: String
    var tokenType: String
    var expiresIn: Int
    var tokenOperation: String
}
