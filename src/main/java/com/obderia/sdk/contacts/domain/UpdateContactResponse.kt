/*
 * Serializable reply with a nullable claroId, contact list and msisdn.
 */
package com.obderia.sdk.contacts.domain

import com.obderia.sdk.core_banking.domain.ContactEntity
import java.io.Serializable

data class UpdateContactResponse (
    val claroId: String?,
    val contacts: ArrayList<ContactEntity>?,
    val msisdn: String?) : Serializable
