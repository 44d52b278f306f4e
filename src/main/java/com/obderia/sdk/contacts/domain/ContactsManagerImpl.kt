/*
 * Reads the Android contacts provider through the application ContentResolver, using the
 * selections and projections in Queries. Each public method first checks that both READ_CONTACTS
 * and WRITE_CONTACTS are granted and otherwise returns a fallback (0, -1, an empty string, an
 * empty list or null) without querying. loadContacts and loadRecentContacts hand their cursor to
 * completeContacts, which turns each row into a Contact and runs one more query per contact
 * through getContactPhones to attach its numbers. Every cursor is closed in this class except the
 * one loadDeletedContacts returns, which the caller owns.
 */
package com.obderia.sdk.contacts.domain

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.DeletedContacts
import androidx.core.content.ContextCompat
import com.obderia.sdk.contacts.domain.Queries.CONTACTS_PROJECTION
import com.obderia.sdk.contacts.domain.Queries.CONTACT_ID_PROJECTION
import com.obderia.sdk.contacts.domain.Queries.CONTACT_ID_SELECTION
import com.obderia.sdk.contacts.domain.Queries.CONTACT_LOOKUP_KEY_SELECTION
import com.obderia.sdk.contacts.domain.Queries.DELETED_CONTACTS_PROJECTION
import com.obderia.sdk.contacts.domain.Queries.DELETE_CONTACT_SELECTION
import com.obderia.sdk.contacts.domain.Queries.LOOKUP_KEY_PROJECTION
import com.obderia.sdk.contacts.domain.Queries.NOCASE_ORDER_ASC
import com.obderia.sdk.contacts.domain.Queries.PHONES_PROJECTION
import com.obderia.sdk.contacts.domain.Queries.PHONES_SELECTION
import com.obderia.sdk.contacts.domain.Queries.RECENT_CONTACT_SELECTION
import com.obderia.sdk.contacts.domain.Queries.VALID_CONTACT_SELECTION
import com.obderia.sdk.contacts.extensions.phoneFormat
import com.obderia.sdk.contacts.utils.ContactHelper
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.database.entity.Phone
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ContactsManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ContactsManager {

    private val contentResolver: ContentResolver = context.contentResolver

    override fun contactsCount(): Int {
        if (!permissionsGranted()) return 0

        // Counts rows of the same filtered query loadContacts uses, so the result equals the size
        // of the list loadContacts would return at that moment; a null cursor gives 0.
        getAllContacts()?.let { cursor ->
            val total = cursor.count
            cursor.close()
            return total
        }
        return 0
    }

    override fun getContactId(lookupKey: String): Long {
        // -1 means either missing permission or no contact with this lookup key; callers cannot
        // tell the two apart.
        if (!permissionsGranted()) return -1

        contentResolver.query(
            Contacts.CONTENT_URI,
            CONTACT_ID_PROJECTION,
            CONTACT_LOOKUP_KEY_SELECTION,
            arrayOf(lookupKey),
            null
        )?.let { cursor ->
            if (cursor.count > 0 && cursor.moveToNext()) {
                val contactId = cursor.getLong(cursor.getColumnIndex(Contacts._ID))

                cursor.close()

                return contactId
            }

            cursor.close()
        }

        return -1
    }

    override fun getContactLookupKey(contactId: Long): String {
        // An empty string stands for missing permission, no matching row, or a row whose lookup
        // key is null.
        if (!permissionsGranted()) return ""

        contentResolver.query(
            Contacts.CONTENT_URI,
            LOOKUP_KEY_PROJECTION,
            CONTACT_ID_SELECTION,
            arrayOf(contactId.toString()),
            null
        )?.let { cursor ->
            if (cursor.count > 0 && cursor.moveToNext()) {
                val lookupKey = cursor.getString(cursor.getColumnIndex(Contacts.LOOKUP_KEY))

                cursor.close()

                return lookupKey ?: ""
            }

            cursor.close()
        }

        return ""
    }

    override fun loadContacts(): List<Contact> {
        if (!permissionsGranted()) return emptyList()

        getAllContacts()?.let { cursor ->
            return completeContacts(cursor)
        }

        return emptyList()
    }

    override fun loadRecentContacts(lastSync: Long): List<Contact> {
        if (!permissionsGranted()) return emptyList()

        // Same path as loadContacts, but the rows come from the recent-change query, which has no
        // name or phone filter.
        getRecentContacts(lastSync)?.let { cursor ->
            return completeContacts(cursor)
        }

        return emptyList()
    }

    /**
     * Returns ids of contacts deleted at or after lastSync, e.g. lastSync 1000 matches deletions
     * stamped 1000 or later. The cursor stays open for the caller to close; null means missing
     * permission or no cursor from the provider.
     */
    override fun loadDeletedContacts(lastSync: Long): Cursor? {
        if (!permissionsGranted()) return null

        return contentResolver.query(
            DeletedContacts.CONTENT_URI,
            DELETED_CONTACTS_PROJECTION,
            DELETE_CONTACT_SELECTION,
            arrayOf(lastSync.toString()),
            null
        )
    }

    private fun getAllContacts(): Cursor? {
        if (!permissionsGranted()) return null

        // Keeps only rows with a display name and a phone number, sorted by name ignoring case, so
        // "alice" comes before "Bob".
        return contentResolver.query(
            Contacts.CONTENT_URI,
            CONTACTS_PROJECTION,
            VALID_CONTACT_SELECTION,
            null,
            NOCASE_ORDER_ASC
        )
    }

    private fun getRecentContacts(lastSync: Long): Cursor? {
        if (!permissionsGranted()) return null

        // Selects contacts updated at or after lastSync, passed as a string argument; with no sort
        // order the rows come in the provider's default order.
        return contentResolver.query(
            Contacts.CONTENT_URI,
            CONTACTS_PROJECTION,
            RECENT_CONTACT_SELECTION,
            arrayOf(lastSync.toString()),
            null
        )
    }

    private fun completeContacts(cursor: Cursor): List<Contact> {
        val contacts = mutableListOf<Contact>()
        if (cursor.count > 0) {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndex(Contacts._ID))
                val lookupKey = cursor.getString(cursor.getColumnIndex(Contacts.LOOKUP_KEY))
                var name = cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME))
                // The recent query does not exclude null names, so a null display name is stored
                // as an empty string.
                name = name ?: ""

                val contactColor = ContactHelper.getColor(id, lookupKey)

                // The seven empty strings are starting values, and the last argument stamps the
                // object with the current time in milliseconds.
                val contact = Contact(
                    id,
                    lookupKey,
                    name,
                    contactColor,
                    "",
                    "", "", "", "", "", "",
                    System.currentTimeMillis()
                )

                // Each contact triggers its own phone query, so N rows cost N + 1 provider queries
                // in total.
                val phones = getContactPhones(id, lookupKey)
                contact.phones = phones

                contacts.add(contact)
            }
        }

        cursor.close()

        return contacts
    }

    /**
     * Phones are matched by contactId but tagged with lookupKey. PHONES_SELECTION drops excluded
     * account types, null numbers are skipped, and each kept number goes through phoneFormat into
     * a Phone with id 0 and both flags false.
     */
    private fun getContactPhones(contactId: Long, lookupKey: String): List<Phone> {
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            PHONES_PROJECTION,
            PHONES_SELECTION,
            arrayOf(contactId.toString()),
            null
        )?.let { cursor ->
            val phones = mutableListOf<Phone>()

            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                    if (number != null) {
                        val phone = Phone(0, lookupKey, number.phoneFormat(), false, false)
                        phones.add(phone)
                    }
                }
            }

            cursor.close()

            return phones
        }

        return emptyList()
    }

    /**
     * Both permissions are required even though only reads happen here; lacking either one makes
     * every public method return its fallback.
     */
    private fun permissionsGranted(): Boolean {
        return isPermissionGranted(Manifest.permission.READ_CONTACTS) &&
                isPermissionGranted(Manifest.permission.WRITE_CONTACTS)
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

}
