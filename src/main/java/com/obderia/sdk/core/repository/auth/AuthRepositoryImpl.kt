/*
 * Implements AuthRepository on top of CreateTokenDataSourceInb and turns its Rx streams into
 * Callback results, subscribing on the IO scheduler and reporting on the Android main thread.
 * getTokenZaldedex accepts only a non-blank token. validatePin encrypts the msisdn and the
 * Zaldedex PIN through ZaldedexSecurity and skips the request when either encryption yields
 * nothing. registerToken maps the reply to a PlainResponse, and on failure it fires one more
 * registration attempt.
 */
package com.obderia.sdk.core.repository.auth

import com.calrifen.sdk.zaldedex.features.createToken.data.CreateTokenDataSourceInb
import com.calrifen.sdk.zaldedex.features.createToken.model.CreateTokenRequest
import com.calrifen.sdk.zaldedex.features.createToken.model.RegisterTokenRequest
import com.calrifen.sdk.zaldedex.features.createToken.model.ValidatePinRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.repository.auth.model.toPlainResponse
import com.obderia.sdk.core.security.ZaldedexSecurity
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.TLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

internal class AuthRepositoryImpl @Inject constructor(
    private val createTokenDataSourceInb: CreateTokenDataSourceInb,
    private val zaldedexSecurity: ZaldedexSecurity): AuthRepository {

    private val TAG = "AuthRepositoryImpl"

    override fun getTokenZaldedex(claroToken: String?, telefono: String, claroid: String, callback: Callback<String>) {
        val request = CreateTokenRequest().apply {
            this.telefono = telefono
            this.claroid = claroid
        }
        TLog.i(TAG, "Zaldedex Login: msisdn: ${request.telefono}\n claroId: ${request.claroid}")
        // The Disposable is dropped, so the caller cannot cancel this request. Any upstream error,
        // whatever its type, is replaced by TokenFetchError, which hides the cause.
        createTokenDataSourceInb.getToken(claroToken, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            // If the response has no datos or token, onError is called with
                            // TokenValidationError.
                            it?.datos?.token?.let { token ->
                                when {
                                    // A whitespace-only token such as "  " counts as invalid. Any
                                    // other token is passed on untrimmed.
                                    token.trim().isEmpty() -> callback.onError(TokenValidationError())
                                    else -> callback.onResult(token)
                                }
                            } ?: callback.onError(TokenValidationError())
                        },
                        Consumer { callback.onError((TokenFetchError())) }
                )
    }

    override fun validatePin(msisdn: String,
                             externalID: String,
                             pin: String,
                             pinInb: String,
                             latitude: String,
                             longitude: String,
                             callback: Callback<PlainResponse>): Disposable? {
        // Encrypts the Zaldedex PIN for this msisdn; only a non-null result with success set gives
        // data.
        val encryptPinInb = zaldedexSecurity.encrypt(msisdn, pinInb)
        // The msisdn is encrypted with the single-argument overload, and its nullable String
        // result is used directly.
        val  msisdnEncrypted = zaldedexSecurity.encrypt(msisdn)
        // Starts as "" so that a null or unsuccessful PIN encryption leaves a value the emptiness
        // check below rejects.
        var pinInbEncrypt: String? = ""
        if (encryptPinInb != null && encryptPinInb.success) {
            pinInbEncrypt = encryptPinInb.data
        }
        // Both encrypted values must be non-null and non-empty. For example, if encrypt returns
        // success = false, pinInbEncrypt stays "", no request is made, and the caller gets a null
        // return.
        return if (!pinInbEncrypt.isNullOrEmpty() && !msisdnEncrypted.isNullOrEmpty())
            return ValidatePinRequest().apply {
                this.msisdn = msisdnEncrypted
                this.externalID = externalID
                // The app PIN uses transferEncrypt, not zaldedexSecurity.
                this.pin = pin.transferEncrypt()
                this.pinInb = pinInbEncrypt
                this.latitude = latitude
                this.longitude = longitude
            }.run {
                TLog.i(TAG, "Validando pinInb")
                    // The reply is mapped with toPlainResponse. Errors from the data source reach
                    // the callback unchanged.
                    createTokenDataSourceInb.validatePin(this)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer { callback.onResult(it!!.toPlainResponse()) },
                            Consumer { callback.onError((it)) }
                        )
            }
        else {
            // This failure is reported at once on the calling thread, unlike the Rx paths, which
            // report on the main thread.
            callback.onError(IOException("EMPTY_DATA"))
            null
        }
    }

    /**
     * Unlike validatePin, this sends the msisdn and claroId exactly as given, without
     * ZaldedexSecurity encryption.
     */
    override fun registerToken(msisdn: String, claroId: String, callback: Callback<PlainResponse>): Disposable {
        return RegisterTokenRequest().apply {
            this.msisdn = msisdn
            this.claroId = claroId
        }.run {
            createTokenDataSourceInb.registerToken(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        // Only mensaje, datos and tiempoRespuesta come from the reply, and a null
                        // mensaje or tiempoRespuesta becomes "". The first argument is fixed at 0,
                        // and the other fields are 0L or empty strings.
                        callback.onResult(PlainResponse(
                            0,
                            it?.mensaje ?: "",
                            it?.datos,
                            0L,
                            "",
                            "",
                            it?.tiempoRespuesta ?: ""

                        ))
                    },
                    Consumer {
                        // Retry the registration once; its outcome is ignored
                        createTokenDataSourceInb.registerToken(this)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                Consumer {

                                },
                                Consumer {

                                }
                            )
                        // The caller hears of the first failure right away, without waiting for
                        // the retry, whose Disposable is not kept.
                        callback.onError((it))
                    }
                )
        }
    }

}
