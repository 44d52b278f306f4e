package com.zensavan.claro.pay.fcm

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zensavan.claro.pay.AnalyticsDelegateImpl
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.benefits.domain.DataGamificationPush
import com.zensavan.claro.pay.benefits.ui.dialogs.GamificationDialog
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.domain.SetTncUseCase
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.snackbar.GeneralSnackbar
import com.zensavan.claro.pay.ui.activities.MainActivity
import com.zensavan.claro.pay.utilsclaro.ui.views.CustomSnackbarPartner
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.logevents.AnalyticsDelegate
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.getRootView
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.alerts.ReminderAlert
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint(BroadcastReceiver::class)
class UserReceiver : Hilt_UserReceiver(), MessageDialogFragment.OnMessageDialogResult {

    lateinit var mAnalytics: AnalyticsDelegate

    companion object {
        private var isLogEventCall = false
    }

    val analyticsManager by lazyAppInject<_, AnalyticsManager>()

    internal fun onTncEvent(activity: AppCompatActivity, event: SetTncUseCase.TncEvent) {
        val intent = Intent()
        intent.action = "com.zensavan.claro.pay.TNC_EVENT"
        // The event must implement Parcelable at runtime, otherwise the cast throws
        // ClassCastException.
        intent.putExtra("event", event as Parcelable)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    private fun returnToHome(activity: AppCompatActivity) {
        if (activity is NavInteraction) {
            activity.onNavigationEvent(R.id.actionHome)
        } else {
            // In the fallback path the action string is used as a class name and the intent is
            // broadcast, so the activity flags have no effect on a broadcast.
            val intent = Intent().setClassName(
                activity,
                "com.zensavan.claro.pay.widgets.BottomNavBarContainer.NAVIGATE_TO_HOME"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.sendBroadcast(intent)
        }
    }

    /**
     * Unlike returnToHome, nothing happens when the activity is not a NavInteraction.
     */
    private fun returnToPayServices(activity: AppCompatActivity) {
        if (activity is NavInteraction) {
            activity.onNavigationEvent(R.id.actionPayServicesCategories)
        }
    }

    private fun showPendingNotificationData(activity: Activity, title: String, subtitle: String) {
        // The snackbar stays for 10000 ms at the top with an empty action text.
        CustomSnackbarPartner.make(
            getRootView(activity), title, "",
            R.drawable.ic_white_close_snack_bar, 10000, Gravity.TOP, null, R.color.apple_green, subtitle
        ).show()
    }

    private fun showSnackBar(
        activity: Activity,
        title: String,
        message: String,
        bgColor: String,
        fgColor: String,
        durationMillis: Int,
        clickListener: View.OnClickListener? = null,
    ) {
        // Assumes the root view contains android.R.id.content; the cast fails if it is absent.
        val viewGroup = getRootView(activity).findViewById<View>(android.R.id.content) as ViewGroup

        // make may return null, in which case nothing is configured or shown.
        GeneralSnackbar.make(
            viewGroup,
            snackBarContent(title, message, bgColor, fgColor)
        )?.setOnClickListener(clickListener)
            ?.setDuration(durationMillis)
            ?.setCloseView { }
            ?.show()
    }


    private fun navigateTo(activity: AppCompatActivity, resourceID: Int) {
        if (activity is NavInteraction) {
            activity.onNavigationEvent(resourceID)
        }
    }

    private fun pushNavigation(activity: AppCompatActivity) {
        returnToHome(activity)
    }

    private fun userSessionAvailable(userRepository: UserRepository, method: (User) -> Unit) {
        // The disposable is local and never cleared, so the subscription is not cancelled when
        // this method returns.
        val disposable = CompositeDisposable()
        userRepository.getSignedUser(
            UserSessionAvailableCallback(method)
        )?.addTo(disposable)
    }

    internal fun eventN2LaunchOnboarding(
        intent: Intent,
        activity: AppCompatActivity,
        bundleTag: Bundle
    ) {
        // The intent and bundle arguments are ignored; MainActivity is started and the current
        // activity finished.
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    private fun formatPhoneNumber(msisdn: String): String {
        var phoneNumber = msisdn

        /** Lets clean to 10 digits phone number **/
        if (msisdn.contains("+52")) {
            // replace removes every "+52" occurrence, not just a leading prefix.
            phoneNumber = msisdn.replace("+52", "")
        }

        // Only a bare 10-digit number is grouped as 2-4-4, e.g. "+525512345678" becomes "55 1234
        // 5678"; any other length is returned unchanged after removing "+52".
        if (phoneNumber.length == 10) {
            val part1 = phoneNumber.substring(0, 2)
            val part2 = phoneNumber.substring(2, 6)
            val part3 = phoneNumber.substring(6, 10)
            phoneNumber = "$part1 $part2 $part3"
        }

        return phoneNumber
    }

    /**
     * Adds the onboarding confirmation data to the bundle and logs N2_OK only once
     */
        internal fun eventN2SaveOnboarding(intent: Intent, bundleTag: Bundle) {

        val msisdn = intent.getStringExtra("MSISDN_ONB")
        bundleTag.putAll(
            bundleOf(
                "msisdn" to msisdn?.transferEncrypt(),
                "step" to "Confirma tu NIP",
                "action" to "View confirmation",
                "confirmation_id" to "Cuenta creada"
            )
        )

        // The flag lives in the companion object, so N2_OK is sent to analytics and Singular at
        // most once per process across all UserReceiver instances; the bundle is still filled on
        // every call.
        if (!isLogEventCall) {
            TLog.e("SEND EVENT", "N2_OK")
            mAnalytics.setEvent("N2_OK", bundleTag)
            analyticsManager(AnalyticsEvent("N2_OK", bundleTag)).sendToSingular()
            isLogEventCall = true
        }


    }

    private fun toLogClaroId(activity: Activity?, intent: Intent) {
        activity?.let { act ->
            val repository = ClaroIdRepository.getInstance(act)
            val bundleTag = bundleOf()
            // mAnalytics must be assigned before the callback runs, because eventN2SaveOnboarding
            // reads it and a lateinit access would fail otherwise.
            mAnalytics = AnalyticsDelegateImpl(act)
            repository.getUserInfo(ToLogClaroIdCallback(bundleTag, this, intent))
        }
    }

    private fun toLogAsociate(activity: Activity?, intent: Intent) {
        activity?.let { act ->
            mAnalytics = AnalyticsDelegateImpl(act)
            val repository = ClaroIdRepository.getInstance(act)
            val bundleTag = bundleOf()
            // getUserInfo is started before msisdn is added and the event is sent, so the callback
            // shares the same bundle that is being mutated here.
            repository.getUserInfo(ToLogAsociateCallback(bundleTag))
            val msisdn = intent.getStringExtra("MDN_PARAM") ?: ""
            bundleTag.putString("msisdn", msisdn.transferEncrypt())
            mAnalytics.setEvent("N2_OK_Asociar", bundleTag)
        }
    }

    private fun showReminderAlert(
        title: String?,
        msg: String?,
        serviceName: String,
        transactionReference: String,
        origin: String,
        activity: AppCompatActivity,
        preferences: AppPreferenceRepository
    ) {
        // Assigned here because mAnalytics is lateinit and used later inside the UI-thread block.
        mAnalytics = AnalyticsDelegateImpl(activity)

        val homeViewModel: HomeViewModel by activity.viewModels()
        val errorTitle = activity.getString(R.string.device_error_msg_title)
        val errorMsg = activity.getString(R.string.device_error_msg_propuesta)
        // Preferences are read on the calling thread and captured by the button actions, so every
        // button sees the same claroId and msisdn.
        val claroId = preferences.claroID
        val msisdn = preferences.mdn

        // The dialog must be built and shown on the main thread; the view-model delegate is
        // resolved lazily inside the positive action.
        activity.runOnUiThread {
            val reminderAlert = ReminderAlert(activity)
            reminderAlert.configTitle(title ?: "")
            reminderAlert.configMessage(msg ?: "")
            reminderAlert.configLabelButtons(false)
            reminderAlert.configNegativeButton(
                reminderNegativeAction(
                    this,
                    claroId,
                    msisdn,
                    serviceName,
                    transactionReference,
                    origin,
                    reminderAlert
                )
            )
            reminderAlert.configPositiveButton(
                reminderPositiveAction(
                    this,
                    claroId,
                    msisdn,
                    serviceName,
                    transactionReference,
                    origin,
                    reminderAlert,
                    homeViewModel
                )
            )
            reminderAlert.configNotShowAgainButton(
                true,
                reminderNotShowAgainAction(
                    this,
                    claroId,
                    msisdn,
                    serviceName,
                    transactionReference,
                    origin,
                    activity,
                    errorTitle,
                    errorMsg,
                    reminderAlert
                )
            )
            // The view event is logged right after the dialog is shown, whichever button is
            // pressed later.
            reminderAlert.showCustomDialog()
            mAnalytics.setEvent(
                "pay_service_or_tae", bundleOf(
                    "claro_id" to claroId,
                    "msisdn" to msisdn.transferEncrypt(),
                    "action" to "View message",
                    "service" to serviceName,
                    "service_reference" to transactionReference,
                    "id_message" to if (origin == TelmexPaymentOrigin.PaymentReminder.name) "Recordatorio fecha pago cercana" else "Recibo vencido"
                )
            )

        }

    }


    @Throws(JSONException::class)
    private fun sendAnalytics(jsonObj: JSONObject, activity: Activity) {
        mAnalytics = AnalyticsDelegateImpl(activity)
        var eventName = ""
        val bundleTag = bundleOf()
        val keysIterator = jsonObj.keys()
        // Keys are copied as strings in iteration order; "eventName" is taken out as the event
        // name rather than sent as a parameter, and if it is missing the event is sent with an
        // empty name.
        while (keysIterator.hasNext()) {
            val key: String = keysIterator.next()
            val keyValue: Any = jsonObj.get(key)
            if (key == "eventName") {
                eventName = keyValue.toString()
            } else if (key == "msisdnNonEncrypted") {//Analytics msisdn param
                bundleTag.putString("msisdn", keyValue.toString().transferEncrypt())
            } else {
                bundleTag.putString(key, keyValue.toString())
            }
        }
        mAnalytics.setEvent(
            eventName, bundleTag
        )
    }

    private fun obtainAccount(body: String): String {
        val accountType = NotificationUtils.getOriginAccount(body)
        // Checks run in order, so a map holding several keys reports the lowest one; an empty map
        // falls back to card number.
        return when {
            accountType.containsKey(0) -> {
                "Celular"
            }
            accountType.containsKey(1) -> {
                "CLABE"
            }
            accountType.containsKey(2) -> {
                "Número de cuenta"
            }
            else -> {
                "Número de tarjeta"
            }
        }
    }

    private fun manageGamification(
        dataObject: DataGamificationPush? = null,
        activity: AppCompatActivity,
        notificationId: Int
    ) {
        // The micro app URL arrives with escaped ampersands, so they are restored before reading the query parameters.
        dataObject?.run {

            // If microAppURL is null, params is null and Uri.parse receives null, so the dialog
            // setup depends on that call accepting it.
            val params = this.microAppURL?.replace("%26", "&")
            // The URL is parsed twice, once for each query parameter; either result is null when
            // the parameter is absent.
            val jsonParams = Uri.parse(params).getQueryParameter("params")
            val analyticsParams = Uri.parse(params).getQueryParameter("analytics")
            GamificationDialog.newInstance(
                dataObject,
                notificationId,
                AnalyticsDelegateImpl(activity),
                manageGamificationCallback(activity, this@UserReceiver, analyticsParams, jsonParams)
            ).show(activity.supportFragmentManager, GamificationDialog.TAG)
        }
    }
}
