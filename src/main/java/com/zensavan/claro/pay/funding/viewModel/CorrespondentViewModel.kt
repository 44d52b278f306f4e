/*
 * Loads the account number, card number and funding correspondents for the current user and
 * publishes them through LiveData, with loader and error state driven by showLoader, hideLoader
 * and setError. accountInfo either reuses the values stored in AppPreferenceRepository or
 * refreshes them with requestCheckMdn. Both paths then request the correspondent list from
 * AwsAppSyncRepository through getCorrespondentsData. getVisualElementData works on its own,
 * fetching visual elements for one store through the lazily built CorrespondentRepositoryImp.
 */
package com.zensavan.claro.pay.funding.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obderia.sdk.utils.SingleLiveEvent
import com.zensavan.claro.pay.funding.data.repository.CorrespondentRepositoryImp
import com.zensavan.claro.pay.funding.domain.entities.response.VisualElementResponse
import com.zensavan.claro.pay.funding.extensions.getServicesFactory
import com.zensavan.claro.pay.funding.viewModel.base.BaseViewModelFunding
import com.google.gson.Gson
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.Correspondent
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataResponseDto
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.utils.NoInternetException
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.UnknownHostException
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CorrespondentViewModel @Inject constructor(
    @ApplicationContext private val context: Context, private val signInRepository: SignInRepository
) : BaseViewModelFunding(context) {

    /**
     * Starts as an empty list, but onResult can post null when the AppSync response has no
     * correspondentsData.
     */
    val correspondents: MutableLiveData<List<Correspondent>> = MutableLiveData(mutableListOf())
    /**
     * A failed request still posts an empty VisualElementResponse, so observers get an emission
     * either way.
     */
    val visualElement = SingleLiveEvent<VisualElementResponse>()
    val accountNumber = MutableLiveData<String>()
    val cardNumber = MutableLiveData<String>()

    private val awsRepository = AwsAppSyncRepository.getInstance(context)
    /**
     * Built on first use, which only getVisualElementData triggers.
     */
    private val repository: CorrespondentRepositoryImp by lazy {
        val servicesFactory = context.getServicesFactory()
        CorrespondentRepositoryImp(factory = servicesFactory)
    }

    fun accountInfo(preferences: AppPreferenceRepository) {

        // The result can be null, so the nullable validateCardNumber overload is used for it.
        val consumerDto = Gson().fromJson(preferences.consumerData, ConsumerDataResponse::class.java)
        /*
            Días desde la última sincronización con appSync; si es menor a uno y hay datos
            guardados, no se vuelve a consultar el MDN.
         */
        val lastAppSyncDatePreferenceDiff = TimeUnit.MILLISECONDS.toDays(
            Calendar.getInstance().timeInMillis - preferences.lastAppSyncDate
        )

        // The cache is used only when all three checks pass. toDays truncates, so a sync 20 hours
        // ago gives 0 and uses the cache, while one 30 hours ago gives 1 and refreshes. This
        // method does not write lastAppSyncDate.
        if (preferences.accountInfo.isNotEmpty() && validateCardNumber(consumerDto).isNotEmpty() && lastAppSyncDatePreferenceDiff < 1) {
            accountNumber.postValue(preferences.accountInfo)
            cardNumber.postValue(validateCardNumber(consumerDto))
            getCorrespondentsData()
        } else {
            // getCorrespondentsData shows the loader again and hides it in its AppSync callback,
            // so this loader stays up across both requests.
            showLoader()
            signInRepository.requestCheckMdn(null, mdn) { success, onSuccess, onError ->
                if (success && onSuccess != null) {
                    // Correspondents are fetched on every successful response, whatever its code.
                    getCorrespondentsData()
                    // Only code 0 stores the new consumer data, CLABE and account number. Any
                    // other code shows the response's subject and message and falls back to the
                    // stored values.
                    if (onSuccess.code == 0) {
                        preferences.consumerData = Gson().toJson(onSuccess)
                        preferences.clabeInfo = onSuccess.clabe.orEmpty()
                        preferences.accountInfo = onSuccess.accountNumber.orEmpty()
                        accountNumber.postValue(onSuccess.accountNumber.orEmpty())
                        cardNumber.postValue(validateCardNumber(onSuccess))
                    } else {
                        setError(title = onSuccess.subject, message = onSuccess.message)
                        accountNumber.postValue(preferences.accountInfo)
                        cardNumber.postValue(validateCardNumber(consumerDto))
                    }
                } else {
                    // A NoInternetException hides the loader and skips the correspondent fetch.
                    // Any other failure still fetches correspondents, and that request's callback
                    // clears the loader.
                    when (onError) {
                        is NoInternetException -> {
                            hideLoader()
                            setError(8)
                        }
                        else -> {
                            setError()
                            getCorrespondentsData()
                        }
                    }
                    // Every failure path republishes the previously stored account and card
                    // numbers.
                    accountNumber.postValue(preferences.accountInfo)
                    cardNumber.postValue(validateCardNumber(consumerDto))
                }
            }
        }
    }

    /**
     * The bank id may be null and is passed through as is. The loader is hidden on both result and
     * error.
     */
    private fun getCorrespondentsData() {
        showLoader()
        val bank = BankConfiguration(context)
        awsRepository.awsAppSync(bank.getCurrentBank()?.bankId,
            callback = object : com.obderia.sdk.core.Callback<AwsAppSyncResponse> {
                override fun onError(throwable: Throwable) {
                    hideLoader()
                    when (throwable) {
                        is UnknownHostException -> {
                            // An UnknownHostException is reported with the same setError(8) used
                            // for NoInternetException in accountInfo.
                            setError(8)
                        }
                        else -> {
                            setError()
                        }
                    }
                }

                override fun onResult(result: AwsAppSyncResponse) {
                    hideLoader()
                    correspondents.postValue(result.correspondentsData?.correspondentFund)
                }
            }
        )

    }

    fun getVisualElementData(storeId: Int) {
        showLoader()
        viewModelScope.launch {
            // Falls back to an empty bank id when no current bank is configured.
            val bankId = BankConfiguration(context).getCurrentBank()?.bankId.orEmpty()
            repository.getVisualElement(bankId, true, "FONDOS", storeId, object : com.obderia.sdk.core.Callback<VisualElementResponse> {
                    override fun onError(throwable: Throwable) {
                        hideLoader()
                        visualElement.postValue(VisualElementResponse(emptyList()))
                    }

                    override fun onResult(result: VisualElementResponse) {
                        hideLoader()
                        visualElement.postValue(result)
                    }
                }
            )
        }
    }

    /**
     * Returns the card number only if it is at least 16 characters long and is not the literal
     * text "null". For example, "1234" or a null DTO gives "".
     */
    private fun validateCardNumber(consumerDto: ConsumerDataResponse?): String{
        val cardNumber = consumerDto?.cardNumber.orEmpty()
        return if (cardNumber != "null" && cardNumber.length>=16) cardNumber else ""
    }

    /**
     * Applies the same rule to the DTO type returned by requestCheckMdn.
     */
    private fun validateCardNumber(consumerDto: ConsumerDataResponseDto?): String{
        val cardNumber = consumerDto?.cardNumber.orEmpty()
        return if (cardNumber != "null" && cardNumber.length>=16) cardNumber else ""
    }
}
