/*
 * Success handler for the phone-number change step: it parses the message's JSON result into a
 * VerifyChangePhoneNumberDTO and posts it, wrapped in an Event, on
 * mainViewModel.mStepChangeMsisdn.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.obderia.sdk.changemsisdn.domain.VerifyChangePhoneNumberDTO
import com.obderia.sdk.core.Event

internal class StepChangeMsisdnSuccessHandler(val accountViewModel: AccountManagerBaseViewModel, private val mainViewModel: MainViewModel) :
    (ResponseMessage) -> Unit {
    /**
     * Moshi is built on first use and reused for every later message, and the reflective Kotlin
     * adapter factory lets it fill Kotlin classes.
     */
    val moshi by lazy {
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    override fun invoke(message: ResponseMessage) {
        message.result?.run {
            // The loader is hidden after parsing even when fromJson returns null, and only a
            // non-null DTO is posted; a null result hides the loader without parsing.
            moshi.adapter(VerifyChangePhoneNumberDTO::class.java).fromJson(this).also {
                accountViewModel.hideLoader()
            }?.also {
                mainViewModel.mStepChangeMsisdn.postValue(Event(it))
            }

        } ?: kotlin.run {
            accountViewModel.hideLoader()
        }
    }

}
