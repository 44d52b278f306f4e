/*
 * Implements SaveLinkRequest as a kotlinx-serializable holder whose properties are all nullable
 * and default to null.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveLinkRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only userInfoCreationDate gets a custom JSON key, UserInfoCreationDate; the other properties
 * keep their Kotlin names.
 */
@Serializable
class SaveLinkRequestChild(
    override var claroIdInviter: String? = null,
    override var claroIdGuest: String? = null,
    override var idMemberLink: Int? = null,
    override var msisdnInviter: String? = null,
    override var msisdnGuest: String? = null,
    @SerialName("UserInfoCreationDate")
    override var userInfoCreationDate: Long? = null
): SaveLinkRequest
