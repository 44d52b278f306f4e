package com.zensavan.claro.pay.fcm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zensavan.claro.pay.AnalyticsDelegateImpl
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.claro_core.ReminderSnackBar
import com.zensavan.claro.pay.claro_core.claroid.domain.model.deeplink.DeeplinkPushEntity
import com.zensavan.claro.pay.claro_core.features.braze.BrazeAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.features.singular.GetCurrencyFromRemoteUseCase
import com.zensavan.claro.pay.claro_core.features.singular.GetSDKAtributionUseCase
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.ui.activities.MainActivity
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.logevents.AnalyticsDelegate
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.utils.getRootView
import com.obderia.sdk.utils.ui.MessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern

@AndroidEntryPoint(android.content.BroadcastReceiver::class)
class UserReceiver : Hilt_UserReceiver(), MessageDialogFragment.OnMessageDialogResult {

    companion object {

        @JvmField
        val TAG: String = UserReceiver::class.java.simpleName
        var isLogEventCall = false


    }


    private val dateFormat = SimpleDateFormat()


    lateinit var mAnalytics: AnalyticsDelegate

    override fun onMessageDialogResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {

    }

    private fun manageDeeplinkData(
        deeplinkData: Uri?,
        activity: AppCompatActivity,
        deeplinkInfo: DeeplinkPushEntity? = null,
        repository: AppPreferenceRepository,
        type: String? = null,
        fromBraze: Boolean = false,
        dataExtras: Intent? = null,
    ) {

        deeplinkData?.let { deeplinkData ->
            val appId = deeplinkData.getQueryParameter("appid")
            val analytics = deeplinkData.getQueryParameter("analitycs")
            val params = deeplinkData.getQueryParameter("params")
            val snackBarTime = repository.getDataPreferences().getString(
                "DEEPLINK_SNACK_TIME",
                "10000"
            )
                ?: "10000"
            // Type "530" never shows a snackbar: the original push extras plus "type" are
            // re-broadcast as SNACKBAR_ADVANCEMENT and the method returns before the try block.
            if (type == "530") {
                val intentBack = Intent("SNACKBAR_ADVANCEMENT")
                val extras = dataExtras?.extras
                intentBack.putExtras(extras ?: bundleOf())
                intentBack.putExtra("type", type.toString())
                activity.sendBroadcast(intentBack)
                return
            }
            try {
                if (fromBraze) {
                    goToAction(deeplinkData, appId, analytics, params, activity)
                } else {
                    // A non-numeric type also throws in toInt() and is caught below; a null type
                    // falls back to the same blue/white pair as the else branch of
                    // getColorSnackBar.
                    val colorSnackBar =
                        type?.let { getColorSnackBar(it.toInt()) } ?: Pair("#329EBC", "#ffffff")
                    val view = getRootView(activity).findViewById<View>(android.R.id.content)
                    if (view != null) {
                        // A non-numeric DEEPLINK_SNACK_TIME value throws NumberFormatException
                        // here, which the catch below logs, so no snackbar is shown.
                        val reminderDuration = snackBarTime.toInt()
                        ReminderSnackBar.make(
                            view,
                            deeplinkInfo?.title ?: "",
                            deeplinkInfo?.message ?: "",
                            isLongTime = false,
                            background = colorSnackBar.first,
                            txtColor = colorSnackBar.second,
                            duration = reminderDuration,
                            Gravity.TOP,
                            action = setAction(
                                deeplinkData,
                                appId,
                                analytics,
                                params,
                                activity,
                            )
                        ).show()
                    }
                }
            } catch (ex: Exception) {
                // printStackTrace() returns Unit, so the logged message is the text "kotlin.Unit";
                // the trace itself goes to stderr.
                Log.e("DeeplinkSnackBar", ex.printStackTrace().toString())
            }
        }
    }





    private fun setAction(
        deeplinkData: Uri?,
        appId: String?,
        analytics: String?,
        params: String?,
        dialog: AppCompatActivity,
    ): (() -> Unit)? {
        val host = deeplinkData?.host ?: ""
        // Only the "deeplinkaction" host gets a tap action; any other host, or a null URI, yields
        // a snackbar with no action.
        return when (host) {
            "deeplinkaction" -> {
                { goToAction(deeplinkData, appId, analytics, params, dialog) }
            }

            else -> {
                null
            }
        }
    }

    private fun goToAction(
        deeplinkData: Uri?,
        appId: String?,
        analytics: String?,
        params: String?,
        dialog: AppCompatActivity,
    ) {

        // When the host is already on screen, it is first told to return to home, and the deeplink
        // opens 2000 ms later on the main looper so that navigation can settle first; any other
        // activity instead restarts MainActivity as a fresh task carrying the URI and
        // IS_FROM_PUSH.
        if (dialog is MainActivity) {
            dialog.sendBroadcast(Intent("com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME"))
            Handler(Looper.getMainLooper()).postDelayed({
                openSendDeeplink(appId, analytics, params, dialog)
            }, 2000)

        } else {
            val intent = Intent(dialog, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.data = deeplinkData
            intent.putExtra("IS_FROM_PUSH", true)
            dialog.startActivity(intent)
        }
    }

    internal fun openSendDeeplink(
        appId: String?,
        analytics: String?,
        params: String?,
        dialog: AppCompatActivity,
    ) {
        val homeViewModelTemp by dialog.viewModels<HomeViewModel>()
        val mainViewModelTemp by dialog.viewModels<MainViewModel>()

        val repository = AppPreferenceRepository.getInstance(dialog)
        val noPayment = repository.getDataPreferences().getString(
            "NO_PAYMENT_METHOD",
            "",
        )
        // NO_PAYMENT_METHOD is a comma-separated list of app ids; with the empty default, split
        // gives [""], which matches no non-null appId.
        val forceNoPayment = noPayment?.split(",") ?: listOf()

        //force open even if there is a pending item
        if (forceNoPayment.contains(appId)) {
            appId?.let { idApp ->
                homeViewModelTemp.openMicroAppByIdDeeplink(
                    idApp,
                    params = params ?: "",
                )
            }
            return
        }

        if (appId != null) {
            // The deeplink opens only when hasN2 invokes this callback; the analytics event
            // further down is sent either way.
            mainViewModelTemp.hasN2 {
                homeViewModelTemp.openSendDeepLink(appId, params)
            }
        }

        if (analytics != null) {
            sendDeeplinkAnalitycs(analytics, dialog)
        }
    }

    private fun sendDeeplinkAnalitycs(analytics: String, _dialog: AppCompatActivity) {
        // The format is "event,param1,value1,param2,value2...": index 0 is the event name, odd
        // indexes are keys and even indexes are values. For "buy,item,shoe,qty,2" the event is
        // "buy" with {item=shoe, qty=2}. A trailing key with no value is dropped.
        val listEvents = analytics.split(",")
        if (listEvents.isNotEmpty()) {
            try {
                val bundleEvents = Bundle()
                var eventFirebase = ""
                var paramFirebase = ""
                for (i in listEvents.indices) {
                    if (i == 0) {
                        eventFirebase = listEvents[i]
                    } else {
                        if (i % 2 == 0) {
                            val value = listEvents[i]
                            bundleEvents.putString(paramFirebase, value)
                        } else {
                            paramFirebase = listEvents[i]
                        }
                    }
                }

                // An empty first entry, for example when the string starts with ",", sends
                // nothing.
                if (eventFirebase.isNotEmpty()) {
                    // The delegate is built lazily on first use and then reused for later events
                    // on this instance.
                    if (!::mAnalytics.isInitialized) {
                        mAnalytics = AnalyticsDelegateImpl(_dialog)
                    }
                    mAnalytics.setEvent(eventFirebase, bundleEvents)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun goToTagging(
        intentAux: Intent,
        repository: AppPreferenceRepository,
        ctx: Context,
    ) {
        NotificationUtils.tagForNotificationSource(
            type = intentAux.getStringExtra("type").let {
                // A missing "type" extra becomes 0; a non-numeric one throws
                // NumberFormatException.
                it?.toInt() ?: 0
            },
            notificationType = getNotificationType(),
            intentAux.extras ?: bundleOf(),
            currentCurrency = repository.getDataPreferences()
                .getString("currency", "MXN"),
            buildDefaultAnalyticsBundleUseCase = buildDefaultAnalyticsBundle,
            analyticsManager = AnalyticsManager(
                brazeAnalitycsEventUseCase = BrazeAnalitycsEventUseCase(
                    ctx, GetSDKAtributionUseCase(ctx)
                ),
                singularAnalitycsEventUseCase = SingularAnalitycsEventUseCase(
                    getCurrencyFromRemoteUseCase = GetCurrencyFromRemoteUseCase(ctx),
                    getSDKAtributionUseCase = GetSDKAtributionUseCase(ctx)
                ),
                sendAnalyticsEventUseCase = SendAnalyticsEventUseCase(AnalyticsDelegateImpl(ctx))
            )
        )
    }

    internal fun getConcept(value: String): String {
        // The capture is greedy and needs trailing whitespace, so group 2 runs up to the last
        // whitespace in the input. For "Ref: 123 abc\n" the result is "123 abc"; text with no
        // whitespace after the label returns "".
        val pattern = Pattern.compile("(Ref|Referencia|ref|referencia):\\s*(.*)(\\s+)")
        val matcher = pattern.matcher(value)

        var concept = ""
        if (matcher.find()) {
            concept = matcher.group(2)?.trim().orEmpty()
        }
        return concept
    }

    private fun getNumberThird(strValue: String, number: String): String {
        // The reluctant match replaces each {...} placeholder separately: "Send {n} to {m}" with
        // "5" gives "Send <b>5</b> to <b>5</b>".
        val regex = Regex("\\{.*?\\}")
        return strValue.replace(regex, "<b>$number</b>")
    }


    private fun sendBroadcastPaymentOnlinne(context: Context, dataPush: String?) {
        val intentAux = Intent("PAYMENT_ONLINNE")
        intentAux.putExtra("dataPush", dataPush)
        context.sendBroadcast(intentAux)
    }

    private fun sendBroadcastHideSpinner(context: Context, dataPush: String?, data1: String?) {
        val intentAux = Intent("PAYMENT_ONLINNE_HIDE")
        intentAux.putExtra("dataPush", dataPush)
        intentAux.putExtra("data1", data1)
        context.sendBroadcast(intentAux)
    }


    private fun getColorSnackBar(type: Int): Pair<String, String> {
        val background: String
        val txtColor: String
        // Only 505, 507 and the else branch differ; 49, 50, 504, 506 and 508 all use green with
        // black text.
        when (type) {
            49, 50 -> {
                background = "#9dce5b"
                txtColor = "#000000"
            }

            504 -> {
                background = "#9dce5b"
                txtColor = "#000000"
            }

            505 -> {
                background = "#329EBC"
                txtColor = "#ffffff"
            }

            506 -> {
                background = "#9dce5b"
                txtColor = "#000000"
            }

            507 -> {
                background = "#d25f05"
                txtColor = "#ffffff"
            }

            508 -> {
                background = "#9dce5b"
                txtColor = "#000000"
            }

            else -> {
                background = "#329EBC"
                txtColor = "#ffffff"
            }
        }
        return Pair(background, txtColor)
    }

    private fun showMaterialDatePicker(
        activity: AppCompatActivity,
        period: String,
        requestCode: String = ""
    ) {

        // The default selection is tomorrow in UTC, which the validators below must allow.
        val tomorrow = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
        // Selectable range: from today up to `period` days ahead
        val constraintsBuilder =
            CalendarConstraints.Builder().run {
                val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                setStart(today.timeInMillis)

                // A non-numeric period throws NumberFormatException before the picker is built.
                val validators = getListValidator(period.toInt())
                setValidator(CompositeDateValidator.allOf(validators))
            }.build()



        // Crear un DatePickerDialog con las restricciones
        val datePickerBuilder =
            MaterialDatePicker.Builder.datePicker()
                .setTheme(
                    R.style.ThemeOverlay_App_DatePicker,
                )
                .setPositiveButtonText(activity.getString(R.string.txt_label_accept_picker))
                .setNegativeButtonText(activity.getString(R.string.txt_label_cancel_picker))
                .setCalendarConstraints(
                    constraintsBuilder,
                ).setSelection(tomorrow.timeInMillis)
        val datePicker = datePickerBuilder.build()


        datePicker.apply {
            addOnPositiveButtonClickListener { selection ->
                selection?.let {
                    // The selection is a UTC-midnight timestamp that getNextDay moves one day
                    // forward in the default time zone before formatting, so the reported date is
                    // one day after the picked one.
                    val selectedDate = dateFormat.format(getNextDay(selection))

                    sendDataSelectedDay(activity, selectedDate, requestCode)
                }
            }
        }.show(activity.supportFragmentManager, TAG)

    }

    private fun sendDataSelectedDay(activity: AppCompatActivity, daySelected: String, requestCode: String) {

        // The key "data" always holds the literal string "data".
        val result = mapOf(
            "selectedDate" to daySelected,
            "requestId" to requestCode,
            "data" to "data"
        )

        val gson = Gson()
        val jsonString = gson.toJson(result)

        // This is a local broadcast, so only receivers registered with LocalBroadcastManager in
        // this process get the response.
        val localBroadcastManager = LocalBroadcastManager.getInstance(activity.applicationContext)



        // The request id goes both in the JSON and as its own extra, so a receiver can filter
        // without parsing.
        val intent = Intent("SEND_NATIVE_RESPONSE_ACTION")
        intent.putExtra("EXTRA_REQUEST_ID", requestCode)
        intent.putExtra("EXTRA_RESPONSE_DATA", jsonString)

        localBroadcastManager.sendBroadcast(intent)
    }

    private fun getListValidator(period: Int): ArrayList<CalendarConstraints.DateValidator> {
        val tomorrow = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val todayFuture = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        // Adding 0 days leaves this at the current instant, so the lower bound is now; "tomorrow"
        // is just the variable's name.
        tomorrow.add(Calendar.DAY_OF_MONTH, 0)
        // For period 30, dates from now up to, but not including, now + 30 days in UTC are
        // selectable.
        todayFuture.add(Calendar.DAY_OF_MONTH, period)

        val listValidator = ArrayList<CalendarConstraints.DateValidator>()
        tomorrow.add(Calendar.DAY_OF_MONTH, 0)
        listValidator.add(
            DateValidatorPointForward.from(tomorrow.timeInMillis),
        )
        listValidator.add(
            DateValidatorPointBackward.before(
                todayFuture.timeInMillis,
            ),
        )
        return listValidator
    }

    fun getNextDay(currentDayLong: Long): Long {
        // Obtener la fecha en milisegundos
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = currentDayLong

        // Obtener el día siguiente
        calendar.add(java.util.Calendar.DAY_OF_MONTH, 1)

        // year, month and day_ are read but not used; only the shifted millis are returned.
        val year = calendar.get(Calendar.YEAR)
        val month =
            calendar.get(Calendar.MONTH) // Los meses en Calendar van de 0 a 11.
        val day_ = calendar.get(Calendar.DAY_OF_MONTH)

        return calendar.timeInMillis
    }
}
