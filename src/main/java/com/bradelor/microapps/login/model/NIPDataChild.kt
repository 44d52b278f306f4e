/*
 * Serializable NIPData implementation that pairs a required value with an optional user name.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.NIPData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userName is read and written under the serialized name "username", and it falls back to null
 * when that field is absent.
 */
@Serializable
class NIPDataChild(
    @SerialName("username") override var userName : String? = null,
    override var value : String
) : NIPData
