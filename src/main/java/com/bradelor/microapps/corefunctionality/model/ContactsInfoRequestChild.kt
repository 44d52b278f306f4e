/*
 * Serializable implementation of ContacstInfoRequest holding an optional claroId, msisdn and
 * contacts list, each defaulting to null.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ContacstInfoRequest
import com.bradelor.microapps.corefunctionality.core.domain.ContactRequest
import kotlinx.serialization.Serializable

/**
 * The contacts list is encoded with ContactsChildSerializer instead of the default list
 * serializer.
 */
@Serializable
class ContactsInfoRequestChild (

    override var claroId: String? = null,

    @Serializable(with = ContactsChildSerializer::class)
    override var contacts: List<ContactRequest>? = null,

    override var msisdn: String? = null
): ContacstInfoRequest
