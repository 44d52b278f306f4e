/*
 * Carries a single msisdn string as a kotlinx-serializable, mutable data class.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetPersonBySDN(var msisdn: String)
