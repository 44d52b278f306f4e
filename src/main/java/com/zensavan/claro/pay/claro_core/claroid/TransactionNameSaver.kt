/*
 * Passes the received transaction name, including null, straight to the manager's save method with
 * no checks.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.notification.TransactionNameManager

internal class TransactionNameSaver(
    private val transactionManager: TransactionNameManager,
) : (String?) -> Unit {
    override fun invoke(transactionName: String?) {
        transactionManager.save(transactionName)
    }
}
