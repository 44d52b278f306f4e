/*
 * Error body with a code, error and description, each nullable.
 */
package com.bradelor.microapps.login.core.domain

interface LoginBadResponse {

    var code: String?
    var error: String?
    var description: String?
}
