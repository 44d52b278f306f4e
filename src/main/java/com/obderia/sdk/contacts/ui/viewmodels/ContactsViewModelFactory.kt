/*
 * Factory for the contacts screen's ViewModel. Each create call builds a new ContactsViewModel
 * from the same context, repository and optional update listener.
 */
package com.obderia.sdk.contacts.ui.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obderia.sdk.contacts.domain.ContactsRepository
import com.obderia.sdk.contacts.utils.UpdateContactListener

internal class ContactsViewModelFactory(
    private val context: Context,
    private val contactsRepository: ContactsRepository,
    private val updateContactListener: UpdateContactListener?
) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is not inspected; the ContactsViewModel is cast to T unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ContactsViewModel(context, contactsRepository, updateContactListener) as T
}
