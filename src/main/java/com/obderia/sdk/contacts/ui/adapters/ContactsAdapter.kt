/*
 * Shows contacts in a RecyclerView, diffing by contact id whenever the contacts list is replaced.
 * Each row is bound through ContactsHolder with its initials, the current query, the listener and
 * first and last position flags.
 */
package com.obderia.sdk.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obderia.sdk.contacts.databinding.ItemContactListBinding
import com.obderia.sdk.contacts.ui.listeners.ContactsListener
import com.obderia.sdk.contacts.utils.ContactHelper
import com.obderia.sdk.core.database.entity.ContactWithPhones

import kotlin.properties.Delegates

internal class ContactsAdapter(private val listener: ContactsListener) :
    RecyclerView.Adapter<ContactsHolder>(), AutoNotifyAdapter {

    /**
     * The observable delegate stores the new list before this callback runs, so getItemCount
     * already matches it during dispatch. Entries whose contact is null all count as the same
     * item.
     */
    var contacts: List<ContactWithPhones> by
    Delegates.observable(listOf<ContactWithPhones>()) { prop, old, new ->
        autoNotify(old, new) { o, n -> o.contact?.id == n.contact?.id }
    }
    /**
     * Setting this notifies nothing, so only rows bound afterwards see a new query. Set it before
     * replacing contacts.
     */
    var query: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsHolder {
        val binding = ItemContactListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactsHolder(binding)
    }

    override fun getItemCount() = contacts.size

    override
    fun onBindViewHolder(holder: ContactsHolder, position: Int) {
        holder.bind(
            contactWithPhones = contacts[position],
            initials = getSectionName(position),
            query = query,
            listener = listener,
            lastItem = isLastItem(position),
            firstItem = isFirstItem(position)
        )
    }

    /**
     * A missing name is passed as an empty string.
     */
    private fun getSectionName(position: Int) = ContactHelper.getContactInitials(contacts[position].contact?.name ?: "")

    /**
     * itemCount is contacts.size, so in a list of 5 only position 4 is last.
     */
    private fun isLastItem(position: Int) = position == itemCount - 1

    private fun isFirstItem(position: Int) = position == 0

}
