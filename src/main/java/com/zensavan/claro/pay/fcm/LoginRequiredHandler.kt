package com.zensavan.claro.pay.fcm

import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate

/** Muestra el login de Claro cuando se indica que es necesario. */
class LoginRequiredHandler(private val activity: AppCompatActivity) : (Boolean) -> Unit {
    override fun invoke(required: Boolean) {
        // A false value does nothing.
        if (required) {
            SDKClaroApiDelegate.showLogin(activity, "4.114.115")
        }
    }
}
