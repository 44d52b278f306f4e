/*
 * Holds one process-wide set of transfer form values that every caller shares.
 */
package com.obderia.sdk.sendmoney

import com.obderia.sdk.core.domain.Bank

object InstanceState {
    var account: String = ""
    var concept: String = ""
    var amount: String = ""
    var bank: Bank = Bank()

    /**
     * Resets each field to its initial value, including a fresh Bank.
     */
    fun clean() {
        account = ""
        concept = ""
        amount = ""
        bank = Bank()
    }
}
