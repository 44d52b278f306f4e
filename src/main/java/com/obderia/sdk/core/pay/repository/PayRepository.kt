/*
 * Sends a charge request that asks the pay service for an OTP. The request carries the user's
 * access token, a stored consumer key and a PIN encrypted with a stored secret. It runs on the IO
 * scheduler, and its result or error reaches the callback on the Android main thread. The returned
 * Disposable lets the caller cancel it.
 */
package com.obderia.sdk.core.pay.repository

import android.content.Context

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.GetOtpResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.network.PayApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.oAuthApi
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.encryption.extensions.transferEncrypt

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class PayRepository private constructor(context: Context){
    private val appVersion: String = context.getAppVersion()

    private val dataRepository = DataRepository.getInstance(context)
    private val apiOAuth = RetrofitHelper(context).getService(oAuthApi::class.java)
    private val userRepository = UserRepository.getInstance(context)
    private val api = RetrofitHelper(context).getService(PayApi::class.java)

    /**
     * The amount, coordinates and PIN come straight from the caller. A network or server error is
     * passed to callback.onError rather than thrown.
     */
    fun chargeRequest(user: User, pin: String, amount: Float, latitude: String, longitude: String, callback: Callback<GetOtpResponse>)
            : Disposable{
        // The Authorization value is built here as "Bearer " plus the access token. The external
        // id comes from ServiceUtils.getExternalId() on each call, and the PIN is encrypted with
        // the stored "secret" before the request is built.
        return api.getOtp("Bearer " + user.accessToken,
                dataRepository["consumer"],
                user.mdn,
                ServiceUtils.getExternalId(),
                latitude,
                longitude,
                amount,
                "4.0.0",
                "T",
                pin.transferEncrypt(dataRepository["secret"]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { callback.onResult(it) },
                        Consumer { callback.onError(it) })
    }

    companion object {
        /**
         * Builds a new PayRepository on every call, so each caller gets its own Retrofit services;
         * no instance is shared.
         */
        fun getInstance(context: Context): PayRepository {
            return PayRepository(context)
        }
    }
}
