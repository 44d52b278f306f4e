/*
 * Holds one contact request as a serializable ContactRequest; every property defaults to null, so
 * JSON that omits any key still decodes.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ContactRequest
import kotlinx.serialization.Serializable

/**
 * Properties are mutable vars overriding ContactRequest, so decoded values can be changed
 * afterward.
 */
@Serializable
class ContactRequestChild(
    override var account: String? = null,
    override var accountType: Int? = null,
    override var alias: String? = null,
    override var contactId: Long? = null,
    override var favorite: Boolean? = null,
    override var isDelete: Boolean? = null,
    override var name: String? = null,
    override var recent: Boolean? = null,
) : ContactRequest
