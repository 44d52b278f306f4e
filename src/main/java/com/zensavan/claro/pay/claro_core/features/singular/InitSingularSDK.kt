/*
 * Initializes the Singular SDK with an API key and a secret read from stored preferences when the
 * instance is built. It enables SDK logging at level 1 and logs whether init succeeded.
 */
package com.zensavan.claro.pay.claro_core.features.singular

import android.content.Context
import android.util.Log
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject
import org.json.JSONException

class InitSingularSDK @Inject constructor(val context : Context) {
    private val sAppPreferenceRepository : AppPreferenceRepository = AppPreferenceRepository.getInstance(context)
    /**
     * Absent keys fall back to placeholder strings. Both values are fixed at construction, so
     * invoke never rereads preferences.
     */
    private val secretKey : String = sAppPreferenceRepository
        .dataPreferences
        .getString("SINGULAR_SECRET", null) ?: "YOUR_SINGULAR_SECRET"
    private val apiKey : String = sAppPreferenceRepository
        .dataPreferences
        .getString(
            "SINGULAR_API_KEY", null
        ) ?: "YOUR_SINGULAR_API_KEY"

    operator fun invoke() {
        // Only a JSONException is caught and printed here; any other exception from building the
        // config or from init reaches the caller.
        try {
            val config = SingularConfig(apiKey, secretKey)
                .withLoggingEnabled()
                .withLogLevel(1)

            if (Singular.init(context, config)) {
                Log.d("Singular: ", "Singular Initialized")
            } else {
                Log.d("Singular: ", "Did can´t Initialized")
            }
        } catch (e : JSONException) {
            e.printStackTrace()
        }
    }
}
