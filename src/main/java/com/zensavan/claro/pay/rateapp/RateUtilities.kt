/*
 * Counts transactions per phone number and opens the Play in-app review once a bank-configured
 * count is reached. initRateApp must run first: it fills the shared companion fields (mdn,
 * activity) that later calls read. It also asks SDKClaroApiDelegate.isEvaluation, and a true
 * answer sets the disabled flag. The count and the disabled flag live in a SharedPreferences file
 * named from the package name plus the mdn. Once that file is disabled, nothing is counted or
 * shown. When a review flow completes, the count goes back to 1.
 */
package com.zensavan.claro.pay.rateapp

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.banks.BankConfiguration

class RateUtilities {

    companion object {
        private const val TAG: String = "RateUtilities"
        /**
         * Review threshold used when the current bank gives no minimalReviewCount, or gives one
         * that is not all digits.
         */
        private const val DEFAULT_LIMIT: Int = 4

        /**
         * Set only by initRateApp, and reading it before then throws
         * UninitializedPropertyAccessException; increaseCounter and resetCounter use it to name
         * the preference file.
         */
        lateinit var mdn: String
        lateinit var claroID: String
        lateinit var version: String
        /**
         * The review flow is launched on this stored Activity, not on the Context passed to
         * increaseCounter.
         */
        lateinit var activity: Activity

        fun initRateApp(mdn: String, claroID: String, version: String, context: Activity) {
            TLog.d(TAG, "==== >>> INIT VALUES RATE APP <<< ====")
            this.mdn = mdn
            this.claroID = claroID
            this.version = version
            this.activity = context

            TLog.d(TAG, "==== >>> $mdn <<< ====")
            TLog.d(TAG, "==== >>> $claroID <<< ====")

            // One file per number, named package name plus "_" plus mdn, so each number keeps its
            // own count and disabled flag.
            val preferences = context.getSharedPreferences(context.packageName + "_" + this.mdn, Context.MODE_PRIVATE)
            val isDisabled = preferences.getBoolean(context.getString(R.string.SP_DISABLED), false)

            if (isDisabled) {
                TLog.d(TAG, "==== >>> disabled <<< ====")
            } else {
                // This is asked only while the flag is still false; a true result sets the flag
                // permanently.
                SDKClaroApiDelegate.isEvaluation(mdn, version, object : Callback<Boolean> {
                    override fun onResult(result: Boolean) {
                        if (result) {
                            disable(context)
                        }
                    }

                    override fun onError(throwable: Throwable) {

                    }

                })

            }
        }

        fun increaseCounter(context: Context) {
            val configuration = BankConfiguration(context)
            val currentBank = configuration.getCurrentBank()

            val minimalReviewCount = currentBank?.properties?.minimalReviewCount
            // Null, empty or any non-digit value gives DEFAULT_LIMIT: "-3" or "5a" give 4, while
            // "6" gives 6.
            val counterDisplay =
                if (minimalReviewCount.isNullOrEmpty() || !TextUtils.isDigitsOnly(minimalReviewCount)
                ) DEFAULT_LIMIT else minimalReviewCount.toInt()

            TLog.i(TAG, "==== >>> Limit $counterDisplay <<< ====")
            TLog.d(TAG, "==== >>> IncreaseCounter <<< ====")

            val preferences = context.getSharedPreferences(context.packageName + "_" + mdn, Context.MODE_PRIVATE)
            val isDisabled = preferences.getBoolean(context.getString(R.string.SP_DISABLED), false)

            if (isDisabled) {
                TLog.d(TAG, "==== >>> disabled <<< ====")
            } else {
                val editor = preferences.edit()
                // A missing key reads as 1, the same value resetCounter writes.
                val counter = preferences.getInt(context.getString(R.string.TRX_KEY), 1)

                // Increments stop once past the limit: with limit 4 the stored value goes 1, 2, 3,
                // 4, 5 and then stays at 5, so every later call prompts again until resetCounter
                // runs.
                if (counter <= counterDisplay) {
                    editor.putInt(context.getString(R.string.TRX_KEY), counter + 1)
                    editor.apply()
                }

                // Once the limit is reached, ask for a review
                if (counter >= counterDisplay) {
                    // This compares the value read before this call's increment, so with limit 4 a
                    // fresh count first prompts on the fourth call.
                    showRateAppFallbackDialog(context)
                }

                TLog.d(TAG, counter.toString())
            }
        }

        private fun showRateAppFallbackDialog(context: Context) {
            TLog.d(TAG, "==== >>> showRateAppFallbackDialog <<< ====")

            val manager: ReviewManager = ReviewManagerFactory.create(context)
            val requestReviewFlow: Task<ReviewInfo> = manager.requestReviewFlow()
            // The count is reset only from the launch step, so a failed request or null ReviewInfo
            // leaves it at the limit and the next call tries again.
            requestReviewFlow.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo: ReviewInfo? = task.result
                    if (reviewInfo != null) {
                        // Launching needs an Activity, but this method only receives a Context, so
                        // it uses the one stored by initRateApp.
                        val flow: Task<Void?> = manager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnCompleteListener {
                            // Completion fires whether or not the user actually rated, so the
                            // count resets regardless of outcome.
                            resetCounter(context)
                            TLog.d(TAG, "==== >>> Rate has finished <<< ====")
                        }
                    }
                } else {
                    TLog.d(TAG, "==== >>> Error showRateAppFallbackDialog <<< ====")
                    // Picks a loggable value: the review error code, the runtime exception's
                    // message, or 9999 when the exception is missing or of another type.
                    val error = when (val exception: Throwable? = task.exception) {
                        null -> 9999
                        is ReviewException -> exception.errorCode
                        is RuntimeExecutionException -> exception.message
                        else -> 9999
                    }
                    TLog.d(TAG, "==== >>> Error Rate <<< ==== $error")
                }
            }
        }

        private fun resetCounter(context: Context) {
            TLog.d(TAG, "==== >>> resetCounter <<< ====")
            val preferences = context.getSharedPreferences(context.packageName + "_" + mdn, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putInt(context.getString(R.string.TRX_KEY), 1)
            editor.apply()
        }


        /**
         * Names the file from the mdn held by AppPreferenceRepository rather than from the
         * companion field, so it marks whichever number that repository currently holds.
         */
        internal fun disable(context: Context) {
            TLog.d(TAG, "==== >>> disable <<< ====")
            val mdn = AppPreferenceRepository.getInstance(context).mdn
            val preferences = context.getSharedPreferences(context.packageName + "_" + mdn, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putBoolean(context.getString(R.string.SP_DISABLED), true)
            editor.apply()
        }

        private fun openMarket(context: Context) {
            TLog.d(TAG, "==== >>> openMarket <<< ====")
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

}
