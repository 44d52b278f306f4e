/*
 * Reacts to the outcome of startSignIn. On success it opens the microapp for the stored appid,
 * with params or an empty string. The result string itself is ignored.
 */
package com.zensavan.claro.pay.fcm

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.obderia.sdk.core.Callback

class OpenSendDeeplinkSignInCallback(
   private val appid: String,
   private val params: String?,
   private val homeViewModelDelegate: Lazy<HomeViewModel>) : Callback<String> {
   override fun onResult(result: String) {
      homeViewModelDelegate.value.openMicroAppByIdDeeplink(appid, params = params?:"")
   }

   override fun onError(throwable: Throwable) {
      // Failure only writes a debug log, and no microapp is opened.
      TLog.d(UserReceiver.TAG, "Error startSignIn")
   }
}
