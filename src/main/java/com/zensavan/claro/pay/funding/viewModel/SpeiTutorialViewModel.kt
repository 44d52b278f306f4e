/*
 * Supplies the CLABE for the SPEI tutorial through accountInfo. A cached preference value is used
 * when usable. Otherwise the value comes from requestCheckMdn, which also writes consumer data,
 * the CLABE and the account number back into preferences. Loader, mdn and error handling come from
 * BaseViewModelFunding.
 */
package com.zensavan.claro.pay.funding.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.funding.viewModel.base.BaseViewModelFunding
import com.google.gson.Gson
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.utils.NoInternetException
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SpeiTutorialViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val signinRepository: SignInRepository
) : BaseViewModelFunding(context) {
    val accountInfo = MutableLiveData<String>()

    fun accountInfo(preferences: AppPreferenceRepository) {
        // The cache is used only when it is non-empty and its length is not 17. An 18-character
        // value is posted directly, while an empty or 17-character value triggers the request.
        if (preferences.clabeInfo.isNotEmpty() && preferences.clabeInfo.length != 17) {
            accountInfo.postValue(preferences.clabeInfo)
        } else {
            showLoader()
            signinRepository.requestCheckMdn("", mdn) { success, result, error ->
                hideLoader()
                if (success && result != null) {
                    when (result.code) {
                        0 -> {
                            preferences.consumerData = Gson().toJson(result)
                            // A null clabe is stored as "", but the raw, possibly null, value is
                            // what gets posted.
                            preferences.clabeInfo = result.clabe.orEmpty()
                            preferences.accountInfo = result.accountNumber.orEmpty()
                            accountInfo.postValue(
                                result.clabe
                            )
                        }
                        else -> {
                            // Any non-zero code shows the server's message and subject as the
                            // error.
                            setError(
                                message = result.message,
                                title = result.subject
                            )
                        }
                    }
                } else {
                    // A NoInternetException passes 8 to setError. Every other failure uses the
                    // default setError(), including a success with a null result.
                    when (error) {
                        is NoInternetException -> setError(8)
                        else -> setError()
                    }
                }
            }
        }
    }
}
