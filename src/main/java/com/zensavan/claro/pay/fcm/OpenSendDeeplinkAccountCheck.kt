/*
 * Decides how to open a microapp deeplink once a Boolean? answer arrives. Sign-in is started first
 * only when the answer is true, isN2Enabled is on and the home view model has no user. Every other
 * case opens the microapp directly.
 */
package com.zensavan.claro.pay.fcm

import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel

class OpenSendDeeplinkAccountCheck(
   private val appid: String,
   private val params: String?,
   private val viewModelDelegate: Lazy<MainViewModel>,
   private val homeViewModelDelegate: Lazy<HomeViewModel>): Function1<Boolean?, Unit> {
   override fun invoke(request: Boolean?) {
      if (request == true) {
         if (viewModelDelegate.value.isN2Enabled){
            if (homeViewModelDelegate.value.user != null) {
               // In every branch a null params becomes an empty string.
               homeViewModelDelegate.value.openMicroAppByIdDeeplink(appid, null, params?:"")
            } else {
               // On success the callback opens the same appid and params.
               homeViewModelDelegate.value.startSignIn(OpenSendDeeplinkSignInCallback(appid, params, homeViewModelDelegate))
            }
         } else
            homeViewModelDelegate.value.openMicroAppByIdDeeplink(appid, null, params?:"")
      } else
         homeViewModelDelegate.value.openMicroAppByIdDeeplink(appid, null, params?:"")
   }
}
