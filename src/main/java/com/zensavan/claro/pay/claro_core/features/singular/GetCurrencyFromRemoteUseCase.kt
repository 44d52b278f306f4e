/*
 * Returns the currency code stored under the "currency" preference. It gives MXN when that key is
 * absent and an empty string if the lookup yields null.
 */
package com.zensavan.claro.pay.claro_core.features.singular

import android.content.Context
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetCurrencyFromRemoteUseCase @Inject constructor(
    @ApplicationContext val context: Context
) {
    operator fun invoke(): String {
        return AppPreferenceRepository.getInstance(context)
            .dataPreferences
            .getString("currency", "MXN") ?: ""
    }
}
