/*
 * Request to send an OTP, in which the channel delivery and bundle version are optional.
 */
package com.bradelor.microapps.login.core.domain

interface SendOtpRequestPasswordless {

    val phoneNumber: String
    val username: String
    val channelDelivery: String?
    val bundleVersion: String?
}
