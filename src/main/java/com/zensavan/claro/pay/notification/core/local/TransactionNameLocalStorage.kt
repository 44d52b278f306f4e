/*
 * Contract for persisting a numeric version and the stored transaction-name holder.
 */
package com.zensavan.claro.pay.notification.core.local

import com.zensavan.claro.pay.notification.dto.TransactionNameHolder

interface TransactionNameLocalStorage {
    var version: Long
    var transactions: TransactionNameHolder?
}
