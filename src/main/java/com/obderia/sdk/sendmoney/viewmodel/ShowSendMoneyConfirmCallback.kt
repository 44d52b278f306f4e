/*
 * Once a string result arrives and a user is present, posts a one-shot navigation event to the
 * confirm destination carrying the given bundle; the result text is not read.
 */
package com.obderia.sdk.sendmoney.viewmodel

import android.os.Bundle
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.sendmoney.R
import com.obderia.sdk.utils.NavEvent

@Suppress("deprecation")
class ShowSendMoneyConfirmCallback(
    private val user: User?,
    private val viewModel: SendMoneyViewModel,
    private val bundle: Bundle?
) : Callback<String> {
    override fun onResult(result: String) {
        // Only the presence of the user matters here; its fields are not read, and a null user
        // means no navigation happens.
        user?.let {
            viewModel.navEvent.value = Event(
                NavEvent(
                    R.id.actionSendMoneyConfirm,
                    bundle
                )
            )
        }
    }

    override fun onError(throwable: Throwable) {
    }
}
