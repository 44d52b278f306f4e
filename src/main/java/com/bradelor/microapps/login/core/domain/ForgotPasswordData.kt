/*
 * Request for forgotPassword, in which question and answer are optional and mutable.
 */
package com.bradelor.microapps.login.core.domain

interface ForgotPasswordData {

    val username: String
    var question: String?
    var answer: String?
}
