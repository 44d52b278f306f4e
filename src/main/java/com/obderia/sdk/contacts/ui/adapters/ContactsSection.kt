/*
 * Supplies one section of a sectioned RecyclerView adapter: a header showing the title and row
 * count, and one ContactsHolder row per contact. Callers replace contacts and query, and the rows
 * pick up the new values only when they are next bound.
 */
package com.obderia.sdk.contacts.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obderia.sdk.contacts.R
import com.obderia.sdk.contacts.databinding.ItemContactListBinding
import com.obderia.sdk.contacts.ui.listeners.ContactsListener
import com.obderia.sdk.contacts.utils.ContactHelper
import com.obderia.sdk.core.database.entity.ContactWithPhones
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class ContactsSection(
    private val title: String,
    private val listener: ContactsListener
) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.item_contact_list)
        .headerResourceId(R.layout.contacts_section_header)
        .build()
) {
    /**
     * Its size is the section's row count, and position indexes it directly.
     */
    var contacts = emptyList<ContactWithPhones>()

    var query: String = ""

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return ContactsHeaderHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        val itemHolder = holder as ContactsHeaderHolder
        // The header gets the title and the current count, so an empty list still shows a header
        // with zero.
        itemHolder.bind(title, contentItemsTotal)
    }

    override fun getContentItemsTotal(): Int {
        return contacts.size
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        val binding = ItemContactListBinding.bind(view)
        return ContactsHolder(binding)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val itemHolder = holder as ContactsHolder
        itemHolder.bind(
            title,
            contacts[position],
            getSectionName(position),
            query,
            listener,
            isLastItem(position),
            isFirstItem(position)
        )
    }

    /**
     * Passes initials, not a section name, to the holder. A null contact is turned into initials
     * of an empty name.
     */
    private fun getSectionName(position: Int): String {
        return ContactHelper.getContactInitials(contacts[position].contact?.name ?: "")
    }

    private fun isLastItem(position: Int): Boolean {
        // For five contacts, only position 4 is last.
        return position == contentItemsTotal - 1
    }

    private fun isFirstItem(position: Int): Boolean {
        return position == 0
    }
}
