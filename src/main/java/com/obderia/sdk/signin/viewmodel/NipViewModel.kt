/*
 * Collects a PIN typed twice and a birth date, then asks the sign-in repository to create the PIN
 * for msisdn. validate feeds each text field into nip1 or nip2, and the date picker writes the
 * chosen day into date. validateNip checks for a date first, then compares both entries, then
 * calls newPin. The result comes back as an endregister event on success or as an error alert
 * through showErrorAlert, with the loader shown before the call and hidden in both callbacks.
 * msisdn starts empty and is sent as is, so it has to be assigned before validateNip runs.
 */
package com.obderia.sdk.signin.viewmodel

import android.app.DatePickerDialog
import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.domain.NewPinResponse
import com.obderia.sdk.signin.repository.SignInRepository
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class NipViewModel(private val context: Context) : AuthViewModel(context) {

    /**
     * Shown for every request failure that is not a NoInternetException.
     */
    private val connectionError = AppError(
        1,
        context.getString(R.string.dialog_error_title),
        context.getString(R.string.error_connection_message),
        null
    )

    private val pinCreated = AppError(
        0,
        context.getString(R.string.dialog_success_title),
        context.getString(R.string.dialog_nip_created_message),
        null
    )


    val nip1: MutableLiveData<String> = MutableLiveData()
    val nip2: MutableLiveData<String> = MutableLiveData()
    /**
     * Raised when the two entries differ, and cleared once a request has been started.
     */
    val errornip: MutableLiveData<Boolean> = MutableLiveData()
    val endregister: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Holds the picked day as dd/MM/yyyy text. Empty means no date yet, which makes validateNip
     * open the picker instead of submitting.
     */
    val date = ObservableField<String>("")
    val showDate = ObservableField<Boolean>(false)

    /**
     * Shared by the listener and showpicker, so the dialog reopens on the last picked day, or on
     * today before any pick.
     */
    val myCalendar = Calendar.getInstance()
    var msisdn = ""

    private val signInRepository = SignInRepository.getInstance(context.applicationContext)
    private val appPreferencesRepository = AppPreferenceRepository.getInstance(context.applicationContext)

    /**
     * Gives the entries non-null starting values, which the !! on nip1 in validateNip relies on.
     */
    init {
        nip1.value = ""
        nip2.value = ""
        errornip.value = false
    }

    //region DatePicker

    val listenerdate = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        // DatePickerDialog reports the month 0-based, the same as Calendar.MONTH, so it is stored
        // without adjustment.
        myCalendar.set(Calendar.DATE, dayOfMonth)
        val dateFormatyyyyMMdd = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        date.set(dateFormatyyyyMMdd.format(myCalendar.time))
    }

    //endregion

    fun validateNip() {
        if (date.get().isNullOrEmpty()) {
            showpicker()
            return
        }
        // String == compares content. A mismatch only raises errornip and sends nothing.
        if (nip1.value == nip2.value) {
            showLoader()
            // A date has been picked by this point, so the parse below has a value to read.
            val fechasplit = date.get()!!.split("/")
            val olddateformat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

            // Reads the stored day back as midnight of that day in the device zone.
            val newdate1 = olddateformat.parse(date.get()!!)!!
            val newdateformat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
            val newdateformat2 =
                SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("GMT")
                }

            // The text carries the device zone's name, which the parse below reads back.
            val strdate = newdateformat.format(newdate1)

            // The zone text parsed back overrides GMT, so the result is the device-zone midnight of
            // the picked day in epoch millis.
            val birthDateMillis = newdateformat2.parse(strdate)!!.time

            TLog.i("DATE", fechasplit.toString())
            TLog.i("DATE",newdateformat.format(newdate1))
            TLog.i("DATE", newdateformat2.format(newdate1))

            // The birth date is sent as the decimal text of the epoch millis, and the last
            // argument as the literal "false". The returned disposable, when non-null, is added to
            // disposables alongside the view model's other subscriptions.
            val disposable = signInRepository.newPin(msisdn, nip1.value!!, birthDateMillis.toString(), "false", object : Callback<NewPinResponse> {
                override fun onResult(t: NewPinResponse) {
                    hideLoader()
                    // Only responseCode 0 counts as success. It emits endregister and stores 1
                    // with setIsTransferAccount.
                    if (t.responseCode == 0) {
                        endregister.postValue(Event(true))
                        appPreferencesRepository.setIsTransferAccount(1)
                    } else {
                        // Any other code shows the server's own message, or an empty message when
                        // that is null.
                        showError(
                            AppError(
                                1,
                                context.getString(R.string.dialog_error_title),
                                t.responseMessage ?: "",
                                null
                            )
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    TLog.e("onErrorConsumer", e.message, e)
                    hideLoader()
                    // internetError comes from AuthViewModel and covers a missing connection;
                    // every other failure gets connectionError.
                    if (e is NoInternetException) {
                        showError(internetError)
                    } else {
                        showError(connectionError)
                    }
                }
            })
            disposable?.addTo(disposables)
            errornip.value = false
        } else {
            errornip.value = true
        }


    }

    /**
     * type true routes the text to the confirmation entry nip2, and false routes it to nip1.
     */
    fun validate(s: CharSequence, type: Boolean) {
        if (type) {
            nip2.value = s.toString()
        } else {
            nip1.value = s.toString()
        }
    }

    /**
     * Picking a day runs listenerdate, which fills date but does not resubmit.
     */
    fun showpicker() {
        val dialog = DatePickerDialog(context, listenerdate,
            myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )

        dialog.show()
    }

    private val _showErrorAlert = MutableLiveData<Event<AppError>>()
    val showErrorAlert: LiveData<Event<AppError>>
        get() = _showErrorAlert

    /**
     * Uses setValue rather than postValue, so callers must be on the main thread.
     */
    private fun showError(appError: AppError) {
        _showErrorAlert.value = Event(appError)
    }

    companion object {
        internal fun newInstance(context: Context): NipViewModel = NipViewModel(context)
    }

}
