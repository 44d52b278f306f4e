/*
 * Serializable ValidateNIPData; userName travels as keyDokId and value as nip.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.ValidateNIPData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ValidateNIPDataChild(
    @SerialName("keyDokId")
    override var userName: String? = null,

    @SerialName("nip")
    override var value: String
): ValidateNIPData
