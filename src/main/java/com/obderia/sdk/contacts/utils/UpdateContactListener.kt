/*
 * A no-argument callback that the contacts factory hands, possibly null, to ContactsViewModel.
 */
package com.obderia.sdk.contacts.utils

interface UpdateContactListener {
    fun onUpdate()
}
