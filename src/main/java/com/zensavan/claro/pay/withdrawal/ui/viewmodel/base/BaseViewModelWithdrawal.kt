/*
 * Base view model for withdrawal screens, adding an error LiveData, a ClaroId repository and the
 * app version on top of AuthViewModel.
 */
package com.zensavan.claro.pay.withdrawal.ui.viewmodel.base

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.withdrawal.data.entities.Error
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.getAppVersion

open class BaseViewModelWithdrawal(context: Context) : AuthViewModel(context) {
    val error = MutableLiveData<Error>()
    val claroIdRepository = ClaroIdRepository.getInstance(context)

    val appVersion = context.getAppVersion()

    /**
     * A null title is stored as an empty string, and posting lets callbacks report errors from any
     * thread.
     */
    fun setError(type: Int = 1, title: String? = "", message: String = "") {
        error.postValue(Error(type = type, title = title ?: "", message = message))
    }
}
