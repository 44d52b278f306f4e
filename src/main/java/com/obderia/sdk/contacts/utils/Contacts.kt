/*
 * Namespaces string constants under Contacts.Const.Key, where each value equals its own name. They
 * cover mode, first-time, fragment-return, sync and cloud entries, plus a contact, its id, and
 * delete, edit and selection flags.
 */
package com.obderia.sdk.contacts.utils

internal object Contacts {

    object Const {

        object Key {
            const val MODE = "MODE"
            const val FIRST_TIME = "FIRST_TIME"
            const val FRAGMENT_RETURN = "FRAGMENT_RETURN"
            const val LAST_SYNC = "LAST_SYNC"
            const val CONTACTS_CLOUD = "CONTACTS_CLOUD"

            const val CONTACT = "CONTACT"
            const val CONTACT_ID = "CONTACT_ID"
            const val CONTACT_DELETE = "CONTACT_DELETE"
            const val CONTACT_EDITED = "CONTACT_EDITED"


            const val CONTACT_SELECTED = "CONTACT_SELECTED"
        }
    }
}
