/*
 * Keeps track of the activity in front and connects one UserReceiver to it. The receiver is
 * registered with a fixed, non-exported action list on every resume and unregistered on every
 * pause. Pause also raises the privacy flag on BaseMainActivity, hides the keyboard and turns off
 * the transition animation; resume lowers that flag. On resume, a PartnerMainActivity turns any
 * screen name left in the receiver into a navigation event and then clears it. Create attaches a
 * logged-out observer that reloads the consumer key, and stop and destroy reset static flags by
 * class simple name.
 */
package com.zensavan.claro.pay

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.renvetro.transfer.sdk.SdkActivity
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.fcm.UserReceiver
import com.zensavan.claro.pay.ui.activities.PartnerMainActivity
import com.zensavan.claro.pay.ui.activities.base.BaseMainActivity
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel
import com.zensavan.claro.pay.widgets.BottomNavBarContainer
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.signin.repository.SignInRepository
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.NavInteraction

class LifecycleCallBackManager {
    companion object {
        /** Shared by every instance: the callbacks registered by App set it, the readers are new instances. */
        var currentActivity : Activity? = null
    }

    /**
     * Reads the shared companion field, so it returns whichever activity the most recently run
     * callbacks stored, and null after that activity is destroyed.
     */
    fun getCurrentActivity(): Activity? = currentActivity
    /**
     * The class's simple name, used as the log tag in every callback below.
     */
    private var TAG = this.javaClass.simpleName
    /**
     * This one receiver object is registered in onActivityResumed and unregistered in
     * onActivityPaused. It also carries the pending partner screen name that is read on resume.
     */
    private val userReceiver = UserReceiver()

    /**
     * Sets the pending name to an empty string, which matches none of the when branches in
     * onActivityResumed, so a queued navigation runs only once.
     */
    private fun Activity.clearScreenPartner(){
        if(this is PartnerMainActivity){
            userReceiver.currentNavScreenParner = ""
        }
    }

    /**
     * These callbacks run only after this object is passed to
     * Application.registerActivityLifecycleCallbacks.
     */
    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object: Application.ActivityLifecycleCallbacks {

            // The unregister call depends on the Android lifecycle order: every pause follows a
            // resume of the same activity, and that resume registered userReceiver.
            override fun onActivityPaused(activity: Activity) {
                if (activity is BaseMainActivity) {
                    // Stays true until the end of onActivityResumed sets it back to false.
                    activity.privacity = true
                    TLog.d(TAG, "Activando la imagen de privacidad")
                }
                hideKeyboard(activity)
                // Passing 0, 0 removes the enter and exit animations for the transition now in
                // progress.
                activity.overridePendingTransition(0, 0)
                activity.unregisterReceiver(userReceiver)
            }

            override fun onActivityStarted(activity: Activity) {
                // Set here on start and set again in onActivityResumed.
                currentActivity = activity
                TLog.d(TAG, "${activity::class.java.simpleName} onStart")

            }

            override fun onActivityDestroyed(activity: Activity) {
                // Matches by simple name string only, so any class named SignInActivity, in any
                // package, resets the flag.
                if (activity::class.java.simpleName == "SignInActivity") {
                    UserReceiver.isLogEventCall = false
                }
                TLog.d(TAG, "${activity::class.java.simpleName} onDestroy")
                // Clears the field only when the destroyed activity is still the stored one.
                // Destroying a background activity after a newer one has started leaves the newer
                // reference in place.
                if (activity == currentActivity)
                    currentActivity = null
            }

            override fun onActivityStopped(activity: Activity) {
                // The same string match as in onActivityDestroyed: any class whose simple name is
                // MainActivity hides the splash flag.
                if (activity::class.java.simpleName == "MainActivity") {
                    MainViewModel.splashVisible = false
                }
                TLog.d(TAG, "${activity::class.java.simpleName} onStop")
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Se llena la variable consumerKey en el SignInRepository con la del perfil
                if (activity is LifecycleOwner) {
                    // Each created activity that is a LifecycleOwner adds its own observer, bound
                    // to that activity's lifecycle. When a logged-out event arrives, the consumer
                    // key is fetched from the profile and stored only if result.success is true.
                    AuthViewModel.loggedOut.observe(activity, EventObserver {
                        SignInRepository.getInstance(activity.applicationContext).also { signInRepository ->
                            SDKClaroApiDelegate.getConsumerKeyFromProfile { result ->
                                if (result.success) signInRepository.setConsumerKey(result.result!!)
                            }
                        }
                    })
                }
                TLog.d(TAG, "${activity::class.java.simpleName} onCreate")
            }

            override fun onActivityResumed(activity: Activity) {
                // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching this receiver,
                // so only broadcasts from within the app are delivered. The registration is tied
                // to the resumed activity's context, which is why onActivityPaused must unregister
                // it from that same activity.
                ContextCompat.registerReceiver(
                    activity,
                    userReceiver,
                    IntentFilter().apply {
                        addAction("com.zensavan.claro.pay.OPEN_PRIVACY_POLICY")
                        addAction("com.zensavan.claro.pay.OPEN_TERMS_OF_SERVICE")
                        addAction("CreditReceiver")
                        addAction("OpenUrl")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.GET_USER")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.CLARO_ID")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.SHOW_PROFILE")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.TO_HOME")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.PAY_BUS")
                        addAction("com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME")
                        addAction("com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_MENU")
                        addAction("com.zensavan.claro.pay.SAVE_OTP")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.NAVIGATE")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.IS_FUNDING")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.SET_FUNDING")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.SAVE_ONBOARDING")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.GET_BIRTHDATE")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.LAUNCH_ONBOARDING")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.CLOSE_SESSION")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.GET_CONSUMER_KEY")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.RETURN_LIST_MICROFRONT")
                        addAction("com.zensavan.claro.pay.notification_filter")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.RETURN_HOME")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.LOGIN_SUCCESS")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.MENU")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.CHANGE_NIP")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.INIT_CHANGE_NIP")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.START_SMS_RETRIEVER")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.PROMO_MB")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.REMINDER_SERVICES")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.ADD_STACK_MONITOR_EVENT")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.SEND_MONITOR_EVENT")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.INIT_ID_TRACK_REGISTER_FLOW")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.OB_BIOMETRICS")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.OB_BIOMETRICS_BIRTHDATE")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.N2_ASOCIATE")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.CANCEL_MINIAPP")
                        addAction("com.zensavan.claro.pay.core.customerInfo")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.SAVE_USER_INFO")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.START_EVENT")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.START_EVENT_NO_CLOSE")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.SEND_ANALYTICS")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.SESSION_LOGOUT")
                        addAction("com.zensavan.claro.pay.fcm.FCMService.BRAZE_DEEPLINK_ACTION")
                        addAction("hasDomiciliation")
                        addAction("hasDomiciliationTelcel")
                        addAction("errorFavorite")
                        addAction("overduePaymentAdvanced")
                        addAction("DEEPLINK_ADVANCEMENT")
                        // Priority only changes delivery order for ordered broadcasts; the value
                        // 1000 puts this receiver ahead of lower-priority receivers.
                        priority = 1000
                    },
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
                TLog.d(TAG, "${activity::class.java.simpleName} onResumed")
                // Setting it again here means the field names the resumed activity even if
                // onActivityStarted ran for a different one in between.
                currentActivity = activity
                if (activity is SdkActivity){
                    // Resuming any SdkActivity resets the bottom navigation selection to
                    // actionHome.
                    BottomNavBarContainer.resId = R.id.actionHome
                }
                activity.apply {
                    if (this is PartnerMainActivity) {
                        // Example: if the receiver left "help", this resume sends
                        // actionHelpFromMicroFront, and clearScreenPartner then empties the name
                        // so the next resume does nothing. The casts require PartnerMainActivity
                        // to implement NavInteraction.
                        userReceiver.currentNavScreenParner?.let {
                            when (it) {
                                "promos" -> {
                                    (activity as NavInteraction).onNavigationEvent(R.id.actionPromosFromMicroFront)
                                }
                                "help" -> {
                                    (activity as NavInteraction).onNavigationEvent(R.id.actionHelpFromMicroFront)
                                }
                                "home" -> {
                                    (activity as NavInteraction).onNavigationEvent(R.id.actionHome)
                                }
                                "close" -> {
                                    (activity as NavInteraction).onNavigationEvent(R.id.actionCloseToMe)
                                }
                            }
                        }
                        clearScreenPartner()
                    }
                }

                if (activity is BaseMainActivity) {
                    // Lowered last, after any partner navigation has been dispatched.
                    activity.privacity = false
                }
            }

            // Intentionally empty; no state is saved for any activity.
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

        }
}
