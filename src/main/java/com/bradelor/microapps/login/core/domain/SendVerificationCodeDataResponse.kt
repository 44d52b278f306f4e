/*
 * Result of sendVerificationCode: a delivery medium, destination and attribute name, all non-null.
 */
package com.bradelor.microapps.login.core.domain

interface SendVerificationCodeDataResponse {

    var deliveryMedium: String
    var destination: String
    var attributeName: String
}
