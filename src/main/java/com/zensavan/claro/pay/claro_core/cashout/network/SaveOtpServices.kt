/*
 * Runs the OTP save call on the IO scheduler and hands the parsed response or the throwable to the
 * Callback on the Android main thread.
 */
package com.zensavan.claro.pay.claro_core.cashout.network

import com.zensavan.claro.pay.claro_core.cashout.data.SaveOtpRequest
import com.zensavan.claro.pay.claro_core.cashout.data.SaveOtpResponse
import com.obderia.sdk.core.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SaveOtpServices(private val saveOtpApi: SaveOtpApi) {

    fun saveOtp(
        token: String,
        saveOtpRequest: SaveOtpRequest,
        callback: Callback<SaveOtpResponse>
    ): Disposable {
        // subscribeOn keeps the request off the main thread, and observeOn moves both callbacks
        // onto it, so callback code may touch views.
        return saveOtpApi.saveOtp(token, saveOtpRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { body -> callback.onResult(body) },
                { throwable -> callback.onError(throwable) }
            )
    }

}
