package com.zensavan.claro.pay.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Encrypts the data that GetBankIdActivity receives; getEncryptedString holds the result.
 */
@HiltViewModel
class BankIdViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val zaldedexSecurity: ZaldedexSecurity
) : AuthViewModel(context) {

    val getEncryptedString = MutableLiveData<String?>()

    fun encrypt(data: String) {
        getEncryptedString.postValue(zaldedexSecurity.encrypt(data))
    }
}
