/*
 * kotlinx-serializable record of two mutable strings: a key and its tag data.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSAddTag(
    var key: String,
    var tagJsonArrayString: String
)
