/*
 * Reads device contacts: a count, id and lookup-key conversions, full or recently changed lists,
 * and deletions since a timestamp.
 */
package com.obderia.sdk.contacts.domain

import android.database.Cursor
import com.obderia.sdk.core.database.entity.Contact

interface ContactsManager {

    fun contactsCount(): Int

    fun getContactId(lookupKey: String): Long

    fun getContactLookupKey(contactId: Long): String

    fun loadContacts(): List<Contact>

    fun loadRecentContacts(lastSync: Long): List<Contact>

    fun loadDeletedContacts(lastSync: Long): Cursor?

}
