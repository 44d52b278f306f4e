/*
 * Keeps the edit-option flag in SharedPreferences under one key, reading true until a value has
 * been saved.
 */
package com.zensavan.claro.pay.ticket.core

import android.content.SharedPreferences

class TicketLocalStorageImpl(private val sharedPreferences: SharedPreferences) : TicketLocalStorage {
    override var showEditOption: Boolean
        get() = sharedPreferences.getBoolean(EDIT_INFORMATION_DIALOG, true)
        set(showed) {
            // apply() updates the in-memory value at once and writes to disk in the background.
            sharedPreferences.edit()
                .putBoolean(EDIT_INFORMATION_DIALOG, showed)
                .apply()
        }

    companion object {
        const val EDIT_INFORMATION_DIALOG = "EDIT_INFORMATION_DIALOG"
    }
}
