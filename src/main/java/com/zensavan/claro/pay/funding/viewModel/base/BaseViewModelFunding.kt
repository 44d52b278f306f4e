/*
 * Base view model for funding screens that holds a repository handle and the app version, and
 * reports failures through one shared LiveData of Error values.
 */
package com.zensavan.claro.pay.funding.viewModel.base

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.funding.data.entities.Error
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.getAppVersion

open class BaseViewModelFunding(context: Context) : AuthViewModel(context) {


    val claroIdRepository = ClaroIdRepository.getInstance(context)

    val appVersion = context.getAppVersion()
    internal val error: MutableLiveData<Error> = MutableLiveData()
    fun setError(
        type: Int = 1,
        title: String? = "",
        message: String? = ""
    ) {
        // postValue lets background threads report errors; a null title or message becomes an
        // empty string, and if several posts come before the main thread runs, observers see only
        // the last.
        error.postValue(
            Error(
                type = type,
                title = title ?: "",
                message = message ?: ""
            )
        )
    }

    fun getError() = error
}
