/*
 * Loads the bank list from AwsAppSyncRepository and publishes it through banks, which starts as an
 * empty list. loadBanks shows the loader. When the repository's callback returns, it posts the
 * response's banks, or an empty list when the response or its banks are null, and then hides the
 * loader.
 */
package com.obderia.sdk.signin.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData

import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.utils.SingleLiveEvent

internal class SelectBankViewModel(context: Context) : AuthViewModel(context) {
    private val preferences = AppPreferenceRepository.getInstance(context)
    private val awsAppSync = AwsAppSyncRepository.getInstance(context)
    private val _banks = SingleLiveEvent<List<AwsBank>>().apply {
        value = listOf()
    }
    val banks: LiveData<List<AwsBank>> get() = _banks

    fun loadBanks() {
        showLoader()
        awsAppSync.getAppSync { response ->
            _banks.postValue(response?.banks ?: emptyList())
            hideLoader()
        }
    }
}
