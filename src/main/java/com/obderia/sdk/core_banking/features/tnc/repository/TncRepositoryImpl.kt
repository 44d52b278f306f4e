/*
 * Sends terms-and-conditions reads and writes through a Retrofit TncApi service that is built once
 * per instance from the configured payments base URL and the context's host URL. Each method first
 * reads the stored SDK value from PreferencesClaro and calls the API only when Utils.useZaldedex
 * accepts it. The request runs on the IO scheduler, and the response is mapped to a DTO and handed
 * to the Callback on the Android main thread. Otherwise the callback gets IOException "NOT_BANK"
 * and null is returned. The returned Disposable lets the caller cancel a pending request.
 */
package com.obderia.sdk.core_banking.features.tnc.repository

import android.content.Context

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.getHostPgUrl
import com.obderia.sdk.core.domain.GetTncClaroRequest
import com.obderia.sdk.core.domain.SetTncClaroRequest
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.RetrofitAWSHelper
import com.obderia.sdk.core.network.TncApi
import com.obderia.sdk.core.utils.TncEntry
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.pin.model.toGetTncDto
import com.obderia.sdk.core_banking.features.pin.model.toPlainResponseDto
import com.obderia.sdk.core_banking.features.tnc.model.GetTncDto
import com.obderia.sdk.core_banking.utils.Utils

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

class TncRepositoryImpl @Inject constructor(
    private val preferencesClaro: PreferencesClaro,
    @ApplicationContext context: Context,
    private val appConfiguration: AppConfiguration
) : TncRepository {

    /**
     * The service is built in the initializer, so the base URL and host URL are read once at
     * construction. Later changes to appConfiguration are not seen by this instance.
     */
    private val apiTncClaro = RetrofitAWSHelper(
        appConfiguration.t1PagosUrl.baseUrl,
        context.getHostPgUrl()
    ).getService(TncApi::class.java)


    override fun getTnc(
        user: User,
        consumerKey: String,
        mLatitude: String,
        mLongitude: String,
        mTncType: String,
        mOnlyCount: Boolean,
        tokenClaroId: String?,
        claroRequest: GetTncClaroRequest?,
        map: Map<String, String>,
        callback: Callback<GetTncDto>
    ): Disposable? {
        // An unset SDK falls back to "zaldedex"
        val sdk = preferencesClaro.sdk.let { if (it.isNullOrEmpty()) "zaldedex" else it }
        return if (Utils.useZaldedex(sdk)) {
            // When claroRequest is null, nothing is sent, neither onResult nor onError runs, and
            // the method returns null.
            claroRequest?.let {
                // A null tokenClaroId is sent as an empty string because of orEmpty.
                apiTncClaro.getTncClaro(
                    tokenClaroId.orEmpty(),
                    claroRequest
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Passing the error lambda to subscribe routes request failures to
                        // callback.onError instead of RxJava's global error handler.
                        callback.onResult(it.toGetTncDto())
                    }, { callback.onError(it) })
            }
        } else {
            // This error is delivered synchronously on the calling thread before null is returned.
            // The success path, by contrast, reaches the callback on the main thread.
            callback.onError(IOException("NOT_BANK"))
            null
        }

    }

    override fun setTnc(
        user: User?,
        consumerKey: String,
        mLatitude: String,
        mLongitude: String,
        tncEntry: TncEntry,
        tokenClaroId: String?,
        claroRequest: SetTncClaroRequest?,
        callback: Callback<PlainResponseDto>
    ): Disposable? {
        // Same fallback as in getTnc: a null or empty SDK value is treated as "zaldedex" before
        // Utils.useZaldedex decides the branch.
        val sdk = preferencesClaro.sdk.let { if (it.isNullOrEmpty()) "zaldedex" else it }
        return if (Utils.useZaldedex(sdk)) {
            // As in getTnc, a null claroRequest means no request is sent, no callback runs, and
            // the result is null.
            claroRequest?.let {
                apiTncClaro.setTncClaro(
                    tokenClaroId.orEmpty(),
                    claroRequest
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        callback.onResult(it.toPlainResponseDto())
                    }, {
                        callback.onError(it)
                    })
            }
        } else {
            callback.onError(IOException("NOT_BANK"))
            null
        }

    }

    /**
     * This is the same read as getTnc, but the token and request are non-null and passed through
     * unchanged. So whenever useZaldedex accepts the SDK, a Disposable is returned.
     */
    override fun getTncClaro(
        token: String,
        claroRequest: GetTncClaroRequest,
        callback: Callback<GetTncDto>
    ): Disposable? {
        val sdk = preferencesClaro.sdk.let { if (it.isNullOrEmpty()) "zaldedex" else it }
        return if (Utils.useZaldedex(sdk)) {
            apiTncClaro.getTncClaro(
                token,
                claroRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback.onResult(it.toGetTncDto())
                }, { callback.onError(it) })
        } else {
            callback.onError(IOException("NOT_BANK"))
            null

        }
    }

    /**
     * This mirrors setTnc with a required token and request, so a null request cannot skip the
     * call.
     */
    override fun setTncClaro(
        token: String,
        claroRequest: SetTncClaroRequest,
        callback: Callback<PlainResponseDto>
    ): Disposable? {
        val sdk = preferencesClaro.sdk.let { if (it.isNullOrEmpty()) "zaldedex" else it }
        return if (Utils.useZaldedex(sdk)) {
            apiTncClaro.setTncClaro(
                token,
                claroRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback.onResult(it.toPlainResponseDto())
                }, {
                    callback.onError(it)
                })
        } else {
            callback.onError(IOException("NOT_BANK"))
            null
        }

    }


}
