/*
 * Builds a contact's avatar pieces: a color chosen from the contact id, the drawable for that
 * color, the contact photo drawn as a rounded TextView background, and one- or two-letter
 * initials. Colors and photos go through a lookup URI built from the id and lookup key. An id of
 * -1 or a blank key short-circuits to the first palette color, no photo, or false.
 */
package com.obderia.sdk.contacts.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.obderia.sdk.contacts.R
import java.util.Locale

internal object ContactHelper {
    private const val BLACK: Int = 0

    /**
     * Palette indexed by contact id modulo its size; with one entry, every contact gets BLACK.
     */
    private val colors: IntArray = intArrayOf(BLACK)

    fun getContactUri(id: Long, lookupId: String): Uri {
        return ContactsContract.Contacts.getLookupUri(id, lookupId)
    }

    fun getColor(id: Long = -1L, lookupId: String = ""): Int {
        return if (id == -1L || lookupId.isBlank()) {
            colors[0]
        } else {
            val contactUri = getContactUri(id, lookupId)
            // The id is parsed back from the lookup URI and reduced modulo the palette size, e.g.
            // id 7 with one color gives index 0.
            val contactId = ContentUris.parseId(contactUri)
            val placement = contactId.toInt() % colors.size
            colors[placement]
        }
    }

    /**
     * Every color maps to the same black_degrade drawable.
     */
    fun getDrawableByColor(color: Int): Int {
        return if (color == BLACK) {
            R.drawable.black_degrade
        } else R.drawable.black_degrade
    }

    /**
     * Returns true only when a photo was decoded and set as the view's rounded background;
     * otherwise the view is not touched.
     */
    fun loadPhoto(textView: TextView, id: Long = -1L, lookupKey: String = ""): Boolean {
        return if (id == -1L || lookupKey.isBlank()) {
            false
        } else {
            val context = textView.context
            val contentResolver = context.contentResolver
            return when (val photo = getContactPhoto(contentResolver, id, lookupKey)) {
                null -> false
                else -> {
                    val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(
                        context.resources,
                        photo
                    )
                    roundedBitmapDrawable.cornerRadius =
                        context.resources.getDimension(R.dimen.another_dimen_40)
                    textView.setBackgroundDrawable(roundedBitmapDrawable)

                    true
                }
            }
        }
    }

    private fun getContactPhoto(contentResolver: ContentResolver, id: Long = -1L, lookupId: String = ""): Bitmap? {
        return if (id == -1L || lookupId.isBlank()) {
            null
        } else {
            val contactUri = getContactUri(id, lookupId)
            val contactId = contactUri.pathSegments[2]
            // Long.MAX_VALUE marks a lookup URI without a resolved contact id
            if (contactId == "9223372036854775807") null
            else {
                // The photo is read through the plain contact URI rebuilt from the parsed id; use
                // closes the stream, and a missing stream or failed decode ends as a null Bitmap.
                val uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, ContentUris.parseId(contactUri))
                ContactsContract.Contacts.openContactPhotoInputStream(contentResolver, uri)?.use { BitmapFactory.decodeStream(it) }
            }
        }
    }

    /**
     * Takes the first character of each of the first two space-separated words, uppercased with
     * the default locale, e.g. "ana lopez" gives "AL" and "ana" gives "A".
     */
    fun getContactInitials(contactName: String): String {
        if (contactName.isBlank()) return ""
        val contactNames = contactName.split(" ")
        // Splitting on single spaces keeps empty words, so "ana  lopez" yields an empty second
        // word and just "A".
        return if (contactNames.isNotEmpty() && contactNames.size > 1) {
            val firstInitial = if (contactNames[0].isNotEmpty()) {
                contactNames[0].uppercase(Locale.getDefault())[0].toString()
            } else {
                ""
            }
            val lastInitial = if (contactNames[1].isNotEmpty()) {
                contactNames[1].uppercase(Locale.getDefault())[0].toString()
            } else {
                ""
            }
            // A first initial that is empty (leading space) or not A–Z, such as a digit or an
            // accented letter, turns the whole result into "#".
            return if (!(firstInitial.matches(Regex("[A-Z]")))) {
                "#"
            } else {
                val nameFormat = "$firstInitial$lastInitial"
                nameFormat.trim()
            }
        } else {
            val initial = contactName.uppercase(Locale.getDefault())[0].toString()
            if (!(initial.matches(Regex("[A-Z]")))) {
                return "#"
            }
            initial
        }
    }
}
