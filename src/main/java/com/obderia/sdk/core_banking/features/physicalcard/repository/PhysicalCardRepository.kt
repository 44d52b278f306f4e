/*
 * Declares one operation for adding a card. The caller supplies the user, location, device, PIN
 * and card fields, and the outcome arrives through the callback rather than the return value.
 */
package com.obderia.sdk.core_banking.features.physicalcard.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto

import io.reactivex.disposables.Disposable

interface PhysicalCardRepository {
    /**
     * In the implementation shown, a non-null Disposable means a request was started, and null
     * means none was made.
     */
    fun addCardQR(
        user: User,
        msisdn: String,
        longitude: String,
        latitude: String,
        deviceId: String,
        pin: String,
        cardNumber: String,
        expirationDate: String,
        monedero: String,
        encryptCardNumber: Boolean,
        callback: Callback<PlainResponseDto>
    ): Disposable?
}
