/*
 * Carries the username, new password and confirmation code that confirmForgotPassword takes.
 */
package com.bradelor.microapps.login.core.domain

interface ConfirmForgotPasswordData {

    val username: String
    val password: String
    val confirmationCode: String
}
