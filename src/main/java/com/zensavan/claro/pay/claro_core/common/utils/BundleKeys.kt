/*
 * Holds three string constants naming keys for destination account, amount and concept.
 */
package com.zensavan.claro.pay.claro_core.common.utils

object BundleKeys {
    const val KEY_DEST_ACCOUNT = "destAccount"
    const val KEY_AMOUNT = "amount"
    const val KEY_CONCEPT = "concept"
}
