/*
 * Holds the string keys and integer mode codes that contacts screens use to pass arguments and
 * results. Mode codes run from NONE = 0 to RECENT = 3.
 */
package com.obderia.sdk.core.contacts

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

object ContactsConstants {
    const val MODE = "MODE"
    const val CONTACT = "CONTACT"
    const val FRAGMENT_RETURN = "FRAGMENT_RETURN"

    const val LAST_SYNC = "LAST_SYNC"
    const val FIRST_TIME = "FIRST_TIME"

    const val CONTACT_SELECTED = "CONTACT_SELECTED"
    const val CONTACT_EDITED = "CONTACT_EDITED"
    const val CONTACT_DELETE = "CONTACT_DELETE"
    const val CONTACT_ID = "CONTACT_ID"

    const val CONTACTS_CLOUD = "CONTACTS_CLOUD"

    object Mode {
        const val NONE = 0
        const val ALL = 1
        const val FAVORITES = 2
        const val RECENT = 3

        /**
         * ModeType is a source-only lint annotation that admits ALL, FAVORITES and RECENT, leaving
         * NONE outside it.
         */
        @IntDef(ALL, FAVORITES, RECENT)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ModeType
    }
}
