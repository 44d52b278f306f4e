/*
 * Drives the credit invitation screen: it loads screen sections for the current bank, reports
 * onboarding events and chooses where the user goes next. getScreenResponse shows the loader and
 * asks the AppSync repository for data. On either a result or an error, it hides the loader and
 * posts a section list, which is empty on failure. getDestination reads the user's profile and
 * posts one of five destination strings. All LiveData updates use postValue, so they may come from
 * any thread.
 */
package com.zensavan.claro.pay.credit.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.credit.R
import com.zensavan.claro.pay.credit_onboarding.domain.SendCreditOnboardingEventUseCase
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.Section
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.utils.NavEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InvitationCreditViewModel  @Inject constructor(
    private val sendCreditOnboardingEvent: SendCreditOnboardingEventUseCase
): ViewModel() {

    /**
     * Starts explicitly at null, matching its nullable Event type.
     */
    private val navEvent = MutableLiveData<Event<NavEvent>?>().apply { value = null }
    val showLoader = MutableLiveData<Boolean>()
    val screenLiveData = MutableLiveData<List<Section>>()
    val destinationLiveData = MutableLiveData<String>()

    /**
     * Posts navigation to the onboarding action, with null as the second NavEvent argument.
     */
    fun goToOnBoarding() {
        navEvent.postValue(
            Event(
                NavEvent(
                    R.id.actionGoCreditOnBoarding,
                    null
                )
            )
        )
    }

    /**
     * registerMethod and alertId are always null here; messageId stays null unless a caller
     * supplies it.
     */
    fun sendCreditOnboardingEvent(step: String, action: String, messageId: String? = null) {
        sendCreditOnboardingEvent.invoke(
            SendCreditOnboardingEventUseCase.Params(
                step = step,
                action = action,
                messageId = messageId,
                registerMethod = null,
                alertId = null,
            )
        )
    }

    /**
     * Returns the launched Job so the caller can cancel or join it. The work runs on the main
     * dispatcher, and the data arrives through the callback rather than the Job.
     */
    fun getScreenResponse(context: Context): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            showLoader()

            // The bank id may be null when there is no current bank; it is passed on unchanged.
            AwsAppSyncRepository.getInstance(context)
                .awsAppSync(
                    BankConfiguration(context).getCurrentBank()?.bankId,
                    callback = object : Callback<AwsAppSyncResponse> {
                        // An error posts an empty list instead of keeping old data, so observers
                        // always receive a value once the loader hides.
                        override fun onError(error: Throwable) {
                            hideLoader()
                            screenLiveData.postValue(emptyList())
                        }

                        override fun onResult(result: AwsAppSyncResponse) {
                            hideLoader()
                            // No banks in the response or a null screen list becomes an empty list.
                            screenLiveData.postValue(result.banks.firstOrNull()?.screens ?: emptyList())
                        }
                    }
                )
        }
    }

    fun getDestination(claroIdUser: ClaroIdUser) {


        // This is an exact string comparison, so any value other than "true", including "TRUE",
        // takes the non-national branch.
        if (claroIdUser.isNationalCitizen == "true") {
            // True when any of the profile fields needed for confirmation is missing
            val curpNoData = listOf(
                claroIdUser.claroProfilePersonName.isNullOrBlank(),
                claroIdUser.birthDateStr.isBlank(),
                claroIdUser.claroProfilePersonBirthPlace.isBlank()
            ).any { it }

            // For example, a national user with a name and birth date but a blank birth place goes
            // to "curp".
            if (curpNoData) {
                this.destinationLiveData.postValue("curp")
            } else {
                // Reached only when all three fields are present. An onboarding value of "true"
                // sends the user to "confirm automatically".
                if (claroIdUser.isOnboarding == "true") {
                    this.destinationLiveData.postValue("confirm automatically")
                } else {
                    this.destinationLiveData.postValue("confirm with-data")
                }
            }
        } else {
            // This check uses isNullOrEmpty, unlike the isNullOrBlank check above, so a name made
            // only of spaces still counts as data.
            if (!claroIdUser.claroProfilePersonName.isNullOrEmpty()) {
                this.destinationLiveData.postValue("manual with-data")
            } else {
                this.destinationLiveData.postValue("manual without-data")
            }
        }
    }

    /**
     * Only getScreenResponse turns the loader on, while hideLoader is public so callers can also
     * turn it off.
     */
    private fun showLoader() = showLoader.postValue(true)
    fun hideLoader() = showLoader.postValue(false)
}
