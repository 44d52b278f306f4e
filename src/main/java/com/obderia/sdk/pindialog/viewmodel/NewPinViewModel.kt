/*
 * Creates a new PIN through PinRepository and reports every outcome as an Event-wrapped AppError
 * on errorEvent. createPin hands the PIN, location and birthday data to setNewPin. On a result, it
 * clears the cached account and OPM preference data and hides the loader. It then emits a success
 * message for responseCode 0, or an error built from the response otherwise. On failure, it hides
 * the loader and emits internetError for NoInternetException or unknowError for anything else.
 */
package com.obderia.sdk.pindialog.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.pin.repository.PinRepository
import com.obderia.sdk.pindialog.R
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NewPinViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pinRepository: PinRepository
): AuthViewModel(context) {

    private val connectionError: AppError
    private var errorEvent = MutableLiveData<Event<AppError>>()
    fun getErrorEvent(): LiveData<Event<AppError>> = errorEvent
    /**
     * Emitted for any failure that is not a NoInternetException, with type -1.
     */
    private val unknowError = AppError(
        -1,
        context.getString(R.string.lbl_ups),
        context.getString(R.string.error_connection_message)
    )

    /**
     * Success travels through the same error channel, with type 0 matching the responseCode 0
     * branch.
     */
    private val successPinCreated = AppError(
        type = 0,
        context.getString(R.string.nip_recover_title),
        context.getString(R.string.nip_recover_description)
    )
    init {
        connectionError = AppError(
            context.getString(R.string.dialog_error_title),
            context.getString(R.string.error_connection_message)
        )


    }

    fun createPin(
        msisdn: String,
        pin: String,
        accessMethod: String ="",
        latitude:String,
        longitude:String,
        birthday:String,
        birthdayString:String
    ){
        // pin is supplied for both of the first two PIN parameters.
        pinRepository.setNewPin(msisdn,pin,pin,  accessMethod, latitude,  longitude,  birthday,  birthdayString,  object :
            Callback<PlainResponseDto> {
            override fun onResult(result: PlainResponseDto) {
                // Clears cached account data so it is fetched again with the new PIN
                val appPreferenceRepository = AppPreferenceRepository.getInstance(context)
                // Clearing happens before the responseCode check, so the cached data is reset even
                // when the server returns a nonzero code.
                appPreferenceRepository.setAccountN2("")
                appPreferenceRepository.setAccountN2CurrentTime(0)
                appPreferenceRepository.setFindOpmLocal("")
                appPreferenceRepository.setFindOpmCurrentTime(0)
                System.out.println("BORRO DATOS OK")
                hideLoader()
                if (result.responseCode == 0) {
                    showError(successPinCreated)
                } else {
                    // For example, responseCode 3 produces an AppError of type 3 that carries the
                    // response subject and message, and a null message is replaced.
                    showError(AppError(result.responseCode,result.responseSubject,result.responseMessage ?: ""))
                }
            }

            override fun onError(throwable: Throwable) {
                hideLoader()
                when(throwable){
                    is NoInternetException -> showError(internetError)
                    else -> showError(unknowError)
                }
                // Logging uses PinSettingsViewModel's TAG and runs after the error has been
                // emitted.
                TLog.e(PinSettingsViewModel.TAG, throwable.message, throwable)
            }

        })
    }

    private fun showError(appError: AppError){
        // Uses setValue, which LiveData allows only on the main thread.
        errorEvent.value = Event<AppError>(appError)
    }
}
