/*
 * Once the user lookup answers, builds a device id and sends the device's info through
 * signPagosRepository.setDeviceInfo. The id is the Android id followed by the user's profile claro
 * id, cut to 50 characters. It is written into the shared deviceId reference, so the caller can
 * read the final value afterwards. The loader is hidden whether the request succeeds or fails.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.PlainResponse

import kotlin.jvm.internal.Ref

class SetDeviceInfoUserHandler(
    val deviceId: Ref.ObjectRef<String>,
    private val androidId: String,
    private val mainViewModel: MainViewModel,
    val update: Boolean,
    private val pushToken: String,
    private val version: Int
) :
    (ClaroIdUser?) -> Unit {
    override fun invoke(user: ClaroIdUser?) {


        // A null user or claro id adds an empty string. For example, a 16-character androidId and
        // a 40-character claro id give 56 characters, which are trimmed to 50; shorter ids stay
        // whole because the end index is the smaller of 50 and the length.
        deviceId.element = "$androidId${(user?.claroProfilePersonClaroId ?: "")}"
        // The device id is limited to its first 50 characters
        deviceId.element = deviceId.element.substring(
            0, 50.coerceAtMost(
                deviceId.element.length
            )
        )
        // The phone number, coordinates and mdn are read from MainViewModel, update is sent as the
        // text "true" or "false", version is sent as decimal text, and phoneApelative is always
        // empty.
        mainViewModel.signPagosRepository.setDeviceInfo(
            tel = mainViewModel.preferences.mdn,
            longitud = mainViewModel.longitude,
            latitud = mainViewModel.latitude,
            managerHms = update.toString(),
            tokenPush = pushToken,
            osVersion = version.toString(),
            deviceId = deviceId.element,
            phoneApelative = "",
            callback = object : Callback<PlainResponse> {
                override fun onResult(result: PlainResponse) {
                    mainViewModel.hideLoader()
                }

                override fun onError(throwable: Throwable) {

                    mainViewModel.hideLoader()
                }
            }
        )
    }

}
