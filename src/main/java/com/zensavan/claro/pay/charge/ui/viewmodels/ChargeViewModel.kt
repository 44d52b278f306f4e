/*
 * Runs a charge for the signed-in user and loads the account data needed to show a payment code,
 * publishing each outcome on LiveData as StateUI values. attempCharge posts Loading on
 * chargeStatus, waits for checkUserSession and builds a ChargeRequest from its arguments and
 * preferences. It then routes the callback's outcome to getStateChargeDto. Failures are resolved
 * in this order: a notification-manager message chosen by error code and flow, then the server's
 * own subject and message, then HTTP status handling, then a generic error. getAccountInfo reads
 * cached consumer data or fetches and caches it, and setInfoAccounts routes it to infoCodeQR or to
 * an error on accountUserInfo.
 */
package com.zensavan.claro.pay.charge.ui.viewmodels

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrifen.sdk.zaldedex.features.charge.model.ChargeRequest
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core_banking.features.charge.model.ChargeDto
import com.obderia.sdk.core_banking.features.charge.repository.ChargeRepository
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataResponseDto
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.asString

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Hilt supplies the dependencies through the injected constructor, and the application context
 * also backs the notification manager and the app version sent with each charge.
 */
class ChargeViewModel  @Inject constructor(
    private val chargeRepository: ChargeRepository,
    private val preferences: AppPreferenceRepository,
    private val signInRepository: SignInRepository,
    @ApplicationContext private val context: Context
) : AuthViewModel(context) {

    /**
     * This class only ever posts Loading here; charge outcomes go to _stateChargeDto instead.
     */
    private val _chargeStatus = MutableLiveData<StateUI<Int>>()
    val chargeStatus: LiveData<StateUI<Int>> get() = _chargeStatus

    private val _accountUserInfo = MutableLiveData<StateUI<ConsumerDataResponse>>()
    val accountUserInfo: LiveData<StateUI<ConsumerDataResponse>> get() = _accountUserInfo

    /**
     * Receives the mapped consumer data only when both clabe and accountNumber are non-empty,
     * whereas accountUserInfo only ever receives errors from this class.
     */
    private val _infoCodeQR = MutableLiveData<ConsumerDataResponse>()
    val infoCodeQR: LiveData<ConsumerDataResponse> get() = _infoCodeQR

    private val _stateChargeDto = MutableLiveData<StateUI<ChargeDto>>()
    val getStateChargeDto: LiveData<StateUI<ChargeDto>>
        get() = _stateChargeDto

   private val notificationManager = ErrorNotificationManager(context)
    /**
     * Fallback error of type 2, posted through showError when onError cannot classify the failure.
     */
    private val genericException =
        AppError(2, "ERROR", "Intentalo más tarde")

    /**
     * The amount is sent as Double.toString, so 25.0 goes out as "25.0". typeOperation is sent as
     * a string and also picks the error flow, with 104 and 105 the only values mapped.
     */
    fun attempCharge(
        code: String,
        amount: Double,
        latitude: String,
        longitude: String,
        typeOperation: Int
    ) {
        _chargeStatus.postValue(StateUI.Loading)
        // If the session check yields null, no request is made and nothing beyond Loading is
        // posted.
        checkUserSession {
            it?.let { user ->

                val charge = chargeRepository.getCharge(
                    user,
                    ChargeRequest(
                        context.getAppVersion(),
                        amount.toString(),
                        preferences.nameCommerceClaroSocio,
                        longitude,
                        latitude,
                        preferences.mdn,
                        ServiceUtils.getExternalId(),
                        code,
                        typeOperation.toString(),
                        true,
                        "android"
                    ),
                    object : Callback<ChargeDto> {
                        override fun onResult(result: ChargeDto) {
                            // A responseCode of 0 counts as success, and the scanned code is
                            // written into captureLine before posting so observers see it on the
                            // result.
                            if (result?.responseCode == 0) {
                                result.captureLine = code
                                _stateChargeDto.postValue(StateUI.Success(result))
                            } else {

                                if (result?.codeError != null) {
                                    // The flow defaults to the product-charge name, so any
                                    // typeOperation other than 105 looks errors up under it; for
                                    // example, 105 with codeError set queries
                                    // findTypeErrorByFlow(codeError, "CsRetiroDinero").
                                    var flow = "CsCobrarProducto"

                                    when (typeOperation) {
                                        104 -> {
                                            flow = "CsCobrarProducto"
                                        }
                                        105 -> {
                                            flow = "CsRetiroDinero"
                                        }
                                    }
                                    Log.i("CSocio", "flow: $flow")

                                    val type = if(TextUtils.isEmpty(flow)){
                                        notificationManager.findTypeError(result.codeError!!)
                                    } else
                                        notificationManager.findTypeErrorByFlow(result.codeError!!, flow)
                                    // A matched notification type takes precedence over the server
                                    // text, and return ends onResult so the fallback error below
                                    // is not posted as well.
                                    type?.let {
                                        _stateChargeDto.postValue(
                                            StateUI.Error(
                                                1,
                                                it.subject,
                                                it.message
                                            )
                                        )
                                        return
                                    }
                                }

                                // Reached when codeError is null or no notification type matched;
                                // the server's responseSubject and responseMessage are shown as
                                // they are, possibly null.
                                _stateChargeDto.postValue(
                                    StateUI.Error(
                                        1,
                                        result?.responseSubject,
                                        result?.responseMessage
                                    )
                                )
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            // A non-HTTP failure leaves exception null and falls through to the
                            // generic error below.
                            val exception = throwable as? HttpException
                            // Only an HTTP failure carries an error body, which is read into a
                            // string and parsed as a ChargeDto; malformed JSON yields null rather
                            // than throwing.
                            val error = exception?.response()?.errorBody()
                            val stream = error?.byteStream()
                            val parseJson = stream?.asString()

                            val dto = try {
                                Gson().fromJson(parseJson, ChargeDto::class.java)
                            } catch (e: JsonSyntaxException) {
                                null
                            }

                            //Encuentra error para subflow Charge
                            run {
                                // This check passes for every failure other than a
                                // NullPointerException.
                                if (throwable !is NullPointerException) {
                                    // Uses the same flow mapping as onResult, so an error body
                                    // with codeError under typeOperation 105 is looked up under
                                    // "CsRetiroDinero".
                                    if (dto?.codeError != null) {
                                        var flow = "CsCobrarProducto"

                                        when (typeOperation) {
                                            104 -> {
                                                flow = "CsCobrarProducto"
                                            }
                                            105 -> {
                                                flow = "CsRetiroDinero"
                                            }
                                        }
                                        Log.i("CSocio", "flow: $flow")

                                        val type = if(TextUtils.isEmpty(flow)){
                                            notificationManager.findTypeError(dto.codeError!!)
                                        } else
                                            notificationManager.findTypeErrorByFlow(dto.codeError!!, flow)
                                        type?.let {
                                            _stateChargeDto.postValue(
                                                StateUI.Error(
                                                    1,
                                                    it.subject,
                                                    it.message
                                                )
                                            )
                                            // return leaves onError, so the status-code handling
                                            // below does not post a second error state.
                                            return
                                        }
                                    }
                                    // A parsed body with no matched type posts its own subject and
                                    // message here, and execution then continues into the status
                                    // checks below, which post again. With a 400 that is the same
                                    // text twice; with a 500 the generic error follows.
                                    dto?.let {
                                        _stateChargeDto.postValue(
                                            StateUI.Error(
                                                1,
                                                it.responseSubject,
                                                it.responseMessage
                                            )
                                        )
                                    }
                                }
                            }


                            // Status 900 is resolved through a fixed code lookup, and if
                            // findTypeError returns null nothing is posted for this case.
                            if (throwable is HttpException && exception?.code() == 900) {
                                val type = notificationManager.findTypeError("CP0081")

                                type?.let {
                                    _stateChargeDto.postValue(
                                        StateUI.Error(
                                            1,
                                            it.subject,
                                            it.message
                                        )
                                    )
                                }
                            } else if (exception?.code() in 400..404) {
                                // Statuses 400 to 404 post the parsed body's subject and message,
                                // which are null when the body was missing or not valid JSON. A
                                // null exception fails the range test and falls through to the
                                // generic branch.
                                _stateChargeDto.postValue(
                                    StateUI.Error(
                                        1,
                                        dto?.responseSubject,
                                        dto?.responseMessage
                                    )
                                )

                            } else {

                                // Every other failure, including non-HTTP exceptions and unmatched
                                // statuses, ends as the generic error.
                                showError(genericException)
                            }
                        }
                    }
                )

                // getCharge's return value is nullable, and only a non-null result is added to
                // disposables.
                charge?.addTo(disposables)
            }
        }
    }

    fun getAccountInfo() {
        val consumerData = preferences.consumerData
        val customer = Gson().fromJson(consumerData, ConsumerDataResponseDto::class.java)
        // A non-empty cached value skips the network; it is the JSON stored by the Moshi branch
        // below on an earlier call.
        if(preferences.consumerData.isNotEmpty()) {
            setInfoAccounts(customer)
        } else {
            // Without cached data the mdn is checked remotely, passing an empty string as the
            // first argument and the stored mdn as the second.
            signInRepository.requestCheckMdn("",
                preferences.mdn){ status, dto, throwable ->
                if (status && dto != null) {
                    if (dto.code == 0) {
                        // On code 0 the DTO is serialized with an RFC 3339 Date adapter and stored
                        // in preferences before mapping, so later calls take the cached branch.
                        val json = Moshi.Builder().add(
                            Date::class.java,
                            Rfc3339DateJsonAdapter()).build()
                            .adapter(ConsumerDataResponseDto::class.java)
                            .toJson(dto)

                        preferences.consumerData = json


                        setInfoAccounts(dto)
                    } else {
                        // A non-zero code posts an Error, with no exception when the check
                        // gave no throwable.
                        _accountUserInfo.postValue(
                            StateUI.Error(
                                1,
                                exception = throwable
                            )
                        )
                    }
                } else {
                    // A failed status or a null DTO posts an Error carrying the callback's
                    // throwable.
                    _accountUserInfo.postValue(
                        StateUI.Error(
                            1,
                            exception = throwable!!
                        )
                    )
                }
            }
        }
    }

    private fun setInfoAccounts(data: ConsumerDataResponseDto){

        // Copies every DTO field one to one, except that a null message becomes an empty string.
        val customer = ConsumerDataResponse(
            code = data.code,
            message = data.message ?: "",
            subject = data.subject,
            timestamp = data.timestamp,
            externalId = data.externalId,
            transId = data.transId,
            messageType = data.messageType,
            anonymousBank = data.anonymousBank,
            bankId = data.bankId,
            consumerKey = data.consumerKey,
            registerFlow = data.registerFlow,
            ivrPhoneNumber = data.ivrPhoneNumber,
            otpLength = data.otpLength,
            otpTimer = data.otpTimer,
            otp = data.otp,
            pinIndicator = data.pinIndicator,
            registerUrl = data.registerUrl,
            clabe = data.clabe,
            accountNumber = data.accountNumber,
            cardNumber = data.cardNumber,
            codeTr = data.codeTr
        )

        // Both clabe and accountNumber must be non-null and non-empty; for example, a clabe with
        // an empty accountNumber posts Error(2) on accountUserInfo instead.
        if (customer.clabe?.isNotEmpty() == true && customer.accountNumber?.isNotEmpty() == true){
            _infoCodeQR.postValue(customer)
        }else{

            _accountUserInfo.postValue(
                StateUI.Error(
                    2
                )
            )
        }


    }


    /**
     * Maps an AppError's type, title and message onto the same LiveData used for charge results.
     */
    private fun showError(
        appError: AppError
    ) {
        _stateChargeDto.postValue(
            StateUI.Error(
                appError.type,
                appError.title,
                appError.message
            )
        )

    }
}
