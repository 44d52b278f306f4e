/*
 * Reads a JSON string kept in app preferences, takes its "data" field and decodes that as
 * CustomerIndexData, so callers always get an object back rather than an exception.
 */
package com.zensavan.claro.pay.claro_core.domain.usecases

import android.content.Context
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.customerIndex.CustomerIndexData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

class GetCustomerBiometricsInfoUseCase
    @Inject
    constructor(
        @ApplicationContext val context: Context,
    ) {
        operator fun invoke(): CustomerIndexData =
            try {
                val accountN2 = AppPreferenceRepository.getInstance(context).accountN2
                val json = JSONObject(accountN2)
                val biometricInfo = json.optString("data")
                CustomerIndexData.decodeFromString(biometricInfo)
            } catch (e: Exception) {
                // Any exception from reading, parsing or decoding lands here and yields this fixed
                // default instance instead of propagating.
                CustomerIndexData(emptyList(), "", 0, "", "", false, "", false)
            }
    }
