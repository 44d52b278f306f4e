package com.obderia.sdk.core_banking.features.pin.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import io.reactivex.disposables.Disposable

/**
 * NIP operations against the bank: create a NIP at sign-up, set it again on recovery, change it.
 */
interface PinRepository {
    fun setNewPin(
        msisdn: String, pin: String, pinConfirmation: String, accessMethod: String, latitude: String,
        longitude: String, birthday: String, birthdayString: String, callback: Callback<PlainResponseDto>
    ): Disposable?

    fun setPin(
        msisdn: String, birthday: Long, email: String?, pin: String, latitude: String, longitude: String,
        token: String, callback: Callback<PlainResponseDto>
    ): Disposable?

    fun changePin(
        accessToken: String?, consumerKey: String, msisdn: String, currentPin: String, newPin: String,
        confirmNewPin: String, latitude: String, longitude: String, callback: Callback<PlainResponseDto>
    ): Disposable?
}
