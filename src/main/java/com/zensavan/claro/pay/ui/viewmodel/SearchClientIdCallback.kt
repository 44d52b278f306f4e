/*
 * Handles the result of a client lookup for a ClaroIdUser and decides where MainViewModel sends
 * the user next. A "success" status starts a stored-data lookup by the user's profile person id.
 * Found data posts a navigation event to the history action, and missing data posts
 * addPaymentMethod on errorEvent. On failure, an HttpException is parsed through getErrorResponse,
 * and an http_code of 404 also posts addPaymentMethod. Other HTTP errors only hide the loader, and
 * any other throwable hides it and shows an alert. Each path calls hideLoader.
 */
package com.zensavan.claro.pay.ui.viewmodel

import androidx.core.os.bundleOf

import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosClientDataResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.TLog

import retrofit2.HttpException

internal class SearchClientIdCallback(private val claroIdUser: ClaroIdUser,
                                      private val mainViewModel: MainViewModel) : Callback<T1PagosClientDataResponse> {
    override fun onResult(result: T1PagosClientDataResponse) {
        // Any status other than "success" hides the loader and posts nothing.
        if (result.status == "success") {
            // The answer arrives through this lambda, and a null clientT1 takes the add-payment
            // path below.
            SDKClaroApiDelegate.getStorageDataClaroIdT1(claroIdUser.claroProfilePersonId) { clientT1 ->
                mainViewModel.hideLoader()
                clientT1?.run {
                    mainViewModel.navEvent.postValue(
                        Event(
                            NavEvent(
                                R.id.actionHistory,
                                bundleOf("TYPE_PIN" to 111)
                            )
                        )
                    )
                } ?: kotlin.run {  //No encuentra primer payment
                    mainViewModel.hideLoader() //Hide Loader
                    mainViewModel.errorEvent.postValue(Event(mainViewModel.addPaymentMethod)) //Navega a agregar tarjeta t1
                }
            }
        } else {
            mainViewModel.hideLoader() //Hide Loader
        }
    }

    override fun onError(throwable: Throwable) {
        TLog.e("BUSQUEDA CLIENTE", throwable.message, throwable)
        if (throwable is HttpException) {
            // The parsed error reaches this lambda, and a null response falls to the else branch
            // because null?.http_code is not equal to 404.
            mainViewModel.getErrorResponse(throwable) { response ->
                if (response?.http_code == 404) {  //No existe cliente con errorCode = 404
                    mainViewModel.hideLoader() //Hide Loader
                    mainViewModel.errorEvent.postValue(Event(mainViewModel.addPaymentMethod))
                } else {
                    mainViewModel.hideLoader() //Hide Loader
                }
            }
        } else {
            mainViewModel.hideLoader() //Hide Loader
            mainViewModel.showAlert()
        }
    }

}
