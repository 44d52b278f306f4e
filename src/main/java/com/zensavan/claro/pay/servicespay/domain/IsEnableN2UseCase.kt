/*
 * Reads the boolean preference stored under IS_ENABLE_N2 in the app's data preferences, reached
 * through the application context.
 */
package com.zensavan.claro.pay.servicespay.domain

import android.content.Context

import com.obderia.sdk.core.data.repository.AppPreferenceRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class IsEnableN2UseCase @Inject constructor(
    @ApplicationContext val context: Context
) {
    operator fun invoke(): Boolean {
        // An absent key returns false, so the result stays false until true is stored under that
        // key.
        return AppPreferenceRepository.getInstance(context.applicationContext)
            .getDataPreferences().getBoolean("IS_ENABLE_N2",false)
    }
}
