/*
 * Holds mutable LiveData for a scanner screen: a navigation event exposed read-only through
 * navegation, a code response and reference that start empty, a maximum length of 40, and a
 * validation flag that starts true.
 */
package com.zensavan.claro.pay.charge.ui.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.utils.NavEvent

class ScannerViewModel(context: Context) : AuthViewModel(context) {

    val mNavegation = MutableLiveData<NavEvent>()

    val codeResponse = MutableLiveData("")
    val maxLenght = MutableLiveData(40)

    val navegation: LiveData<NavEvent> get() = mNavegation
    val reference = MutableLiveData<String>().apply { value = "" }
    val canValidateReference = MutableLiveData<Boolean>().apply { value = true }

}
