/*
 * Serializable payload pairing a claroId and msisdn with a contact list whose entries may be null.
 */
package com.obderia.sdk.contacts.domain

import com.obderia.sdk.core_banking.domain.ContactEntity
import java.io.Serializable

data class ContactRequest (
    val claroId: String,
    val contacts: List<ContactEntity?>,
    val msisdn: String) : Serializable
