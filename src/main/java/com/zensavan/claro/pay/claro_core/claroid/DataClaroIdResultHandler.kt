/*
 * Normalizes stored data before it reaches the action: null, empty text and an empty JSON object
 * all arrive as null, and anything else passes through unchanged.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog

class DataClaroIdResultHandler(
private val action: (String?) -> Unit
) : (String?) -> Unit {

    override fun invoke(data: String?) {
        if (data == null) {
            action(null)
        } else if (data.isEmpty()) {
            action(null)
        } else if (data == "{}") {
            action(null)
        } else {
            action(data)
        }
        // Logging runs after the action, and a null input is logged as the text null through the
        // nullable toString.
        TLog.e("DATA STORAGE", data.toString())
    }
}
