/*
 * Fills one contact row of a list and wires its clicks. The avatar shows a device photo when
 * READ_CONTACTS is granted and ContactHelper loads one; otherwise it shows the initials on a
 * colour background. The subtitle comes from the first phone or, with no phone, from the contact's
 * account fields. The name is highlighted where it matches the search query. Every listener
 * callback also gets titleSection, which bind stores and the click lambdas read when the click
 * happens.
 */
package com.obderia.sdk.contacts.ui.adapters

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obderia.sdk.contacts.R
import com.obderia.sdk.contacts.databinding.ItemContactListBinding
import com.obderia.sdk.contacts.ui.listeners.ContactsListener
import com.obderia.sdk.contacts.utils.ContactHelper
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.database.entity.ContactWithPhones
import com.obderia.sdk.utils.getCompatDrawable

class ContactsHolder(val item: ItemContactListBinding) :
    RecyclerView.ViewHolder(item.root) {
    /**
     * Overwritten on each bind. The click lambdas read this field rather than a captured copy, so
     * a recycled holder reports the section of its latest bind.
     */
    var titleSection: String = ""

    fun bind(
        title: String = "",
        contactWithPhones: ContactWithPhones,
        initials: String,
        query: String,
        listener: ContactsListener,
        lastItem: Boolean,
        firstItem: Boolean
    ) {
        titleSection = title
        item.lastItem = lastItem
        item.firstItem = firstItem
        item.txtName.visibility = View.VISIBLE
        // Applies lastItem and firstItem to the views now rather than on the next frame, so a
        // recycled row does not briefly show the previous row's state.
        item.executePendingBindings()
        // A null contact throws here, so callers must pass rows that have a contact.
        val contact = contactWithPhones.contact!!
        val isLoadPhoto: Boolean
        val permission: Boolean =
            ContextCompat.checkSelfPermission(
                item.root.context,
                Manifest.permission.READ_CONTACTS
            ).equals(PackageManager.PERMISSION_GRANTED)
        // The photo is only attempted with the permission granted; without it the row falls back
        // to initials.
        isLoadPhoto = if (permission) {
            ContactHelper.loadPhoto(item.txtPhoto, contact.id, contact.lookupKey)
        } else {
            false
        }
        // A loaded photo gets empty text so no initials draw over it.
        if (isLoadPhoto) {
            item.txtPhoto.text = ""
        } else {
            item.txtPhoto.text = initials
            val drawable =
                ContextCompat.getDrawable(
                    itemView.context,
                    ContactHelper.getDrawableByColor(contact.color)
                )
            item.txtPhoto.background = drawable
        }
        // The match ignores case by lowercasing both strings, and only the first occurrence is
        // coloured. For example, name "Ana Lopez" with query "LO" gives position 4 and end 6, so
        // "Lo" turns red.
        if (query.isNotBlank()) {
            val spanPosition = contact.name.lowercase().indexOf(query.lowercase())
            if (spanPosition > -1) {
                val spanPositionEnd = spanPosition + query.length
                val spannable = SpannableString(contact.name)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(item.root.context, R.color.colorRedHighlight)
                    ),
                    spanPosition,
                    spanPositionEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                item.txtName.text = spannable
            } else {
                item.txtName.text = contact.name
            }
        } else {
            item.txtName.text = contact.name
        }
        // With any phone, the initials and the colour background are set again, unless a photo
        // was loaded above. Only the first phone is shown.
        if (contactWithPhones.phones.isNotEmpty()) {
            item.txtPhoneNumber.text = contactWithPhones.phones[0].number
            if (!isLoadPhoto) {
                item.txtPhoto.text = initials
                val drawable =
                    ContextCompat.getDrawable(
                        itemView.context,
                        ContactHelper.getDrawableByColor(contact.color)
                    )
                item.txtPhoto.background = drawable
            }
            item.imgAccount.visibility = View.GONE
            item.txtPhoto.visibility = View.VISIBLE
        } else {
            // Visibility is reset in both branches because the account cases below hide the photo
            // and show the account icon. A recycled row would otherwise keep them.
            item.imgAccount.visibility = View.GONE
            item.txtPhoto.visibility = View.VISIBLE
            // Order matters: an empty name is checked first, so a nameless contact shows
            // recentAccount even if its clabeAccount has 16 or 18 characters.
            contactWithPhones.contact?.let { contact ->
                when {
                    contact.name.isEmpty() -> {
                        item.txtPhoto.background = getCompatDrawable(
                            item.txtPhoto.context,
                            R.drawable.ic_icono_no_agregado
                        )
                        item.txtName.visibility = View.GONE
                        item.txtPhoneNumber.text = contact.recentAccount
                    }
                    contact.clabeAccount.length == 16 -> {
                        // INVISIBLE rather than GONE keeps the photo's space in the layout, while
                        // imgAccount shows in its place.
                        item.txtPhoto.visibility = View.INVISIBLE
                        item.imgAccount.setBackgroundResource(R.drawable.icon_tarjeta)
                        item.imgAccount.visibility = View.VISIBLE
                        item.txtPhoneNumber.text = contact.clabeAccount
                    }
                    contact.clabeAccount.length == 18 -> {
                        item.txtPhoto.visibility = View.INVISIBLE
                        item.imgAccount.setBackgroundResource(R.drawable.icon_clabe)
                        item.imgAccount.visibility = View.VISIBLE
                        item.txtPhoneNumber.text = contact.clabeAccount
                    }
                    else -> {
                        // This case covers no phone, a non-empty name and an account of any other
                        // length. The subtitle is blanked, and the initials set above stay on the
                        // gradient unless a photo was loaded.
                        item.txtPhoto.background = getCompatDrawable(
                            item.txtPhoto.context, R.drawable.black_degrade
                        )
                        item.txtPhoneNumber.text = ""
                    }
                }
            }
        }

        // The listener hears about the tap before the menu opens. The number handed to the menu is
        // the first phone, else recentAccount if not blank, else an empty string.
        item.imgPlusDots.setOnClickListener {
            listener.sendDotsEvent(contact, titleSection)
            val number: String = if (contactWithPhones.phones.isNotEmpty()) {
                contactWithPhones.phones[0].number
            } else if (contact.recentAccount.isNotBlank())
                contact.recentAccount
            else
                ""
            // Only a clabeAccount of exactly 16 or 18 characters gets edit and delete entries.
            if (contact.clabeAccount.length != 16 && contact.clabeAccount.length != 18) {
                // Validate Contact only favorite.
                menuOnlyFavorite(listener, contact, number, it)
            } else {
                // Validation Contact edit and delete.
                menuStandard(listener, contact, number, it)
            }
        }

        // Tapping anywhere on the row except the dots sends the send-money event.
        itemView.setOnClickListener {
            listener.onSendMoneyClick(contact, titleSection)
        }
    }

    /**
     * Builds a one-entry popup anchored on the dots view. The icon is filled when favoriteAccount
     * is not blank, with the same label either way.
     */
    private fun menuOnlyFavorite(
        listener: ContactsListener,
        contact: Contact,
        phone: String,
        icon: View
    ) {
        val titleAction: CharSequence = if (contact.favoriteAccount.isNotBlank()) {
            val r = ContextCompat.getDrawable(itemView.context, R.drawable.ic_favorite_filled)
            val text = itemView.context.resources.getString(R.string.favorite)
            menuIconWithText(r, text)
        } else {
            val r = ContextCompat.getDrawable(itemView.context, R.drawable.ic_favorite_unfilled)
            val text = itemView.context.resources.getString(R.string.favorite)
            menuIconWithText(r, text)
        }
        val popup = PopupMenu(itemView.context, icon)
        popup.menu.add(Menu.NONE, 1, 1, titleAction)
        // With only one entry, any item click reports the favourite toggle. The current state is
        // passed as favoriteAccount being non-empty, and returning true marks the click handled.
        popup.setOnMenuItemClickListener {
            listener.onFavoriteClick(
                contact,
                phone,
                contact.favoriteAccount.isNotEmpty(), titleSection
            )
            true
        }
        popup.show()
    }

    /**
     * Builds a popup with favourite, edit and delete entries. Their item ids 1, 2 and 3 are
     * matched in the click handler below, so changing an id here means changing it there too.
     */
    private fun menuStandard(
        listener: ContactsListener,
        contact: Contact,
        phone: String,
        icon: View
    ) {
        val titleAction: CharSequence = if (contact.favoriteAccount.isNotBlank()) {
            val r = ContextCompat.getDrawable(itemView.context, R.drawable.ic_favorite_filled)
            val text = itemView.context.resources.getString(R.string.favorite)
            menuIconWithText(r, text)
        } else {
            val r = ContextCompat.getDrawable(itemView.context, R.drawable.ic_favorite_unfilled)
            val text = itemView.context.resources.getString(R.string.favorite)
            menuIconWithText(r, text)
        }

        val popup = PopupMenu(itemView.context, icon)
        popup.menu.add(Menu.NONE, 1, 1, titleAction)
        popup.menu.add(
            Menu.NONE, 2, 2, menuIconWithText(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_edit),
                itemView.context.resources.getString(R.string.edit)
            )
        )
        popup.menu.add(
            Menu.NONE, 3, 3, menuIconWithText(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_delete),
                itemView.context.resources.getString(R.string.delete)
            )
        )
        popup.setOnMenuItemClickListener { item1: MenuItem ->
            when (item1.itemId) {
                1 -> listener.onFavoriteClick(
                    contact,
                    phone,
                    contact.favoriteAccount.isNotEmpty(), titleSection
                )
                2 -> listener.onEditClick(contact, titleSection)
                3 -> listener.onDeleteClick(contact, titleSection)
            }
            // Returns true even for an id outside 1 to 3, so no click falls through.
            true
        }
        popup.show()
    }

    /**
     * The label gets four leading spaces; the ImageSpan replaces the first space with the icon,
     * and the other three pad it from the text. Bounds are set to the intrinsic size because
     * ImageSpan draws using the drawable's bounds. A null drawable yields just the padded text.
     */
    private fun menuIconWithText(r: Drawable?, title: String): CharSequence {
        val sb = SpannableString("    $title")
        r?.setBounds(0, 0, r.intrinsicWidth, r.intrinsicHeight)
        r?.let { ImageSpan(it) }?.let { sb.setSpan(it, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return sb
    }
}
