/*
 * Connects three message bus topics to backend calls: OTP generation, OTP validation and lookup of
 * web-app messaging text. Each handler reads the request's JSON parameters, treating null as an
 * empty object, starts the work, and returns at once a Single that echoes the request id and
 * parameters. The real result is published later on the matching "_RESPONSE" topic with the same
 * request id, so callers can match replies to requests. OTP generation runs a customer index
 * lookup first and sends the OTP only after that lookup succeeds.
 */
package com.zensavan.claro.pay.claro_core.claroid.delegate

import android.content.Context
import android.content.Intent
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.domain.usecases.GetWebAppMessagingUseCase
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextObserver
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.sendotp.SendOtpRepository
import com.obderia.sdk.core_banking.features.validateotp.repository.ValidateOtpRepository
import com.obderia.sdk.signin.domain.CustomerIndexResponse
import com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.domain.EventLogRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

class SDKClaroApiDelegateImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val validateOtpRepository: ValidateOtpRepository,
    private val sendOtpRepository: SendOtpRepository,
    private val customerIndexRepository: CustomerIndexRepository,
    private val getWebAppMessagingUseCase: GetWebAppMessagingUseCase,
    private val appConfiguration: AppConfiguration
) : SDKClaroApiDelegate {

    companion object {
        private const val TAG = "SDKClaroApiDelegateImpl"
    }

    /**
     * versionName is used only by the customer index lookup in the GENERAR_OTP_T handler. This
     * method registers both OTP topics in one call.
     */
    override fun subscribeToOtpBus(versionName: String) {
        Bus.subscribe(
            "GENERAR_OTP_T",
            { requestMessage ->
                val params = requestMessage.parameters ?: "{}"
                // JSONObject throws JSONException on text that is not valid JSON. optString
                // returns an empty string for a missing key, so mdn can be empty.
                val jsonObject = JSONObject(params)
                val mdn = jsonObject.optString("mdn")

                // This handler logs with the TAG from SDKClaroApiDelegate, while the validation
                // handler uses this class's own TAG.
                TLog.d(
                    com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate.TAG,
                    "reqId: ${requestMessage.id} params: ${requestMessage.parameters}"
                )

                // The lookup result itself is never read. Only whether onResult or onError is
                // called decides if an OTP is sent.
                customerIndexRepository.getCustomerIndex(
                    appConfiguration.customerIndexUrl.apiKey,
                    appConfiguration.customerIndexUrl.baseUrl,
                    versionName,
                    mdn,
                    object : Callback<CustomerIndexResponse> {
                        // On lookup failure the caller still gets a reply with the same request
                        // id, but its payload is null.
                        override fun onError(throwable: Throwable) {
                            Bus.publishAsync(
                                "GENERAR_OTP_T_RESPONSE",
                                RequestMessage(requestMessage.id, "", null)
                            )
                        }

                        override fun onResult(result: CustomerIndexResponse) {
                            // The response string is passed on exactly as received. isSuccess and
                            // appError are not checked, so a null response reaches both the
                            // broadcast and the bus as null.
                            sendOtpRepository.launchOtp(
                                mdn
                            ) { isSuccess: Boolean, response: String?, appError: AppError? ->
                                TLog.d(
                                    com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate.TAG,
                                    "reqId: ${requestMessage.id} response: $response"
                                )
                                val intent =
                                    Intent("com.zensavan.claro.pay.fcm.FCMService.ADD_STACK_MONITOR_EVENT")
                                // Limiting the intent to this app's package keeps the monitor
                                // event from reaching receivers in other apps.
                                intent.setPackage(context.packageName)
                                intent.putExtra(
                                    "EXTRA_EVENT_MONITOR",
                                    EventLogRequest(
                                        step = "GENERAR_OTP_T_RESPONSE",
                                        message = "Se envia response a GENERAR_OTP_T_RESPONSE",
                                        rawResponse = response
                                    )
                                )
                                context.sendBroadcast(intent)
                                // The bus reply is published only after the monitor broadcast has
                                // been sent.
                                Bus.publishAsync(
                                    "GENERAR_OTP_T_RESPONSE",
                                    RequestMessage(requestMessage.id, "", response)
                                )
                            }
                        }
                    })
                // This acknowledgement returns before either callback runs. It confirms only that
                // the request was received, not that it succeeded.
                Single(ResponseMessage(requestMessage.id, requestMessage.parameters, null))
            })
            .subscribe(NextObserver { System.out.println("GENERAR_OTP_T suscrito correctamente") })

        Bus.subscribe(
            "VALIDAR_OTP_T",
            { requestMessage ->
                val params = requestMessage.parameters ?: "{}"
                val jsonObject = JSONObject(params)
                val otp = jsonObject.optString("otp")
                // Both otp and mdn become empty strings when their keys are absent, and they are
                // passed to the repository unchanged.
                val mdn = jsonObject.optString("mdn")

                // Parameters carry the OTP, so they are not logged
                TLog.d(TAG, "reqId: ${requestMessage.id}")

                validateOtpRepository.validateOtp(
                    context,
                    otp,
                    false,
                    mdn
                ) { isSuccess: Boolean, response: String?, appError: Throwable? ->
                    TLog.d(TAG, "reqId: ${requestMessage.id} response: $response")
                    // A reply is published whatever isSuccess is. The payload is the raw response
                    // string, which may be null.
                    Bus.publishAsync(
                        "VALIDAR_OTP_T_RESPONSE",
                        RequestMessage(requestMessage.id, "", response)
                    )
                }
                Single(ResponseMessage(requestMessage.id, requestMessage.parameters, null))
            })
            .subscribe(NextObserver { System.out.println("VALIDAR_OTP_T suscrito correctamente") })
    }

    override fun subscribeToMessagingBus() {
        Bus.subscribe(
            "MESSAGING_CODE_REQUEST",
            { requestMessage ->
                System.out.println("-------Recibiendo MESSAGING_CODE_REQUEST :)------")
                val params = requestMessage.parameters ?: "{}"
                val jsonObject = JSONObject(params)
                val flow = jsonObject.optString("flow")
                val code = jsonObject.optString("code")
                // A null message stays null through the safe call below and is published as a null
                // payload.
                val message = getWebAppMessagingUseCase(flow, code)
                // Escape backslashes before publishing the message
                val parseMessage = message?.replace("\\", "\\\\")
                // Each backslash is doubled, so text with one backslash, such as a\b, is published
                // with two, as a\\b.
                Bus.publishAsync(
                    "MESSAGING_CODE_RESPONSE",
                    RequestMessage(requestMessage.id, "", parseMessage)
                )
                Single(ResponseMessage(requestMessage.id, requestMessage.parameters, null))
            }, {
                // The second handler uses a fixed id instead of the request id. It puts its lambda
                // argument in the third field, where the normal path passes null.
                Single(ResponseMessage("MESSAGING_CODE_REQUEST_EXCEPTION", null, it))
            })
            .subscribe(NextObserver { System.out.println("Servicio de MESSAGING_CODE_REQUEST suscrito correctamente") })
    }
}
