/*
 * Click callbacks for a message; only onClicPositiveButton must be implemented, and the others
 * default to doing nothing.
 */
package com.obderia.sdk.utils.ui

interface InterfaceButtonClicMessage {
    fun onClicPositiveButton()
    fun onClicNegativeButton(){}
    fun onClicCloseButton(){}

    fun onClicThirdButton() {
    }
}
