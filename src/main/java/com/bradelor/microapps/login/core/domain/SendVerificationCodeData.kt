/*
 * Input to sendVerificationCode, holding only the username.
 */
package com.bradelor.microapps.login.core.domain

interface SendVerificationCodeData {

    val username: String
}
