/*
 * Serializable contact record. The favorite, isDelete and recent flags default to false, so
 * callers supply only account, type, alias, contactId and name.
 */
package com.obderia.sdk.core_banking.domain

import java.io.Serializable

data class ContactEntity(
    var account: String,
    var accountType: Int,
    var alias: String,

    var contactId: Long,
    var favorite:Boolean = false,
    var isDelete:Boolean = false,

    var name:String,
    var recent:Boolean = false
): Serializable
