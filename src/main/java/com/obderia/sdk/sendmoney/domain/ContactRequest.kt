/*
 * Serializable request carrying a contact list together with claroId and msisdn.
 */
package com.obderia.sdk.sendmoney.domain

import com.obderia.sdk.core_banking.domain.ContactEntity
import java.io.Serializable

data class ContactRequest(
    val claroId: String,
    val contacts: List<ContactEntity>,
    val msisdn: String,
) : Serializable
