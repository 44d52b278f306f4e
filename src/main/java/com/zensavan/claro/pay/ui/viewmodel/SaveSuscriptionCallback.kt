/*
 * Callback for a subscription save that only writes logs: success and failure each log under one
 * tag, and a success whose codeError is empty also prints a confirmation line.
 */
package com.zensavan.claro.pay.ui.viewmodel

import android.util.Log

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.low_balance.model.SaveSuscriptionResponseDto

internal class SaveSuscriptionCallback :
    Callback<SaveSuscriptionResponseDto> {
    override fun onResult(result: SaveSuscriptionResponseDto) {
        Log.d("SAVE_SUSCRIP", "SUCCESS")
        with(result) {
            if(codeError!!.isEmpty()) {
                println("Suscripción correcta!!")
            }
        }
    }

    override fun onError(throwable: Throwable) {
        Log.d("SAVE_SUSCRIP", "ERROR")
    }
}
