package com.obderia.sdk.core.database.entity

/**
 * Both properties have defaults, so an empty instance can be built.
 */
data class ContactWithPhones(
    var contact: Contact? = null,

    var phones: List<Phone> = emptyList()
)
