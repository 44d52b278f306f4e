/*
 * Drives the deposit screen's session check: it asks the inherited session logic for the current
 * user, and once a user exists or sign-in succeeds it signals the screen through askPin to request
 * a PIN.
 */
package com.zensavan.claro.pay.deposit.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.Bank
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.sendmoney.repository.TransferRepository

internal class DepositViewModel(
    val transferRepository: TransferRepository,
    context: Context
) : AuthViewModel(context) {

    /**
     * Only true is ever posted here, so observers treat any emission as the cue to prompt for the
     * PIN.
     */
    private val _askPin = MutableLiveData<Boolean>()
    val askPin: LiveData<Boolean>
        get() = _askPin

    fun validateSession() {
        checkUserSession { user: User? ->
            if(user != null) {
                _askPin.postValue(true)
            } else {
                // With no signed-in user, sign-in is started, and the PIN prompt follows only when
                // sign-in reports a result.
                startSignIn(object : Callback<String> {
                    override fun onResult(result: String) {
                        _askPin.postValue(true)
                    }

                    override fun onError(throwable: Throwable) {
                    }
                })
            }
        }
    }

    fun perfomDeposit(
        pin: String,
        account: String,
        amount: String,
        bankSelected: Bank,
        reference: String,
        latitude: Long,
        longitude: Long
    ) {
    }

}
