/*
 * Holds partner profile data for data binding. On creation it asks the repository to check the
 * partner account for the stored Claro ID. When a response arrives, it converts the response into
 * ProfileData and publishes it through an observable field. An error leaves the field unset.
 */
package com.zensavan.claro.pay.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claroid.claro_partner.domain.model.ProfileData
import com.zensavan.claro.pay.claroid.claro_partner.domain.model.toProfile
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

class PartnerMainViewModel(
    val claroIdRepository: ClaroIdRepository,
    val preferences: AppPreferenceRepository
): ViewModel() {
    /**
     * Stays empty until the lookup returns a result; bound views observing it are notified when it
     * is set.
     */
    val profileData = ObservableField<ProfileData>()

    /**
     * The lookup starts as soon as the model is constructed, so both dependencies must be usable
     * at creation time.
     */
    init {
        retrieveInfoUser()
    }

    private fun retrieveInfoUser() {
        claroIdRepository.checkClaroPartnerAccount(
            preferences.getClaroID(),
            object : Callback<AssociateProfileResponse> {
                override fun onResult(result: AssociateProfileResponse) {
                    // The response is converted with toProfile before it is published.
                    result?.let { profileData.set(it.toProfile()) }
                }

                override fun onError(throwable: Throwable) {

                }
            }
        )
    }
}
