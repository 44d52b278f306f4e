package com.zensavan.claro.pay.pay.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.pay.R
import com.zensavan.claro.pay.pay.data.repository.PayCommerceRepository
import com.zensavan.claro.pay.utilsclaro.timeString
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.database.entity.StorePayCommerceEntity
import com.obderia.sdk.core.database.repository.StoresPayCommerceDBSource
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto
import com.obderia.sdk.core_banking.features.getOtp.repository.GetOtpRepository
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.sendmoney.repository.TransferRepository
import com.obderia.sdk.sendmoney.ui.fragments.CaptureScanCodeFragment
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.barcode.encodeAsBitmap
import com.obderia.sdk.utils.barcode.encodeQRAsBitmap
import com.obderia.sdk.utils.parseFloat
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Payment at a commerce: the amount and the commerce reference (typed or scanned) are charged with
 * the user's PIN, and the code the server returns stays active, as a QR or a barcode, until it
 * expires or is cancelled. The active code is kept in preferences so it survives the screen.
 */
@HiltViewModel
class PayViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getOTPRepository: GetOtpRepository,
    private val repositoryTransfer: TransferRepository
) : AuthViewModel(context) {

    private val preferences = com.obderia.sdk.core.data.repository.AppPreferenceRepository.getInstance(context)
    private val payCommerceRepository by lazy {
        PayCommerceRepository(StoresPayCommerceDBSource.getInstance(context), context)
    }

    val amount: MutableLiveData<String> = MutableLiveData("")
    val reference: MutableLiveData<String> = MutableLiveData("")
    val navEvent: MutableLiveData<Event<NavEvent>> = MutableLiveData()

    private val _errorEvent = MutableLiveData<Event<AppError>>()
    val errorEvent: LiveData<Event<AppError>> get() = _errorEvent

    /** True while a charge is being asked for, so the screen hides its keyboard. */
    val clickOnAttemptCharge: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 1: scan the commerce code, 2: ask the PIN, 3: quick pay (stored amount, then the PIN). */
    val payingType: MutableLiveData<Int?> = MutableLiveData(null)

    val activeOtp: MutableLiveData<String?> = MutableLiveData()
    val validityOtp: MutableLiveData<String?> = MutableLiveData()
    val codeBitmap: MutableLiveData<Bitmap?> = MutableLiveData()
    val isQrCode: MutableLiveData<Boolean> = MutableLiveData(true)

    private val _storesListDb = MutableLiveData<List<StorePayCommerceEntity>>()
    val storesListDb: LiveData<List<StorePayCommerceEntity>> get() = _storesListDb

    private var mTimer: CountDownTimer? = null
    private var currentCode = 0

    init {
        isAvailableData(preferences.getActiveOtpCommerce())?.let { loadActiveOtp(it) }
    }

    override fun restorePinNavigation(navEvent: NavEvent?) {
        if (navEvent != null) this.navEvent.postValue(Event(navEvent))
    }

    fun attemptGetOtp() {
        clickOnAttemptCharge.value = true
        withSession { payingType.postValue(if (preferences.getQuickPay()) 3 else 2) }
    }

    fun attemptSendMoney() {
        clickOnAttemptCharge.value = true
        withSession { payingType.postValue(1) }
    }

    fun attemptShowCommercesList() {
        navEvent.value = Event(NavEvent(R.id.actionShowCommercesList))
    }

    private fun withSession(action: (User) -> Unit) {
        checkUserSession { user ->
            if (user != null) action(user)
            else startSignIn(object : Callback<String> {
                override fun onResult(result: String) {
                    checkUserSession { signed -> if (signed != null) action(signed) }
                }

                override fun onError(throwable: Throwable) {
                    TLog.e(TAG, throwable.message, throwable)
                }
            })
        }
    }

    /** Quick pay charges the amount stored in the settings. */
    fun getQuickPayAmount() {
        amount.value = preferences.getQuickPayAmount()
    }

    /** A scanned QR (256) or barcode (1) holds the commerce reference; the PIN is asked next. */
    fun validateQrCode(dataType: Int, rawData: String) {
        if ((dataType == 256 || dataType == 1) && rawData.isNotBlank()) {
            reference.value = rawData
            payingType.value = 2
        } else {
            _errorEvent.postValue(Event(AppError(context.getString(R.string.dialog_error_title), context.getString(R.string.invalid_qr_code))))
        }
    }

    /** A code typed by hand on the capture screen goes on to the send-money flow. */
    fun toSendMoneyManual(rawData: String) {
        navEvent.value = Event(NavEvent(R.id.actionSendMoney, bundleOf(CaptureScanCodeFragment.RAW_DATA to rawData)))
    }

    fun performGetOtp(userPin: String, latitude: String, longitude: String) {
        showLoader()
        checkUserSession { user ->
            if (user == null) {
                hideLoader()
                return@checkUserSession
            }
            val sAmount = amount.value.orEmpty()
            getOTPRepository.getOtp(
                "YOUR_API_KEY",
                "",
                user,
                mConsumerKey,
                userPin,
                sAmount.parseFloat(),
                latitude,
                reference.value,
                longitude,
                preferences.claroID,
                "PAYMENT_IN_COMMERCE",
                callback = object : Callback<GetOtpDto> {
                    override fun onResult(result: GetOtpDto) {
                        hideLoader()
                        if (result.code == 0) {
                            showResult(result, sAmount)
                        } else {
                            validateUserSession(result)
                            if (PinModalFragment.PIN_MATCH_ERRORS.contains(result.code)) {
                                _errorEvent.postValue(Event(AppError(result.code)))
                            } else {
                                _errorEvent.postValue(Event(AppError(result.code, result.subject, result.message)))
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        hideLoader()
                        _errorEvent.postValue(Event(if (throwable is NoInternetException) internetError
                            else AppError(context.getString(R.string.dialog_error_title), throwable.message ?: "")))
                        TLog.e(TAG, throwable.message, throwable)
                    }
                })?.addTo(disposables)
        }
    }

    /** The expiration comes relative ("horas" or minutes); it is kept as an absolute time. */
    private fun showResult(result: GetOtpDto, sAmount: String) {
        val validity = (result.expirationTime ?: 0).toLong()
        val expTime = System.currentTimeMillis() +
            if (result.expirationTimeType == "horas") TimeUnit.HOURS.toMillis(validity) else TimeUnit.MINUTES.toMillis(validity)
        loadActiveOtp(ActiveOtp(result.folio ?: result.idOTP.orEmpty(), expTime, sAmount))
        navEvent.postValue(Event(NavEvent(R.id.actionPayActiveOtp)))
    }

    private fun loadActiveOtp(active: ActiveOtp) {
        val millis = active.expTime - System.currentTimeMillis()
        if (millis < 0) return
        mTimer?.cancel()
        activeOtp.value = active.otp
        amount.value = active.amount
        preferences.setActiveOtpCommerce(adapter().toJson(active))
        mTimer = object : CountDownTimer(millis, TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {
                validityOtp.postValue(millisUntilFinished.timeString())
            }

            override fun onFinish() {
                cancelOtp(true)
            }
        }.start()
        currentCode = 0
        switchCode()
    }

    /** Alternates the active code between its QR and its barcode rendering. */
    fun switchCode() {
        val otp = activeOtp.value ?: return
        if (currentCode == 0) {
            isQrCode.value = true
            codeBitmap.value = encodeQRAsBitmap(otp, amount.value.orEmpty(), context)
            currentCode = 1
        } else {
            isQrCode.value = false
            codeBitmap.value = encodeAsBitmap(otp, context)
            currentCode = 0
        }
    }

    /** Drops the active code; with expired it also leaves the code screen for the expired one. */
    fun cancelOtp(expired: Boolean) {
        mTimer?.cancel()
        preferences.setActiveOtpCommerce(null)
        activeOtp.postValue(null)
        validityOtp.postValue(null)
        codeBitmap.postValue(null)
        amount.postValue("")
        reference.postValue("")
        if (expired) navEvent.postValue(Event(NavEvent(R.id.actionExpiredOtp)))
    }

    fun getCommerceStoresFromDb() {
        showLoader()
        payCommerceRepository.getStoresFromDb(object : Callback<List<StorePayCommerceEntity>> {
            override fun onResult(result: List<StorePayCommerceEntity>) {
                hideLoader()
                _storesListDb.postValue(result)
            }

            override fun onError(throwable: Throwable) {
                hideLoader()
                TLog.e(TAG, throwable.message, throwable)
            }
        }).addTo(disposables)
    }

    override fun onCleared() {
        mTimer?.cancel()
        super.onCleared()
    }

    data class ActiveOtp(
        @Json(name = "otp") val otp: String,
        @Json(name = "expTime") val expTime: Long,
        @Json(name = "amount") val amount: String
    )

    companion object {
        private const val TAG = "PayViewModel"

        private fun adapter() = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ActiveOtp::class.java)

        /** The stored active code while it has not expired; null when it is gone, expired or unreadable. */
        fun isAvailableData(activeOtpCommerce: String): ActiveOtp? =
            try {
                adapter().fromJson(activeOtpCommerce)?.takeIf { it.expTime > System.currentTimeMillis() }
            } catch (e: Exception) {
                null
            }
    }
}
