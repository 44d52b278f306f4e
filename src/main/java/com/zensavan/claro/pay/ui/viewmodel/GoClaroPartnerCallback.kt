/*
 * After a successful call, posts a navigation event for actionGoClaroPartner, but only when a user
 * is present. The result string is never read, and errors are ignored.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.R
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.utils.NavEvent

class GoClaroPartnerCallback(private val user: User?, private val viewModel: MainViewModel) :
    Callback<String> {
    override fun onResult(result: String) {
        if (user != null) viewModel.navEvent.postValue(Event(NavEvent(R.id.actionGoClaroPartner)))
    }

    override fun onError(throwable: Throwable) {
    }
}
