/*
 * Reads onboarding flow definitions stored as JSON in app preferences and parses them with Moshi
 * into a list shared by all instances. It then picks the flow whose version equals the stored
 * version string. Parsing happens only while the shared list is still null.
 */
package com.obderia.sdk.signin.ui.config

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.OnboardingFlow
import java.io.IOException

internal class OnboardingConfig(private val context: Context) {

    private val sharedPreferences by lazy { AppPreferenceRepository.getInstance(context) }
    private val onboardingConfig: String? by lazy {
        sharedPreferences.getDataPreferences().getString(CONFIG, null)
    }
    private val onboardingVersion: String? by lazy {
        sharedPreferences.getDataPreferences().getString(VERSION, null)
    }

    init {
        // An existing list is kept. Malformed JSON or a type mismatch gives null, so a later
        // instance tries parsing again.
        flows = flows ?: onboardingConfig?.let { json ->
            val moshi = Moshi.Builder().build()
            val listMyData = Types.newParameterizedType(
                List::class.java,
                OnboardingFlow::class.java
            )
            val adapter: JsonAdapter<List<OnboardingFlow>> = moshi.adapter(listMyData)
            try {
                adapter.fromJson(json)
            } catch (ex: JsonDataException) {
                null
            } catch (ex: IOException) {
                null
            }
        }
    }

    /**
     * The first match wins. With stored version "2" and flows of versions "1" and "2", the second
     * is returned. No list or no match gives null.
     */
    fun getCurrentFlow() = flows?.firstOrNull { it.version == onboardingVersion }

    companion object {
        /**
         * This is cached across instances and can only be set here, so later preference changes
         * are not re-parsed once it is set.
         */
        var flows: List<OnboardingFlow>? = null
            private set
        const val CONFIG = "ONBOARDING_CONFIG"
        const val VERSION = "ONBOARDING_VERSION"
    }
}
