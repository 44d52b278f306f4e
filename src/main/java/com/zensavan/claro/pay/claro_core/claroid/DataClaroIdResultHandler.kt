package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog

class DataClaroIdResultHandler(
private val action: (String?) -> Unit
) : (String?) -> Unit {

    /**
     * Null, empty and "{}" all reach the action as null, so it never sees an empty object.
     */
    override fun invoke(p1: String?) {
        if (p1 == null) {
            action(null)
        } else if (p1.isEmpty()) {
            action(null)
        } else if (p1 == "{}") {
            action(null)
        } else {
            action(p1)
        }
        // Logs the raw input after the action has run, including the text "null".
        TLog.e("DATA STORAGE", p1.toString())
    }
}
