package com.zensavan.claro.pay.fcm

import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal

/**
 * Navega a la pantalla de ClaroID si se recibió un valor no vacío;
 * en caso contrario muestra el login de Claro.
 */
class ClaroIdResultHandler(private val activity: AppCompatActivity) : (String?) -> Unit {

    override fun invoke(result: String?) {
        // The loader is hidden before branching, so it closes whether the user is sent to ClaroID
        // or to login.
        activity.hideLoaderModal()
        // Null and an empty string both count as no result and lead to the login screen.
        if (!result.isNullOrEmpty()) {
            (activity as? NavInteraction)?.onNavigationEvent(R.id.actionClaroId)
        } else {
            SDKClaroApiDelegate.showLogin(activity, "4.114.115")
        }
    }
}
