package com.zensavan.claro.pay.funding.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.domain.model.AlertBehavior
import com.zensavan.claro.pay.claro_core.common.utils.getErrorT1Response
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosClientDataResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.TokenT1Config
import com.zensavan.claro.pay.claro_core.t1pagos.domain.repository.T1PagosRepository
import com.zensavan.claro.pay.funding.extensions.isEmailValidWithPattern
import com.zensavan.claro.pay.funding.ui.fragments.CreateClientOtpValidateFragment
import com.zensavan.claro.pay.funding.viewModel.base.BaseViewModelFunding
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getStringPreferences
import com.obderia.sdk.utils.NoInternetException
import retrofit2.HttpException

/**
 * The email step of adding funds: the client is created on T1Pagos with the typed email, and the
 * screen moves on to card creation once it exists and her ClaroID profile names it. Built by the fragments' factory with their
 * context.
 */
class CreateClientViewModel(context: Context) : BaseViewModelFunding(context) {

    private val preferences = AppPreferenceRepository.getInstance(context)
    private val t1PagosRepository = T1PagosRepository.getInstance(context)
    private val appConfiguration = AppConfigurationProvider.getInstance(context)

    val email = MutableLiveData("")
    private val enableButton = MutableLiveData(false)
    private val validEmail = MutableLiveData<Boolean>()
    private val success = MutableLiveData<Boolean>()
    private val onTap = MutableLiveData<Event<Int>>()
    private val alertBehaviorData = MutableLiveData<Event<AlertBehavior>>()
    val alertBehavior: LiveData<Event<AlertBehavior>> get() = alertBehaviorData

    // The OTP session the change-email screen continues with
    val otpTimer = MutableLiveData<Long>()
    val sessionOTP = MutableLiveData<String>()
    val countOTPs = MutableLiveData<Int>()
    val creationDate = MutableLiveData<String>()

    fun isEnableButton(): LiveData<Boolean> = enableButton
    fun isValidEmail(): LiveData<Boolean> = validEmail
    fun successEmail(): LiveData<Boolean> = success
    fun onClick(): LiveData<Event<Int>> = onTap

    fun emailChanged(text: String) {
        val valid = text.isEmailValidWithPattern()
        validEmail.value = valid
        enableButton.value = valid
    }

    fun setAddCardFlow() {
        preferences.setAddCard(true)
    }

    /**
     * Pre-fills the field with the ClaroID profile email, when the profile has one.
     */
    fun loadEmail() {
        claroIdRepository.getUserInfoLite({ user ->
            // her person id, which her profile's record of the new client names (as EmailViewModel.loadEmail keeps it)
            user?.let { preferences.setOrDeletePreference(it.claroProfilePersonId, "PERSON_ID") }
            user?.claroProfileTelecomEmail?.takeIf { it.isNotEmpty() }?.let { email.postValue(it) }
        })
    }

    fun continueButton(email: String?) {
        onTap.value = Event(CreateClientOtpValidateFragment.ONTAP)
        if (email.isNullOrEmpty()) return
        showLoader()
        createClient(preferences.getClaroID(), email)
    }

    private fun createClient(externalId: String, email: String) {
        t1PagosRepository.createClient(
            externalId,
            email,
            preferences.getMdn(),
            TokenT1Config(
                preferences.getDataPreferences().getString("T1_URL", null) ?: appConfiguration.t1Url.baseUrl,
                preferences.getDataPreferences().getString("AUTH_HEADER_T1", null) ?: "T1_AUTH_TOKEN_PLACEHOLDER"
            ),
            object : Callback<T1PagosClientDataResponse> {
                override fun onResult(result: T1PagosClientDataResponse) {
                    preferences.setClientIdT1(result.data.cliente.id)
                    preferences.setEmail(result.data.cliente.email)
                    // her profile records the new client, where the card form reads it
                    // (SDKClaroApiDelegate.getStorageDataClaroIdT1), as EmailViewModel.saveCardCustomer does
                    SDKClaroApiDelegate.cardCustomer(
                        result.data.cliente.email, preferences.getClaroID(),
                        preferences.getStringPreferences("PERSON_ID", ""),
                        preferences.getStringPreferences("T1_PROCESSOR", "t1pagos"), result.data.cliente.id,
                        object : Callback<String> {
                            override fun onResult(result: String) {
                                hideLoader()
                                success.postValue(true)
                            }

                            override fun onError(throwable: Throwable) {
                                hideLoader()
                                setError(message = throwable.message)
                            }
                        })
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    when (throwable) {
                        // 412: a client with this email already exists
                        is HttpException -> throwable.getErrorT1Response { errorResponse ->
                            setError(if (errorResponse?.http_code == 412) 412 else 1, message = errorResponse?.error?.message)
                        }
                        is NoInternetException -> setError(8)
                        else -> setError()
                    }
                }
            }
        )
    }
}
