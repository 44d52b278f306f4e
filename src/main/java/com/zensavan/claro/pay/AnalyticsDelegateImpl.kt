package com.zensavan.claro.pay

import android.content.Context
import android.os.Bundle
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.google.firebase.analytics.FirebaseAnalytics
import com.obderia.sdk.core.logevents.AnalyticsDelegate
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app's analytics backend for the SDKs: every event goes to Firebase Analytics.
 */
class AnalyticsDelegateImpl @Inject constructor(@ApplicationContext private val context: Context) : AnalyticsDelegate {

    override fun setEvent(key: String, bundle: Bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(key, bundle)
        TLog.i("firebaseAnalytics", "EVENTO: $key")
    }
}
