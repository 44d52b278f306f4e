/*
 * Decides a user's physical card status by chaining lookups and passing one CardResult code to the
 * callback. It first fetches the customer record. A card number on record wins, then the
 * bank-specific flag, and only otherwise is server time fetched and compared with the locally
 * stored request limit date. A failed customer or timestamp lookup reports 8604. The PIN API
 * client and the preferences are built lazily from the application context on first use.
 */
package com.zensavan.claro.pay.physicalcard.data

import android.content.Context
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.physicalcard.domain.CardResult
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.TimeStampResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.PinApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.core_banking.features.customer_light.model.CustomerLightDto
import com.obderia.sdk.core_banking.features.customer_light.repository.CustomerLightRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PhysicalCardCoreRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val customerLightRepository: CustomerLightRepository,
) : PhysicalCardCoreRepository {

    private val pinApi: PinApi by lazy {
        RetrofitHelper(context).getService(PinApi::class.java)
    }
    private val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(
            context
        )
    }

    override fun checkCardStatus(user: User, callback: (CardResult) -> Unit) {
        customerLightRepository.getCustomerLight(user, object : Callback<CustomerLightDto> {
            override fun onResult(result: CustomerLightDto) {
                // The stored flag counts only when the current bank id is exactly "036"; a null
                // bank never matches.
                val currentBankId = BankConfiguration(context).getCurrentBank()?.bankId
                val isZaldedex = currentBankId == "036" &&
                        preferences.dataPreferences
                            .getBoolean("FISIC_CARD_ZALDEDEX_FLOW", false)
                // Order matters: a card number beats the flag, and the flag beats the timestamp
                // lookup, so each path calls back once.
                if (result.cardNumber) {
                    callback(CardResult(8602))
                } else if (isZaldedex) {
                    callback(CardResult(8605))
                } else {
                    // Server time, not device time, decides whether a stored request has expired.
                    getTimestamp(object : Callback<TimeStampResponse> {
                        override fun onResult(result: TimeStampResponse) {
                            callback(checkActiveRequest(result.timeStamp))
                        }

                        override fun onError(throwable: Throwable) {
                            TLog.d("PhysicalCardRepository", "getTimestamp() error", throwable)
                            callback(CardResult(8604))
                        }
                    })
                }
            }

            override fun onError(throwable: Throwable) {
                callback(CardResult(8604))
            }
        })
    }

    private fun getTimestamp(callback: Callback<TimeStampResponse>) {
        // The request runs on the io scheduler and results arrive on the main thread, so callbacks
        // may touch the UI.
        pinApi.getTimeStamp(ServiceUtils.getExternalId(), "T")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { t ->
                callback.onResult(t)
            }, Consumer {
                callback.onError(it)
            })
    }

    private fun checkActiveRequest(serverTime: Long): CardResult {
        // A stored request is still active while its limit date has not passed
        return if (preferences.physicalCardLimitDate >= serverTime) {
            // Equality counts as active: with a limit of 1000 and a server time of 1000, the
            // result is 8603 with the stored folio and limit date.
            CardResult(
                8603,
                preferences.physicalCardFolio,
                preferences.physicalCardLimitDate
            )
        } else {
            // Once the limit date is earlier than server time, 8601 is reported with no folio.
            CardResult(8601)
        }
    }
}
