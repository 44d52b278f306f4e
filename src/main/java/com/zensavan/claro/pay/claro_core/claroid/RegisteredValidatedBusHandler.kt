/*
 * Handles a registration-and-validation result from the bus. It reads flags from the JSON
 * parameters and consumes the stored create-PIN preference. On success it broadcasts an onboarding
 * launch inside the app, with extras chosen by whether a transfer account exists. The reply always
 * echoes the request id and parameters.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.content.Context
import android.content.Intent

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.TLog

import java.io.Serializable

import org.json.JSONObject

/**
 * Receives the registration + validation result, clears the stored create-PIN flag and
 * broadcasts the onboarding launch on success.
 */
internal class RegisteredValidatedBusHandler(
    private val context: Context
) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(it: RequestMessage): Single<ResponseMessage> {
        TLog.i("response register", it.parameters ?: "sin response")
        // Null parameters parse as an empty object, so missing keys read as false or an empty
        // string; malformed JSON throws before preferences change.
        val hasTransferAccount = (JSONObject(it.parameters ?: "{}").optBoolean("hasTransferAccount"))
        val response = (JSONObject(it.parameters ?: "{}").optBoolean("sucess"))

        val mdn = (JSONObject(it.parameters ?: "{}").optString("mnd"))

        TLog.i("values repsonse", "$hasTransferAccount , $response")

        val preferences = AppPreferenceRepository.getInstance(context)

        // The flag is read and then cleared on every call, even when the result is unsuccessful,
        // so it is forwarded at most once.
        val isCreateNip = preferences.createPin
        preferences.createPin = null
        if (response) {
            TLog.i("launchOn", "registro exitosos")


            if (!hasTransferAccount) {
                val pushIntent = Intent("com.zensavan.claro.pay.fcm.FCMService.LAUNCH_ONBOARDING")
                pushIntent.setPackage(context.packageName)
                pushIntent.putExtra("PARAMS_ONBOARDING", it.parameters)
                pushIntent.putExtra("MDN_PARAM", mdn)
                context.sendBroadcast(pushIntent)
                TLog.i("launchOn", "No tiene cuenta transfer")
            }else{
                // Here the raw parameters are replaced by the string "true" and the saved
                // create-PIN value is added.
                val pushIntent = Intent("com.zensavan.claro.pay.fcm.FCMService.LAUNCH_ONBOARDING")
                pushIntent.setPackage(context.packageName)
                pushIntent.putExtra("PARAMS_ONBOARDING", "true")
                pushIntent.putExtra("MDN_PARAM", mdn)
                pushIntent.putExtra("IS_CREATE_NIP", isCreateNip as Serializable?)
                context.sendBroadcast(pushIntent)
                TLog.i("launchOn", "tiene cuenta transfer")
            }
        }
        return Single(ResponseMessage(it.id, it.parameters, null))
    }
}
