package com.obderia.sdk.sendmoney.ui.alerts

/**
 * Interface to asing the parent activity CLABE alias
 */

interface SaveContactInterface {
    /**
     * Receives the non-blank alias confirmed in the save dialog.
     */
    fun sendAlias(alias: String)
}
