/*
 * Exposes the user's card number as LiveData and loads it as soon as the view model is built. When
 * stored consumer data exists, its card number is posted unchanged. Otherwise the number is
 * requested through SignInRepository with the stored mdn. On success it is posted in groups of
 * four characters, and on failure it is only logged.
 */
package com.zensavan.claro.pay.physicalcard.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.google.gson.Gson
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataResponseDto
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MyCardViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val signinRepository: SignInRepository,
    private val preferences: AppPreferenceRepository
) : ViewModel() {

    private var _numberCard = MutableLiveData<String>()
    val numberCard: LiveData<String>
        get() = _numberCard

    /**
     * The mdn is read once, at construction, and later preference changes do not reach it.
     */
    private val mdn_sp = AppPreferenceRepository.getInstance(context).mdn

    init {
        getCardAccount()
    }

    fun getCardAccount() {
        val dataCard = preferences.consumerData
        val data = Gson().fromJson(dataCard, ConsumerDataResponseDto::class.java)
        // Only this branch uses the parsed data. Here the card number is posted without the
        // spacing that the remote path adds.
        if (preferences.consumerData.isNotEmpty()){
            _numberCard.value = data.cardNumber
        } else {
            signinRepository.requestCheckMdn("", mdn_sp) { isSuccess, result, error->
                if (isSuccess && result != null) {
                    result?.let {
                        // A non-zero code, a null number or the number "0" posts nothing, so
                        // numberCard keeps its previous value.
                        if (it.code == 0) {
                            it.cardNumber?.let { cardNumber ->
                                if (cardNumber != "0") {
                                    // Insert a space after every group of four digits
                                    _numberCard.value = it.cardNumber?.replace(".{4}(?!$)".toRegex(), "$0 ")
                                }
                            }
                        }
                    }
                } else {
                    TLog.e("TAG", error, error?.message)
                }
            }
        }
    }
}
