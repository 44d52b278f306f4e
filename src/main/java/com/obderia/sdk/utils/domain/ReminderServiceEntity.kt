/*
 * Mutable, serializable reminder record: id and name default empty, reminder flag false.
 */
package com.obderia.sdk.utils.domain

import java.io.Serializable

data class ReminderServiceEntity(
    var id: String? = "",
    var name:String? = "",
    var reminder:Boolean? = false
) : Serializable
