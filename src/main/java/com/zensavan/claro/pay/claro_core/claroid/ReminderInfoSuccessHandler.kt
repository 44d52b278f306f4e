/*
 * Forwards a non-null result to the callback's onResult; a null result produces no callback at
 * all.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.Callback

internal class ReminderInfoSuccessHandler(
private val callback: Callback<String>
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        it?.let {
            callback.onResult(it)
        }
    }

}
