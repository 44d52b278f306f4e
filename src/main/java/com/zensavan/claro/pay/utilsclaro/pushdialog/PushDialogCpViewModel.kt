/*
 * Backs a push dialog that fetches a SPEI CEP and reports the outcome through two LiveData
 * streams: urlCep on success, errorEvent for every failure. getCEPSpei gets the user from the
 * inherited getUser, shows the loader and starts the repository request. It turns the callback
 * into one posted event, hiding the loader on both callback paths. Failures whose codeError
 * matches a notification become a notification-built AppError; all others, including a missing
 * user, post the generic actionErrorCep error.
 */
package com.zensavan.claro.pay.utilsclaro.pushdialog

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.utilsclaro.MonitorLogEvent
import com.zensavan.claro.pay.utilsclaro.R
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.ServiceCodeData
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.getCepSpei.model.GetCepSpeiDto
import com.obderia.sdk.core_banking.features.getCepSpei.repository.GetCepSpeiRepository
import com.obderia.sdk.utils.maskAndLetFree
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PushDialogCpViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getCepSpeiRepository: GetCepSpeiRepository
): AuthViewModel(context){

    companion object {
        /**
         * Reading the viewModels-delegated property on return creates the activity-scoped instance
         * or reuses the existing one.
         */
        internal fun newInstance(activity: ComponentActivity): PushDialogCpViewModel {
            val viewModel: PushDialogCpViewModel by activity.viewModels()
            return viewModel
    }
    }

    private val mutableErrorEvent = MutableLiveData<Event<AppError>>()
    private val mutableUrlCep = MutableLiveData<Event<String>>()
    private val notificationManager = ErrorNotificationManager(context)

    val errorEvent: LiveData<Event<AppError>>
        get() = mutableErrorEvent

    val urlCep: LiveData<Event<String>>
        get() = mutableUrlCep

    /**
     * Recomputed from the inherited mdn on every read.
     */
    val msisdnMasked: String
        get() {
            return mdn.maskAndLetFree(freeLetters = 3)
        }

    fun getCEPSpei(
        serviceCode: ServiceCodeData,
        currentBankId: String,
        reference: String,
        account: String
    ) {
        getUser { user ->
            if (user != null) {
                showLoader()
                // reference is passed before currentBankId, unlike this method's own parameter
                // order. A null return counts as not started.
                val repositoryStarted = getCepSpeiRepository.getCepSpei(
                    user,
                    mConsumerKey,
                    serviceCode,
                    reference,
                    currentBankId,
                    account,
                    object : Callback<GetCepSpeiDto> {
                        // postValue lets callbacks running off the main thread publish; LiveData
                        // delivers the value on the main thread.
                        override fun onError(throwable: Throwable) {
                            hideLoader()
                            mutableErrorEvent.postValue(Event(
                                AppError(
                                    R.id.actionErrorCep
                                )
                            ))
                        }
                        override fun onResult(result: GetCepSpeiDto) {
                            hideLoader()
                            // A nonzero code with a codeError tries the notification lookup first.
                            // If findTypeError returns null, control falls through, e.g. code 5
                            // with an unknown codeError posts actionErrorCep.
                            if(result.code != 0 && !result.codeError.isNullOrEmpty()){
                                notificationManager.findTypeError(result.codeError!!)?.let { notify ->
                                    val numButtons = notify.buttons?.size ?: 0
                                    // Code 1000 marks a notification-built error. The cancel title
                                    // is set only with two or more buttons: [Retry, Close] gives
                                    // ok Retry, cancel Close.
                                    mutableErrorEvent.postValue(
                                        Event(
                                            AppError(
                                                1000,
                                                title = notify.subject,
                                                message = notify.message ?: "", throwable = null,
                                                btnOkTitle = notify.buttons?.getOrNull(0),
                                                btnCancelTitle = if(numButtons>1) notify.buttons?.get(1) else null,
                                                icon = notify.icon)
                                        )
                                    )
                                    // let is inline, so this return leaves onResult itself and
                                    // skips the code check.
                                    return
                                }
                            }
                            if(result.code.equals(0)){
                                // A success with no URL still posts, as an empty string.
                                mutableUrlCep.postValue(Event(result.getUrl ?: ""))
                            } else {
                                mutableErrorEvent.postValue(
                                    Event(
                                        AppError(
                                            R.id.actionErrorCep
                                        )
                                    )
                                )
                            }
                        }
                    }
                )
                // Only a started request exits here; a null user or a null repository result falls
                // through to the generic error.
                if(repositoryStarted != null)
                    return@getUser
            }
            mutableErrorEvent.postValue(
                Event(
                    AppError(
                        R.id.actionErrorCep
                    )
                )
            )
        }
    }

    /**
     * Calls MonitorLogEvent.getInstance for the P2P transfer type on every call, with the
     * application context.
     */
    fun getEventLogP2P() = MonitorLogEvent.getInstance(
        "TFR-P2P", context.applicationContext
    )
}
