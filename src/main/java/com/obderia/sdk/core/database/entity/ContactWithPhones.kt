/*
 * Room relation result pairing a Contact with each Phone whose contactLookupKey matches that
 * contact's lookupKey.
 */
package com.obderia.sdk.core.database.entity

import androidx.room.Embedded
import androidx.room.Relation

data class ContactWithPhones(
    @Embedded var contact: Contact? = null,

    @Relation(parentColumn = "lookupKey", entityColumn = "contactLookupKey") var phones: List<Phone> = emptyList()
)
