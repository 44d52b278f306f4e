/*
 * Callback through which SaveContactDialog returns the alias when OK is pressed.
 */
package com.obderia.sdk.contacts.ui.alerts

interface SaveContactInterface {
    fun sendAlias(alias: String)
}
