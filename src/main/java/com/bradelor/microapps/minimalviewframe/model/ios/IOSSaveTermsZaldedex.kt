/*
 * Serializable, mutable pair of a personLid and a checkTime, both kept as plain strings.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSSaveTermsZaldedex(var personLid: String, var checkTime: String)
