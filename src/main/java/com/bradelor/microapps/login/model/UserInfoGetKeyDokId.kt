/*
 * Carries keyDokId, which is serialized under the key username instead of its property name.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UserInfoGetKeyDokId(
    @SerialName("username")
    var keyDokId: String,
)
