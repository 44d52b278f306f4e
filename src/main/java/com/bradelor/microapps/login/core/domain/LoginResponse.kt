/*
 * Generic response with a required status and message and a nullable data string.
 */
package com.bradelor.microapps.login.core.domain

interface LoginResponse {

    val data: String?
    val status: String
    val message: String
}
