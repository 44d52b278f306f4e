/*
 * Opens a deeplinked micro app known only by id: all apps come from the view model's ClaroId
 * repository, the first with a matching id goes to openMicroAppDeeplink, and a failed fetch or no
 * match just hides the loader.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import android.os.Bundle
import com.obderia.sdk.core.utils.Result

class OpenMicroAppByIdDeeplinkTask(private val mustShowLoader: Boolean,
     private val model: HomeViewModel,
     private val accountServiceProvider: String,
     private val params: String,
     private val bundleParams: Bundle?,
     private val microAppId: String) {

     suspend fun invoke() {
        if (mustShowLoader) {
            model.showLoader()
        }

        val result = model.claroIdRepository.getAllApps()

        if (result is Result.Success) {
            val microAppItem = result.value?.firstOrNull { it.id == microAppId }
            if (microAppItem != null) {
                model.openMicroAppDeeplink(
                    microAppItem,
                    accountServiceProvider,
                    params,
                    bundleParams,
                    mustShowLoader
                )
            } else {
                model.hideLoader()
            }

        } else {
            model.hideLoader()
        }

        // A shown loader is hidden again here on every path, also after openMicroAppDeeplink
        // returns.
        if (mustShowLoader) {
            model.hideLoader()
        }
    }
}
