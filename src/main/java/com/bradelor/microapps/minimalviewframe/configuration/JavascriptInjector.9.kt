package com.bradelor.microapps.minimalviewframe.configuration

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.oblelio.rxcommon.observers.NextTerminalObserver

// JavaScript-facing operations for passwordless login, OTP and NIP steps and for
// cancelling from a mini app. Each one logs its entry, calls MinimalFactory and
// routes the outcome back to the web view through the operation callbacks and broadcasts.
// Members used here and declared in the rest of the class:
//   fun executeReturnOperationSuccess(operationId: String, result: String?)
//   fun executeReturnOperationFailed(operationId: String, error: Throwable?)
//   fun executeReturnNewOperationFailed(operationId: String, error: Throwable?)
//   private fun sendCustomBroadcast(name: String, data: String)
class JavascriptInjector(private val webView: WebView) {

    /**
     * =============================================================================================================
     * Passwordless - Iniciar
     */

    @JavascriptInterface
    fun initPasswordless(msisdn: String, bundleVersion: String, operationId: String) {

        // Methods marked @JavascriptInterface are invoked on a WebView background thread, not the
        // UI thread. The results are returned from whatever thread the stream emits on.
        println("---initPasswordless nativo---")

        try {

            // An empty channelDelivery is passed, so this entry point always uses MinimalFactory's
            // behaviour for a blank channel.
            MinimalFactory
                .initPasswordless(msisdn, bundleVersion, "")
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                // This ends the lambda only. The success callback has already been
                                // sent, and the failed branch is skipped.
                                return@NextTerminalObserver
                            } else {
                                // A response that arrived but reports failure goes through
                                // executeReturnNewOperationFailed. Stream errors and thrown
                                // exceptions use executeReturnOperationFailed, so the page can
                                // tell a rejected request from a broken call.
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            // This catches only exceptions thrown synchronously while building or subscribing.
            // Errors the stream emits later arrive through the second observer callback instead.
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * This overload and the one above share a JVM name, and Kotlin default values create no
     * shorter overload. A page calling with three arguments therefore reaches the method above,
     * and a call with four reaches this one with its channelDelivery.
     */
    @JavascriptInterface
    fun initPasswordless(msisdn: String, bundleVersion: String, operationId: String, channelDelivery: String = "") {

        println("---initPasswordless nativo---")

        try {

            MinimalFactory
                .initPasswordless(msisdn, bundleVersion, channelDelivery)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * =============================================================================================================
     * Passwordless - Generar Token
     */

    @JavascriptInterface
    fun generateTokenPasswordless(msisdn: String, code: String, session: String, bundleVersion: String, operationId: String) {

        // code and session come from the earlier init or OTP step. They are forwarded unchanged
        // along with the msisdn.
        println("---generateTokenPasswordless nativo---")

        try {

            MinimalFactory
                .generateTokenPasswordless(msisdn, code, session, bundleVersion)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                // LOGIN_SUCCESS goes out before the page gets the token result.
                                // setPackage limits delivery to receivers in this app's own
                                // package.
                                webView.context.sendBroadcast(
                                    Intent("com.zensavan.claro.pay.fcm.FCMService.LOGIN_SUCCESS")
                                        .setPackage(webView.context.packageName))
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * =============================================================================================================
     * Passwordless - Renovar Token
     */

    @JavascriptInterface
    fun renovateTokenPasswordless(refreshToken: String, bundleVersion: String, operationId: String) {

        // Only the refresh token and bundle version are sent. No msisdn is needed to renew.
        println("---renovateTokenPasswordless nativo---")

        try {

            MinimalFactory
                .renovateTokenPasswordless(refreshToken, bundleVersion)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * =============================================================================================================
     * Passwordless - Crea usuario
     */

    @JavascriptInterface
    fun createUserPasswordless(phoneNumber: String, bundleVersion: String, operationId: String) {

        println("---createUserPasswordless nativo---")

        try {

            MinimalFactory
                .createUserPasswordless(phoneNumber, bundleVersion)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * =============================================================================================================
     * Passwordless - Confirmar usuario con el código otp
     */

    @JavascriptInterface
    fun confirmUserPasswordless(phoneNumber: String, username: String, session: String, confirmationCode: String, bundleVersion: String, operationId: String) {

        // The confirmationCode is the OTP sent to the user. session ties it to the step that sent
        // it.
        println("---confirmUserPasswordless nativo---")

        try {

            MinimalFactory
                .confirmUserPasswordless(phoneNumber, username, session, confirmationCode, bundleVersion)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * =============================================================================================================
     * Passwordless - Enviar OTP
     */

    @JavascriptInterface
    fun sendOtpPasswordless(phoneNumber: String, username: String, bundleVersion: String, operationId: String) {

        println("---sendOtpPasswordless nativo---")

        try {

            // The fourth argument is always empty here. The page cannot choose a delivery channel
            // for the OTP.
            MinimalFactory
                .sendOtpPasswordless(phoneNumber, username, bundleVersion, "")
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * Takes only the msisdn, with no bundleVersion. The observer handles success with no early
     * return, since nothing follows the branch.
     */
    @JavascriptInterface
    fun addStepCreateNIP(msisdn: String, operationId: String) {

        println("---addStepCreateNIP nativo---")

        try {

            MinimalFactory
                .addStepCreateNIP(msisdn)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                            } else {
                                // Unlike the passwordless steps, a non-success NIP response is
                                // reported the same way as a stream error.
                                executeReturnOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    // Besides answering the operation, every outcome is also broadcast as CANCEL_MINIAPP
    @JavascriptInterface
    fun cancelFromMicroApps(sysdate: String, localTrxId: String, originalTransactionId: String,
                            isCalriFen: Boolean, appVersion: String, externalId: String, latitude: String,
                            longitude: String, msisdn: String, paymentChannel: String, claroId: String,
                            isClaroSocio: Boolean, id: String, totalAmount: String, ipAddress: String,
                            operationId: String) {

        // The fifteen values are passed to MinimalFactory in the same order they are received.
        // Reordering the JavaScript call's arguments changes what each field carries.
        println("---cancelFromMicroApps nativo---")

        try {

            MinimalFactory
                .cancelFromMicroApps(sysdate, localTrxId, originalTransactionId, isCalriFen, appVersion,
                    externalId, latitude, longitude, msisdn, paymentChannel, claroId, isClaroSocio, id,
                    totalAmount, ipAddress)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                // Every cancel outcome is broadcast as CANCEL_MINIAPP before the
                                // operation is answered. On success the payload is the result's
                                // toString(), so a null result is sent as the text "null".
                                sendCustomBroadcast("com.zensavan.claro.pay.fcm.FCMService.CANCEL_MINIAPP",
                                    onResponse.result.toString())
                                executeReturnOperationSuccess(operationId, onResponse.result)
                            } else {
                                // This assumes a non-success response always carries an error. A
                                // null error throws inside the observer rather than reaching the
                                // failed callback.
                                sendCustomBroadcast("com.zensavan.claro.pay.fcm.FCMService.CANCEL_MINIAPP",
                                    onResponse.error!!.message.toString())
                                executeReturnOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            sendCustomBroadcast("com.zensavan.claro.pay.fcm.FCMService.CANCEL_MINIAPP",
                                onFailed.message.toString())
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            // Only an exception thrown while building or subscribing lands here. That path answers
            // the operation without sending CANCEL_MINIAPP.
            executeReturnOperationFailed(operationId, e)
        }
    }
}
