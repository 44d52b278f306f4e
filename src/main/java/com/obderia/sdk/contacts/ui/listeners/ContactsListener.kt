/*
 * Callbacks for actions on one contact: sending money, setting a favorite for an account,
 * deleting, editing, and a dots-menu event tagged with its section.
 */
package com.obderia.sdk.contacts.ui.listeners

import com.obderia.sdk.core.database.entity.Contact

interface ContactsListener {
    fun onSendMoneyClick(contact: Contact, title: String)
    fun onFavoriteClick(contact: Contact, account: String, isFavorite: Boolean, title: String)
    fun onDeleteClick(contact: Contact, title: String)
    fun onEditClick(contact: Contact, title: String)
    fun sendDotsEvent(contact: Contact, section: String)
}
