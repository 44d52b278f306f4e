/*
 * Adds no state or behaviour of its own beyond AuthViewModel; newInstance simply constructs it
 * from the given context.
 */
package com.obderia.sdk.signin.viewmodel

import android.content.Context

import com.obderia.sdk.core.AuthViewModel

class InputMethodViewModel(context: Context) : AuthViewModel(context) {

    companion object {
        internal fun newInstance(context: Context) : InputMethodViewModel {
            return InputMethodViewModel(context)
        }
    }

}
