package com.obderia.sdk.contacts.observers

import android.database.ContentObserver
import android.os.Handler
import com.obderia.sdk.contacts.domain.ContactsRepository

/**
 * Watches the phone's contacts and syncs the local copy whenever they change.
 */
class ContactsObserver(
    private val contactsRepository: ContactsRepository,
    handler: Handler
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        contactsRepository.sync()
    }
}
