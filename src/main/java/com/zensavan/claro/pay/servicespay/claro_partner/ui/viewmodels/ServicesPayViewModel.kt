/*
 * Loads the telephony micro-app list once, when the view model is built, and exposes the outcome
 * to observers as a StateUI value through read-only LiveData.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.utilsclaro.StateUI
import kotlin.collections.emptyList

class ServicesPayViewModel(
    val claroIdRepository: ClaroIdRepository,
) : ViewModel() {

    companion object {
        private val TAG = ServicesPayViewModel::class.java.name
    }

    private val _telephoneServices: MutableLiveData<StateUI<List<MicroAppItem>>> = MutableLiveData()
    val telephoneServices: LiveData<StateUI<List<MicroAppItem>>>
        get() = _telephoneServices

    init {
        // This runs during construction, so the request starts before any observer subscribes.
        // LiveData keeps the last posted value for observers that subscribe later.
        retrieveTelephoneServices()
    }

    private fun retrieveTelephoneServices() {
        // postValue can be called from any thread. A null list becomes a Success holding an empty
        // list rather than an Error.
        claroIdRepository.getAllTelephony(
            onNext = {
                _telephoneServices.postValue(StateUI.Success(it ?: emptyList()))
            },
            onError = {
                _telephoneServices.postValue(StateUI.Error(1, exception = it))
            }
        )
    }
}
