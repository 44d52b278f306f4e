/*
 * Loads the account number, card number and correspondent list for the withdrawal screen and
 * exposes them as LiveData. accountInfo first tries the cached preferences, and only when both the
 * stored account and a usable card number are present does it skip the network check and go
 * straight to getCorrespondentsData. Otherwise it asks signinRepository to check the mdn, rewrites
 * the cached consumer data when the result code is zero, and falls back to the cached values on
 * any other outcome. Loader and error state come from the base class, and every update uses
 * postValue so callbacks may arrive off the main thread.
 */
package com.zensavan.claro.pay.withdrawal.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.base.BaseViewModelWithdrawal
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.Correspondent
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.utils.NoInternetException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.UnknownHostException
import javax.inject.Inject

class CorrespondentViewModel @Inject constructor(
    @ApplicationContext appContext: Context,
    private val signinRepository: SignInRepository
) : BaseViewModelWithdrawal(appContext) {
    private var myContext = appContext

    /**
     * Starts as an empty list rather than null, so observers have nothing to show until the
     * AppSync result arrives; that result may itself post null.
     */
    val correspondents = MutableLiveData<List<Correspondent>?>(arrayListOf())

    val accountNumber = MutableLiveData<String?>()
    val cardNumber = MutableLiveData<String?>()

    private val awsRepository = AwsAppSyncRepository.getInstance(appContext)

    fun accountInfo(preferences: AppPreferenceRepository) {
        // Parsed once up front so the fallback branches below can still read the cached card
        // number after the network call.
        val consumerDataResponse = Gson().fromJson(preferences.consumerData, ConsumerDataResponse::class.java)

        if (preferences.accountInfo.isNotEmpty() && validateCardNumber(consumerDataResponse).isNotEmpty()){
            accountNumber.postValue(preferences.accountInfo)
            cardNumber.postValue(validateCardNumber(consumerDataResponse))
            getCorrespondentsData()
        }else{
            showLoader()
            signinRepository.requestCheckMdn("", mdn){ status, result, errorCode ->
                if (status && result != null) {
                    // Correspondents load on any successful response, whatever result.code says,
                    // before the account fields are posted.
                    getCorrespondentsData()

                    when(result.code){
                        0 -> {
                            preferences.consumerData = Gson().toJson(result)
                            preferences.clabeInfo =  result.clabe ?: ""
                            preferences.accountInfo =  result.accountNumber ?: ""

                            accountNumber.postValue(result.accountNumber ?: "")
                            cardNumber.postValue(result.cardNumber ?: "")
                        }
                        else -> {
                            setError(2)
                            accountNumber.postValue(preferences.accountInfo)
                            cardNumber.postValue(validateCardNumber(consumerDataResponse))
                        }
                    }
                } else {
                    when(errorCode){
                        is NoInternetException -> {
                            // A missing connection hides the loader and does not fetch
                            // correspondents, unlike other failures, which still try.
                            hideLoader()
                            setError(8)
                        }
                        else -> {
                            setError(2)
                            getCorrespondentsData()
                        }
                    }
                    accountNumber.postValue(preferences.accountInfo)
                    cardNumber.postValue(validateCardNumber(consumerDataResponse))
                }
            }
        }
    }

    private fun getCorrespondentsData(){
        showLoader()
        val currentBank = BankConfiguration(myContext).getCurrentBank()

            // Requests AppSync data for the configured bank; when currentBank is null, a null
            // bankId is passed through.
            awsRepository.awsAppSync(currentBank?.bankId, callback = object : Callback<AwsAppSyncResponse> {
                override fun onError(throwable: Throwable) {
                    hideLoader()
                    when (throwable) {
                        is UnknownHostException-> {
                            setError(8)
                        }else-> {
                            setError(2)
                        }
                    }
                }

                override fun onResult(result: AwsAppSyncResponse) {
                    hideLoader()
                    correspondents.postValue(result.correspondentsData.correspondentFund)
                }
            })
    }

    /**
     * Elvis binds tighter than !=, so a null card number becomes an empty string before the
     * comparison; the literal text "null" also maps to an empty string, e.g. "null" gives "" while
     * "4152" gives "4152".
     */
    private fun validateCardNumber(consumerDataResponse: ConsumerDataResponse?) = if (consumerDataResponse?.cardNumber ?: "" != "null") consumerDataResponse?.cardNumber ?: "" else ""
}
