/*
 * Result of forgotPassword, in which every field may be null, including the question.
 */
package com.bradelor.microapps.login.core.domain

interface ForgotPasswordResponse {

    var username: String?
    var question: String?
    var deliveryMedium: String?
    var name: String?
    var destination: String?
}
