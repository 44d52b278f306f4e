/*
 * Reads the stored attribution switches as JSON and parses them with Gson into SdkAtribucionModel.
 * When nothing is stored, a default JSON turns on Singular, Braze, Datadog and analytics.
 */
package com.zensavan.claro.pay.claro_core.features.singular

import android.content.Context
import com.google.gson.Gson
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetSDKAtributionUseCase @Inject constructor(
    @ApplicationContext val context: Context
) {
    operator fun invoke(): SdkAtribucionModel {
        // Neither the default JSON nor the fallback model sets on_datadogSR, so it stays false. An
        // empty stored string makes Gson return null, which selects the fallback model.
        val sdkAtribucionPreference = AppPreferenceRepository.getInstance(context)
            .dataPreferences
            .getString(
                "sdk_atribucion",
                "{\"on_singular\":true,\"on_braze\":true,\"on_datadog\":true,\"on_analytics\":true}"
            ) ?: ""

        // Parse it into SdkAtribucionModel
        return Gson().fromJson(sdkAtribucionPreference, SdkAtribucionModel::class.java)
            ?: SdkAtribucionModel(true, true, true, true)
    }
}
