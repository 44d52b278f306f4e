/*
 * Wraps one mutable msisdn string for kotlinx serialization; as a plain class, it compares by
 * reference.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
class IOSVerifyChangePhoneNumber(
    var msisdn: String
)
