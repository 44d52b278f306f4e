/*
 * Entry screen that decides whether the app goes to login, onboarding or home, driven by
 * SplashViewModel events. onCreate registers a logout listener, wires the view-model observers,
 * starts the Singular and Braze SDKs, may wipe cached user data and syncs remote preferences. Each
 * onResume asks the view model either to check the session or, once the logout listener has fired,
 * to validate that logout; the answer comes back as a navigation, sign-in, loader or error event.
 * Home is reached from the actionHome event or from confirming error dialog 5001, and both paths
 * pass on any campaign deeplink as a Bundle.
 */
package com.zensavan.claro.pay.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.accounts.AccountsHandler
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.utils.domain.DeeplinkPushEntity
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.features.braze.InitBrazeSDK
import com.zensavan.claro.pay.claro_core.features.singular.InitSingularSDK
import com.zensavan.claro.pay.home.claro_pay.domain.ClearCacheResponse
import com.zensavan.claro.pay.ui.viewmodel.SplashViewModel
import com.zensavan.claro.pay.utilsclaro.getDeeplinkURLFromCampaing
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.signin.ui.delegates.OnBoardingObservable
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.sql.Timestamp

/**
 * Splash screen which continue the app.
 */

@AndroidEntryPoint(AppCompatActivity::class)
class SplashScreen : Hilt_SplashScreen(), NavInteraction, MessageDialogFragment.OnMessageDialogResult {

    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Last value reported by logoutObserver; sent to validateLogOut on the next resume.
     */
    private var isLogOut = false
    /**
     * Set by logoutObserver and cleared on login navigation; picks which view-model check onResume
     * runs.
     */
    private var isGoingToLogin = false

    companion object {
        private const val TAG = "SplashScreen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        registerInObservable()
        setObservers()
        InitSingularSDK(applicationContext).invoke()
        clearCache()
        splashViewModel.syncRemotePreferences()
        InitBrazeSDK(applicationContext).invoke()
    }

    override fun onDestroy() {
        // OnBoardingObservable is shared, and logoutObserver captures this activity, so it must be
        // removed here to stop later logout events reaching a destroyed screen.
        OnBoardingObservable.isLogOutObservers.remove(logoutObserver)
        super.onDestroy()
    }

    private fun registerInObservable() {
        // Registering in onCreate means a logout reported while SignInActivity is on top is
        // already recorded when this screen resumes.
        OnBoardingObservable.isLogOutObservers.add(logoutObserver)
    }

    private fun setObservers() {
        splashViewModel.navEvent.observe(
            this,
            EventObserver { navEvent ->
                onNavigationEvent(navEvent.destId)
            }
        )
        splashViewModel.startSignIn.observe(
            this,
            EventObserver {
                TLog.d(TAG, "start activity sign in in splash ")
                val newIntent = Intent(this, SignInActivity::class.java)
                // SINGLE_TOP reuses a SignInActivity already at the top of the task instead of
                // stacking another.
                newIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(newIntent)
            }
        )

        splashViewModel.showLoader.observe(this) { show ->
            if (show) {
                showLoaderModal()
            } else {
                hideLoaderModal()
            }
        }

        splashViewModel.errorEvent.observe(
            this,
            EventObserver { appError ->
                when (appError.type) {
                    // Only type 3 errors show a dialog, and its title must be non-null; request
                    // code 5001 routes the confirmation to onMessageDialogResult.
                    3 -> {
                        showMessageDialogFragment(
                            type = 2,
                            title = appError.title!!,
                            message = appError.message,
                            buttonText = "Ok",
                            requestCode = 5001
                        )
                    }
                    else -> {}
                }
            }
        )
    }

    override fun onNavigationEvent(
        resId: Int,
        bundle: Bundle?,
        addBackNavigation: Boolean
    ) {
        // bundle and addBackNavigation are ignored, and ids other than the three below do nothing.
        when (resId) {
            R.id.login -> {
                // Both flags are reset so the next onResume runs checkSession again rather than
                // validateLogOut.
                isGoingToLogin = false
                isLogOut = false
                splashViewModel.setRefreshToken(true)
                SDKClaroApiDelegate.showLogin(this, "4.114.115")
            }
            R.id.actionHome -> {
                SDKClaroApiDelegate.startTrackingAccess(this, "4.114.115")
                AccountsHandler(this).go(this, validateIsDeeplink())
                // The splash is finished after handing off so Back from home does not return here.
                finish()
            }
            R.id.actionOnboarding -> {
                // The callback is empty; the view model's reply arrives through the startSignIn
                // event observed above.
                splashViewModel.startSignIn(
                    object : Callback<String> {
                        override fun onResult(result: String) {
                        }

                        override fun onError(throwable: Throwable) {
                        }
                    }
                )
            }
        }
    }

    /**
     * Returns null unless getDeeplinkURLFromCampaing finds a URL in the launch intent.
     */
    private fun validateIsDeeplink(): Bundle? {
        val intentDeepLink = this.intent
        val deeplink = getDeeplinkURLFromCampaing(intentDeepLink)
        if (deeplink != null) {
            val title = intentDeepLink.getStringExtra("title")
            val data1 = intentDeepLink.getStringExtra("data1")
            val data = DeeplinkPushEntity(null, title, null, data1, null, null, null, deeplink)
            val gson = GsonBuilder().disableHtmlEscaping().create()
            val deeplink = gson.toJson(data)

            return Bundle().apply {
                putString("type", intentDeepLink.getStringExtra("type"))
                putString("data", deeplink)
                putString("data1", intentDeepLink.getStringExtra("data1"))
                // console is always true for a campaign deeplink.
                putBoolean("console", true)
            }
        } else {
            return null
        }
    }

    /*
    * Clears cached user data when the clear-cache date received from the API
    * is newer than the last clear and has already passed.
    * */
    private fun clearCache() {
        val preferences = AppPreferenceRepository.getInstance(this)
        val isFirstLogin = preferences.firstLogin
        // On first launch nothing is cleared; only the flag is turned off so later launches run
        // the check.
        if (!isFirstLogin) {
            val clearCacheJson = preferences.dataPreferences.getString("CLEAR_CACHE", "")
            if (clearCacheJson.isNullOrEmpty()) {
                return
            }
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val jsonAdapter = moshi.adapter(ClearCacheResponse::class.java)
            // If the JSON cannot be read or has no date, the cache is left alone.
            val clearCacheResponse = try {
                jsonAdapter.fromJson(clearCacheJson)
            } catch (e: IOException) {
                null
            } catch (e: RuntimeException) {
                null
            } ?: return
            // The date is read as seconds and scaled to milliseconds to compare with
            // currentTimeMillis, e.g. 1500 becomes 1,500,000; a missing date leaves the cache
            // alone.
            val dateForClearCache = (clearCacheResponse.date?.toLong() ?: return) * 1000
            val dateForClearCacheTimesTamp = Timestamp(dateForClearCache)
            val timesTampExistentForClearCache = Timestamp(preferences.clearCache)
            val timesTampNow: Timestamp = Timestamp(System.currentTimeMillis())
            if (clearCacheResponse.expire) {
                // Clears only if the date is newer than the last recorded clear and already past,
                // e.g. last clear 1,000,000, date 1,500,000, now 2,000,000 clears; now 1,200,000
                // waits.
                if (dateForClearCacheTimesTamp.after(timesTampExistentForClearCache) && timesTampNow.after(
                        dateForClearCacheTimesTamp
                    )
                ) {
                    // here we can clear cache
                    preferences.setOrDeletePreference("", "USER_INFO_LITE")
                    preferences.findOpmLocal = ""
                    preferences.findOpmCurrentTime = 0
                    preferences.appSyncJson = ""
                    preferences.userInfoComplete = ""
                    preferences.userInfo = ""
                    // Storing now as the last clear makes the same date fail the after check on
                    // later launches, so each date clears at most once.
                    preferences.clearCache = System.currentTimeMillis()
                    SDKClaroApiDelegate.cleanCacheApps()
                }
            }
        } else {
            preferences.firstLogin = false
        }
    }

    override fun onResume() {
        super.onResume()
        // isGoingToLogin stays true until a login navigation resets it, so every resume before
        // then repeats validateLogOut.
        if (isGoingToLogin) {
            splashViewModel.validateLogOut(isLogOut)
        } else {
            splashViewModel.checkSession()
        }
    }

    /**
     * Property initialisers run at construction, so this lambda already exists when onCreate
     * registers it.
     */
    val logoutObserver = { it: Boolean ->
        TLog.d(TAG, " isLogOutObservable: $it")
        isLogOut = it
        isGoingToLogin = true
    }

    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result or request code leaves the splash open with no navigation.
        if (resultCode == AppCompatActivity.RESULT_OK && requestCode == 5001) {
            SDKClaroApiDelegate.startTrackingAccess(this, "4.114.115")
            AccountsHandler(this).go(this, validateIsDeeplink())
            finish()
        }
    }
}
