/*
 * Loads the signed-in consumer's account data and exposes the CLABE, account number, phone number
 * and a full ConsumerDataResponse as LiveData for the account detail screen. Loading starts on
 * creation and reads consumer data cached in AppPreferenceRepository. When nothing is cached, it
 * asks SignInRepository to check the stored MDN, caches a successful response and then uses it.
 * Both paths end in setInfoAccounts, which either posts the values or posts an error to
 * accountUserInfo. Every update goes through postValue, so repository callbacks on any thread can
 * deliver them.
 */
package com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataResponseDto
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject

class AccountDataPartnerViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val signInRepository: SignInRepository
) : ViewModel() {

    private val preferences = AppPreferenceRepository.getInstance(context)

    /**
     * These start as empty strings, so bound views show blank text until the account data arrives.
     */
    val accountClabe: MutableLiveData<String> = MutableLiveData("")
    val accountUserNumber: MutableLiveData<String> = MutableLiveData("")
    val accountCellPhoneNumber: MutableLiveData<String> = MutableLiveData("")
    val infoCodeQR: MutableLiveData<ConsumerDataResponse> = MutableLiveData()

    /**
     * Only error states are posted here; successful data goes to the separate fields above.
     */
    private val _accountUserInfo: MutableLiveData<StateUI<ConsumerDataResponse>> = MutableLiveData()
    val accountUserInfo: LiveData<StateUI<ConsumerDataResponse>> = _accountUserInfo

    /**
     * Running the load in init means observers get data without the screen making any explicit
     * call.
     */
    init {
        getAccountInfo()
    }

    private fun getAccountInfo() {
        // Use the stored consumer data if present, otherwise request it and store the response
        val sessionData = Gson().fromJson(
            preferences.getConsumerData(),
            ConsumerDataResponseDto::class.java
        )
        if(preferences.getConsumerData().isNotEmpty()){
            setInfoAccounts(sessionData)
        }else{
            // No consumer key is sent; the request relies only on the MDN stored in preferences.
            signInRepository.requestCheckMdn(
                consumerKey = null,
                mdn = preferences.getMdn()
            ) { success, consumerData, error ->
                if (success && consumerData != null) {
                    // Only code 0 counts as success. Any other code, or a failed call, posts Error
                    // with code 1 and the returned error.
                    when (consumerData.code) {
                        0 -> {
                            // The response is written as JSON with an RFC 3339 adapter for Date
                            // fields, so the next time the view model is created it takes the
                            // cached branch instead of calling the network.
                            preferences.setConsumerData(
                                Moshi.Builder()
                                    .add(Date::class.java, Rfc3339DateJsonAdapter())
                                    .build()
                                    .adapter(ConsumerDataResponseDto::class.java)
                                    .toJson(consumerData).toString()
                            )
                            consumerData.let(::setInfoAccounts)
                        }
                        else -> _accountUserInfo.postValue(StateUI.Error(1, exception = error!!))
                    }
                } else _accountUserInfo.postValue(StateUI.Error(1, exception = error!!))
            }
        }
    }

    private fun setInfoAccounts(data: ConsumerDataResponseDto) {
        // Error code 0 means the data lacks a CLABE or account number. In that case none of the
        // public fields are updated.
        if (data.clabe.isNullOrEmpty() || data.accountNumber.isNullOrEmpty()) {
            _accountUserInfo.postValue(StateUI.Error(0))
            return
        }
        // This copies the DTO field by field into the domain model, turning a null message into an
        // empty string.
        val mConsumerData = ConsumerDataResponse(
            data.code,
            data.message ?: "",
            data.subject,
            data.timestamp,
            data.externalId,
            data.transId,
            data.messageType,
            data.anonymousBank,
            data.bankId,
            data.consumerKey,
            data.registerFlow,
            data.ivrPhoneNumber,
            data.otpLength,
            data.otpTimer,
            data.otp,
            data.pinIndicator,
            data.registerUrl,
            data.clabe,
            data.accountNumber,
            data.cardNumber,
            data.codeTr
        )
        accountClabe.postValue(data.clabe)
        accountUserNumber.postValue(data.accountNumber)
        // The phone number comes from preferences, not from the response.
        accountCellPhoneNumber.postValue(preferences.getMdn())
        infoCodeQR.postValue(mConsumerData)
    }

    companion object{
        private val TAG = AccountDataPartnerViewModel::class.java.name
    }
}
