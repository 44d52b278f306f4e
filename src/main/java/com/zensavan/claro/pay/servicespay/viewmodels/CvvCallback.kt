/*
 * Handles the result of the CVV request: success runs the resp continuation and ignores the
 * response body. Failures hide the loader and show an error chosen by exception type:
 * errorInternet with no connection, the server's response for HTTP errors, and connectionError
 * otherwise.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.NoInternetException
import retrofit2.HttpException

class CvvCallback(private val resp: () -> Unit, private val viewModel: PayServicesViewModel): Callback<T1PagosResponse>{
    override fun onResult(result: T1PagosResponse) {
        resp()
    }

    override fun onError(throwable: Throwable) {
        viewModel.hideLoader()
        when(throwable){
            is NoInternetException ->{
                viewModel.showError(viewModel.errorInternet)
            }
            is HttpException -> {
                // The HTTP exception goes to getErrorResponse with a CvvErrorHandler, which picks
                // the message and handles a 412 response.
                viewModel.getErrorResponse(throwable, CvvErrorHandler(viewModel))
            }
            else -> {
                viewModel.showError(viewModel.connectionError)
            }
        }
    }


}
