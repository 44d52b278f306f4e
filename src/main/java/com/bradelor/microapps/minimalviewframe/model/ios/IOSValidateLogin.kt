package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * Login to validate if there are payment reminders activated
 * @param username The idNumber from the user
 * @param password The claroId from the user
 */
@Serializable
data class IOSValidateLogin(var username: String, var password: String, var bundleVersion: String = "")
