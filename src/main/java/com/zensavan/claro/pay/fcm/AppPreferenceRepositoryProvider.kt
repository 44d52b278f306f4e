/*
 * Supplies the app preference repository on demand as a no-argument function, looking it up from
 * the activity's application context on each call.
 */
package com.zensavan.claro.pay.fcm

import androidx.appcompat.app.AppCompatActivity
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

internal class AppPreferenceRepositoryProvider(private val activity: AppCompatActivity) :
    () -> AppPreferenceRepository {

    override fun invoke(): AppPreferenceRepository {
        return AppPreferenceRepository.getInstance(activity.applicationContext)
    }
}
