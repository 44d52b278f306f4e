/*
 * Fetches a page of transaction history when the stored SDK selects the zaldedex path, encrypting
 * the MDN and PIN first and reading paging settings from preferences. The data source call runs on
 * the io scheduler and reports to the callback on the Android main thread, after mapping the
 * response to HistoryResponseDto. Failures that happen before the call, such as missing encryption
 * output or another SDK, go to the callback at once and return null.
 */
package com.obderia.sdk.core_banking.features.history.repository

import android.text.TextUtils

import com.calrifen.sdk.zaldedex.features.history.data.HistoryDataSourceInb
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.history.model.HistoryResponseDto
import com.obderia.sdk.core_banking.features.history.model.HistoryTransactionDto
import com.obderia.sdk.core_banking.features.history.model.toHistoryResponseDto
import com.obderia.sdk.core_banking.features.user.UserRepository
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.core_banking.utils.extensions.validateException
import com.obderia.sdk.core_banking.utils.extensions.validateStatus
import com.obderia.sdk.encryption.extensions.transferEncrypt

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject
import javax.inject.Named

class HistoryRepositoryImpl @Inject constructor(
    private val historyDataSourceInb: HistoryDataSourceInb,
    private val preferencesClaro: PreferencesClaro,
    private val zaldedexSecurity: ZaldedexSecurity,
    private val userRepository: UserRepository,
    private val dataRepository: DataRepository,
    @Named("APP_VERSION")
    private val appVersion: String) : HistoryRepository {

    /**
     * Parses the paging settings stored as JSON, and falls back to the defaults from
     * HistoryTransactionDto() when parsing throws an exception.
     */
    private fun getHistoryTransaction(): HistoryTransactionDto {
        val str = preferencesClaro.historyTransactionKey
        var dto = HistoryTransactionDto()
        try {
            dto = Gson().fromJson<HistoryTransactionDto>(
                str, HistoryTransactionDto::class.java
            )
        } catch (ex: Exception) {
            // The exception is only logged, so callers never see parse errors.
            ex.printStackTrace()
        }
        return dto
    }

    override fun getHistoryPage(user: User, consumerKey: String, consumerSecret: String, pin: String?,
                                numPage: Int, bankId: String, callback: Callback<HistoryResponseDto>): Disposable?{
        // An empty stored SDK name is treated as "zaldedex".
        val sdk = preferencesClaro.sdk.run { if (TextUtils.isEmpty(this)) "zaldedex" else this }
        // Only the zaldedex branch issues a request, and any other SDK value ends in a NOT_BANK
        // error.
        return when {
            Utils.useZaldedex(sdk) -> {
                // Encrypts the MDN together with the PIN, using an empty PIN when none is given,
                // and the result counts only if it reports success.
                val encryptionResult = zaldedexSecurity.encrypt(user.mdn, pin ?: "")
                val encryptMdn = user.mdn?.let { m -> zaldedexSecurity.encrypt(m) }
                val encryptKeyPos = if (encryptionResult != null && encryptionResult.success) encryptionResult.data else ""
                // Both encrypted values must be non-empty, so a null mdn gives a null encryptMdn
                // and ends in EMPTY_DATA.
                if (!encryptKeyPos.isNullOrEmpty() && !encryptMdn.isNullOrEmpty()) {
                    val dto = getHistoryTransaction()
                    // Paging uses history_days and records_per_page from preferences with the
                    // caller's numPage. validatePin is true exactly when a PIN was supplied, and
                    // that PIN is sent transfer-encrypted alongside encryptKeyPos.
                    historyDataSourceInb.getZaldedexHistory(
                        token = user.accessToken,
                        pin = pin?.transferEncrypt(),
                        appVersion = appVersion,
                        msisdn = encryptMdn,
                        externalId = Utils.getExternalId(),
                        validatePin = pin != null,
                        numDays = dto.history_days,
                        numReg = dto.records_per_page,
                        numPage = numPage,
                        latitude = "0.0",
                        longitude = "0.0",
                        toDate = "",
                        fromDate = "",
                        pinInb =  encryptKeyPos
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            callback.onResult(response.toHistoryResponseDto())
                        }, { error ->
                            callback.onError(error.validateStatus() {
                                // The block given to validateStatus clears the stored user and
                                // consumer keys, and the resulting error then passes through
                                // validateException before reaching the callback.
                                userRepository.removeUser()
                                dataRepository.deleteConsumerKeys()
                            }.validateException())
                        })
                } else {
                    // The error is delivered synchronously, and null is returned because no
                    // request was started.
                    callback.onError(IOException("EMPTY_DATA"))
                    null
                }
            } else -> {
                callback.onError(IOException("NOT_BANK"))
                null
            }
        }
    }
}
