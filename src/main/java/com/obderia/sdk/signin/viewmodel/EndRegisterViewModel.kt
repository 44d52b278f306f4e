/*
 * Holds two navigation flags for the end of registration: toPerfil and toClaro each set their own
 * LiveData to true, and observers of perfil or claro react to that. Neither flag is reset anywhere
 * in this class.
 */
package com.obderia.sdk.signin.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.obderia.sdk.core.AuthViewModel

internal class EndRegisterViewModel(context: Context) : AuthViewModel(context) {

    private val toPerfil = MutableLiveData<Boolean>()
    private val toClaro = MutableLiveData<Boolean>()

    //region getters
    val perfil: MutableLiveData<Boolean>
        get() {
            return this.toPerfil
        }

    val claro: MutableLiveData<Boolean>
        get() {
            return this.toClaro
        }

    //endregion

    fun toPerfil() {
        toPerfil.value = true
    }

    fun toClaro() {
        toClaro.value = true
    }

    companion object {
        internal fun newInstance(context: Context): EndRegisterViewModel {
            return EndRegisterViewModel(context)
        }
    }
}
