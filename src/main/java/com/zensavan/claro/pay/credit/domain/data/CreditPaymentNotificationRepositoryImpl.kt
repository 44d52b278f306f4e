/*
 * Implements the credit notification repository by turning Rx calls on CreditConditionsApi into
 * suspend functions and by keeping one string in app preferences. Each network call subscribes on
 * the IO scheduler and observes on the Android main thread, and its callbacks resume the
 * coroutine. Success resumes with Result.Success and an error resumes with Result.Failure, so
 * failures come back as values rather than exceptions. The date formatter and the two preference
 * accessors touch no network state.
 */
package com.zensavan.claro.pay.credit.domain.data

import com.zensavan.claro.pay.claro_core.credito.CreditConditionsApi
import com.zensavan.claro.pay.claro_core.credito.UpdatePaymentNotificationRequest
import com.zensavan.claro.pay.credit.domain.models.CreditPaymentNotification
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.Result

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CreditPaymentNotificationRepositoryImpl @Inject constructor(
    private val creditApi: CreditConditionsApi,
    private val appPreferenceRepository: AppPreferenceRepository
) : CreditPaymentNotificationRepository {

    companion object {
        /**
         * Single preference key used by both getLastNotification and setLastNotification; changing
         * it leaves values already saved under the old key unread.
         */
        private const val LAST_CREDIT_PAYENT_NOTIFICATION = "LAST_CREDIT_PAYENT_NOTIFICATION"
    }

    /**
     * Missing optional response fields are replaced with empty strings or 0 so the model's
     * non-null fields can be filled; titulo and appId are passed through and may stay null.
     */
    override suspend fun getCreditPaymentNotification(
        claroId: String,
        msisdn: String
    ): Result<CreditPaymentNotification> = suspendCoroutine { continuation ->
        creditApi.paymentNotification(claroId, msisdn).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                continuation.resume(Result.Success(CreditPaymentNotification(
                    it.data.titulo,
                    it.data.message ?: "",
                    it.data.notificationId ?: 0,
                    it.data.backgroundColor ?: "",
                    it.data.fontColor ?: "",
                    it.data.duration ?: 0,
                    it.data.creditId ?: 0,
                    it.data.overduePaymentAdvanced,
                    it.data.appId
                )))
            }, {
                // Errors are wrapped instead of thrown, so callers must check for Result.Failure.
                continuation.resume(Result.Failure(it))
            })
    }

    /**
     * Packs the four arguments into one UpdatePaymentNotificationRequest body and, on success,
     * returns the server's string unchanged.
     */
    override suspend fun updateCreditPaymentNotification(
        claroId: String,
        idNotification: Long,
        msisdn: String,
        creditNumber: Long
    ): Result<String> = suspendCoroutine { continuation ->
        creditApi.updatePaymentNotification(
            UpdatePaymentNotificationRequest(
                claroId,
                idNotification,
                msisdn,
                creditNumber
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({
                continuation.resume(
                    Result.Success(it)
                )
            }, {
                continuation.resume(Result.Failure(it))
            })
    }

    override fun getCurrentDate(): String {
        // Day-month-year, padded to two digits, so day 9 of month 3 gives 09-03-yyyy. A new
        // SimpleDateFormat is made on each call because that class is not thread-safe to share.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return sdf.format(Date())
    }

    override fun getLastNotification(): String? {
        // Returns null until setLastNotification has stored a value.
        return appPreferenceRepository.dataPreferences.getString(LAST_CREDIT_PAYENT_NOTIFICATION, null)
    }

    override fun setLastNotification(value: String) {
        // apply() saves to disk in the background, but the in-memory preferences update at once,
        // so a following getLastNotification already sees the new value.
        appPreferenceRepository.getDataPreferences().edit().putString(LAST_CREDIT_PAYENT_NOTIFICATION, value).apply()
    }
}
