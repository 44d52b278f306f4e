/*
 * Returns the notification type stored under the "notificationTypeInfo" preference. An absent key
 * and a null result both give an empty string.
 */
package com.zensavan.claro.pay.claro_core.features.singular

import android.content.Context
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetNotificationTypeUseCase @Inject constructor(
    @ApplicationContext val context: Context
) {
    operator fun invoke(): String {
        return AppPreferenceRepository.getInstance(context)
            .dataPreferences
            .getString("notificationTypeInfo", "") ?: ""
    }
}
