/*
 * Sends physical-card requests through Retrofit services with RxJava, doing the network work on
 * the io scheduler and delivering results on the Android main thread. The requests are applying
 * for a debit card, validating a PIN, adding a card through addCardQR and fetching a time stamp.
 * Each request carries values from the User and from DataRepository, and the PIN is encrypted with
 * the stored "secret". The debit-card application is turned into a CardResult by processResponse,
 * which saves the computed expiry and folio in AppPreferenceRepository. checkActiveRequest later
 * reads those saved values back.
 */
package com.zensavan.claro.pay.physicalcard.data

import android.content.Context

import com.zensavan.claro.pay.physicalcard.domain.CardResult
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.domain.ApplyForDebitCardResponse
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.TimeStampResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.PinApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.physicalcard.PhysicalCardApi
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.signin.repository.SignInRepository
import com.obderia.sdk.utils.getCurrentDateUTC
import com.obderia.sdk.encryption.extensions.transferEncrypt

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class PhysicalCardRepository(private val context: Context) {

    private val preferences by lazy {
        AppPreferenceRepository.getInstance(this.context)
    }

    private val signInRepository by lazy {
        SignInRepository.getInstance(this.context)
    }

    private val dataRepository by lazy {
        DataRepository.getInstance(this.context)
    }

    /**
     * Each API gets its own RetrofitHelper, and lazy delays building it until the first request
     * that uses this service.
     */
    private val pinApi by lazy {
        RetrofitHelper(context).getService(PinApi::class.java)
    }

    private val physicalCardApi by lazy {
        RetrofitHelper(context).getService(PhysicalCardApi::class.java)
    }

    companion object {
        const val TAG = "PhysicalCardRepository"

        const val INF_URL_IMG_CARD_ACTIVE = "INF_URL_IMG_CARD_ACTIVE"


        const val ID_BANK = "idBank"
        const val PROPERTIES = "properties"
        const val BANKS = "banks"
    }

    /**
     * Any stream error, and any response that processResponse rejects with null, reaches the
     * callback as CardResult(8604). A successful response reaches it as the result processResponse
     * built, always on the main thread.
     */
    fun applyForDebitCard(user: User, pin: String, reason: Int, callback: (CardResult) -> Unit) {

        physicalCardApi.applyForDebitCard(
            "Bearer ${user.accessToken}",
            dataRepository.get("consumer"),
            getCurrentDateUTC(),
            user.mdn,
            pin.transferEncrypt(dataRepository.get("secret")),
            reason,
            ServiceUtils.getExternalId(),
            "4.0.0"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val returned = processResponse(result) ?: CardResult(8604)
                callback.invoke(returned)

            }, { error ->
                callback.invoke(CardResult(8604))

            })

    }

    /**
     * Treats the stored limit as inclusive. For example, with a limit of 5000 a timestamp of 5000
     * or 4000 returns 8603 with the stored folio and limit, while 6000 returns CardResult(8601).
     */
    private fun checkActiveRequest(timestamp: Long): CardResult {

        val result = if (preferences.physicalCardLimitDate >= timestamp) {
            CardResult(
                8603,
                preferences.physicalCardFolio,
                preferences.physicalCardLimitDate
            )
        } else {
            CardResult(8601)
        }

        return result
    }

    /**
     * Returns null when folio, expirationTimeType or timestamp is missing. Preferences are only
     * overwritten when all three are present, so a partial response leaves the earlier saved
     * request untouched.
     */
    private fun processResponse(response: ApplyForDebitCardResponse): CardResult? {

        val result: CardResult?
        val folio = response.folio ?: return null
        val expirationTimeType = response.expirationTimeType ?: return null

        result = response.timestamp?.let {
            // Matches a case-insensitive prefix in the order shown. "Days" gives DAYS and
            // "MINUTES" gives MINUTES, but "m" or "millis" do not start with "min", so they fall
            // through to HOURS.
            val timeUnit = when {
                expirationTimeType.startsWith("d", true) -> TimeUnit.DAYS
                expirationTimeType.startsWith("h", true) -> TimeUnit.HOURS
                expirationTimeType.startsWith("min", true) -> TimeUnit.MINUTES
                expirationTimeType.startsWith("s", true) -> TimeUnit.SECONDS
                else -> TimeUnit.HOURS
            }

            // The expiry is the timestamp plus the duration in milliseconds. For example, a
            // timestamp of 1,000,000, expirationTime 2 and type "hours" give 1,000,000 + 7,200,000
            // = 8,200,000.
            val expirationDate = it + timeUnit.toMillis(response.expirationTime)
            preferences.physicalCardLimitDate = expirationDate
            preferences.physicalCardFolio = folio
            CardResult(8600, folio, expirationDate)
        }

        return result
    }

    // No status check is performed; the callback is never invoked.
    fun checkCardStatus(user: User, callback: (CardResult) -> Unit) {
    }

    /**
     * Passes the TimeStampResponse or the error to the Callback unchanged, without reading the
     * response.
     */
    private fun getTimestamp(callback: Callback<TimeStampResponse>) {
        pinApi.getTimeStamp(ServiceUtils.getExternalId(), "T").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ timestampResponse ->
                callback.onResult(timestampResponse)
            }, {
                callback.onError(it)
            })
    }

    /**
     * The server's verdict is not interpreted here, and the PlainResponse is forwarded as
     * received. The PIN is encrypted with the same stored secret as in applyForDebitCard.
     */
    fun validatePin(pin: String, user: User, callback: Callback<PlainResponse>) {
        pinApi.validatePin(
            "Bearer ${user.accessToken}",
            dataRepository.get("consumer"),
            user.mdn,
            ServiceUtils.getExternalId(),
            "",
            "",
            pin.transferEncrypt(dataRepository.get("secret"))
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ plainResponse ->
                callback.onResult(plainResponse)
            }, {
                callback.onError(it)
            })
    }


    /**
     * The mdn is encrypted with transferEncrypt without the stored secret, while the PIN uses it.
     * The card number, expiration date, bank id and device id are sent exactly as given, and the
     * response or error goes to the callback on the main thread.
     */
    fun activateCard(user: User, pin: String, deviceId: String, bankId: String, cardNumber: String, expirationDate: String, callback: Callback<PlainResponse>) {

        physicalCardApi.addCardQR(
            "Bearer ${user.accessToken}",
            dataRepository.get("consumer"),
            user.mdn.transferEncrypt(),
            ServiceUtils.getExternalId(),
            bankId,
            "4.0.0",
            pin.transferEncrypt(dataRepository.get("secret")),
            cardNumber,
            expirationDate,
            "0.0",
            "0.0",
            deviceId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ plainResponse ->
                callback.onResult(plainResponse)
            }, {
                callback.onError(it)
            })
    }

}
