/*
 * Binds a section header whose title shows only when the section has items; otherwise the title is
 * GONE and takes no space.
 */
package com.obderia.sdk.contacts.ui.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obderia.sdk.contacts.databinding.ContactsSectionHeaderBinding

internal class ContactsHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(title: String, itemsCount: Int) {

        val binding = ContactsSectionHeaderBinding.bind(itemView)
        if (itemsCount > 0) {
            binding.txtTitle.text = title
            binding.txtTitle.visibility = View.VISIBLE
        } else {
            // The old text is left in place while the title is hidden.
            binding.txtTitle.visibility = View.GONE
        }

    }

}
