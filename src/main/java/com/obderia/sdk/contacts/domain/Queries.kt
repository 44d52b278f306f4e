/*
 * Holds the selection strings, projections and sort order that ContactsManagerImpl passes to
 * ContentResolver queries. Each "?" is filled from the selectionArgs array at the call site, e.g.
 * lastSync.toString() for the timestamp selections.
 */
package com.obderia.sdk.contacts.domain

import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.DeletedContacts

object Queries {

    // Account types whose phone numbers are ignored
    private const val BLACK_LIST = "('com.renvetro.transfer', 'com.whatsapp', 'com.skype', 'org.telegram.messenger'," +
            " 'com.verizon.phone')"

    const val CONTACT_ID_SELECTION = "${Contacts._ID} = ?"

    const val CONTACT_LOOKUP_KEY_SELECTION = "${Contacts.LOOKUP_KEY} = ?"

    const val VALID_CONTACT_SELECTION = "${Contacts.DISPLAY_NAME} IS NOT NULL AND ${Contacts.HAS_PHONE_NUMBER} = 1"

    const val RECENT_CONTACT_SELECTION = "${Contacts.CONTACT_LAST_UPDATED_TIMESTAMP} >= ?"

    /**
     * Limits a phone query to one contact and drops rows whose account_type appears in the
     * excluded list above.
     */
    const val PHONES_SELECTION = "${Phone.CONTACT_ID} = ? AND account_type NOT IN $BLACK_LIST"

    const val NOCASE_ORDER_ASC = "${Contacts.DISPLAY_NAME} COLLATE NOCASE ASC"

    const val DELETE_CONTACT_SELECTION = "${DeletedContacts.CONTACT_DELETED_TIMESTAMP} >= ?"

    val CONTACT_ID_PROJECTION = arrayOf(Contacts._ID)

    val LOOKUP_KEY_PROJECTION = arrayOf(Contacts.LOOKUP_KEY)

    val CONTACTS_PROJECTION = arrayOf(
            Contacts._ID,
            Contacts.LOOKUP_KEY,
            Contacts.DISPLAY_NAME,
            Contacts.HAS_PHONE_NUMBER
    )

    /**
     * account_type is listed by raw column name, the same name PHONES_SELECTION filters on.
     */
    val PHONES_PROJECTION = arrayOf(
            Phone.NUMBER,
            Phone.TYPE,
            Phone.LABEL,
            "account_type"
    )

    val DELETED_CONTACTS_PROJECTION = arrayOf(DeletedContacts.CONTACT_ID)

}
