/*
 * Adds a card by encrypting the user's MDN, the PIN and, if asked, the card number through
 * ZaldedexSecurity, then building a PhysicalCardRequestInb and sending it through
 * PhysicalCardDataSourceInb. The bank name stored in PreferencesClaro decides whether a request is
 * made at all. The network call runs on the IO scheduler, and its result or error reaches the
 * callback on the Android main thread. Every early exit reports an IOException through the
 * callback and returns null.
 */
package com.obderia.sdk.core_banking.features.physicalcard.repository

import android.content.Context
import android.text.TextUtils

import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionResult
import com.calrifen.sdk.zaldedex.features.physicalcard.data.PhysicalCardDataSourceInb
import com.calrifen.sdk.zaldedex.features.physicalcard.model.PhysicalCardRequestInb
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.validateException
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.pin.model.toPlainResponseDto
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.encryption.extensions.transferEncrypt

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject
import javax.inject.Named

/**
 * Hilt injects every dependency, and appVersion comes from the binding named APP_VERSION and is
 * copied into each request.
 */
class PhysicalCardRepositoryImpl @Inject constructor(
    private val physicalCardDataSourceInb: PhysicalCardDataSourceInb,
    private val preferencesClaro : PreferencesClaro,
    private val zaldedexSecurity : ZaldedexSecurity,
    @Named("APP_VERSION") private val appVersion: String,
    @ApplicationContext private val context: Context,
) : PhysicalCardRepository {
    override fun addCardQR(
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
    ): Disposable? {
        // An empty or null stored bank name falls back to "zaldedex", so an unset preference still
        // takes the Zaldedex path.
        var bankName = preferencesClaro.sdk
        if (TextUtils.isEmpty(bankName)) {
            bankName = "zaldedex"
        }
        if (Utils.useZaldedex(bankName.orEmpty())) {
            val uDVEncryptedResult: ZaldedexEncryptionResult? = zaldedexSecurity.encrypt(user.mdn, pin)
            // A null mdn leaves this null, which the following check treats as empty.
            val uDVEncryptedMdn = user.mdn?.let { zaldedexSecurity.encrypt(it) }
            // A result with success false counts as empty even if it carries data, so it ends in
            // EMPTY_DATA.
            val uDVEncrypted = if (uDVEncryptedResult?.success == true) uDVEncryptedResult.data else ""
            // Both encrypted values must be non-empty before any request is built, otherwise
            // EMPTY_DATA is reported and nothing is sent.
            if (uDVEncrypted.isNullOrEmpty() || uDVEncryptedMdn.isNullOrEmpty()) {
                callback.onError(IOException("EMPTY_DATA"))
                return null
            }
            // When encryption is requested, a null from encrypt becomes an empty string through
            // orEmpty. A card number sent unencrypted is never checked, even if it is empty.
            val encryptedCard: String = if (encryptCardNumber) {
                zaldedexSecurity.encrypt(cardNumber).orEmpty()
            } else {
                cardNumber
            }
            if (encryptCardNumber && encryptedCard.isEmpty()) {
                callback.onError(IOException("EMPTY_DATA"))
                return null
            }

            // The MDN is sent only in encrypted form, while the PIN goes out twice: once through
            // transferEncrypt and once as the Zaldedex ciphertext in pinInb.
            val data = PhysicalCardRequestInb(
                msisdn = uDVEncryptedMdn.orEmpty(),
                externalId = Utils.getExternalId(),
                longitude = longitude,
                latitude = latitude,
                bankId = preferencesClaro.bankId,
                appVersion = appVersion,
                deviceId = deviceId,
                pin = pin.transferEncrypt(),
                pinInb = uDVEncrypted,
                cardNumber = encryptedCard,
                expirationDate = expirationDate,
                monedero = monedero
            )
            // This subscription's Disposable is the only non-null return. Disposing it stops the
            // callback from receiving the result.
            return physicalCardDataSourceInb.addCardQr(user.accessToken.orEmpty(), data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback.onResult(it.toPlainResponseDto())
                }, {
                    callback.onError(it.validateException())
                })
        } else {
            // Any bank that Utils.useZaldedex rejects ends with NOT_BANK and no network call.
            callback.onError(IOException("NOT_BANK"))
        }

        // Only the NOT_BANK branch reaches this line, since every path in the Zaldedex branch
        // returns earlier.
        return null
    }
}
