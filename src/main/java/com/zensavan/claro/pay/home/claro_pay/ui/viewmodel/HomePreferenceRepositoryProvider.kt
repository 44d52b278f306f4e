/*
 * Supplies an AppPreferenceRepository on each call by asking its getInstance factory with the
 * context given at construction.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import android.content.Context
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

class HomePreferenceRepositoryProvider(private val context:Context): () -> AppPreferenceRepository {
    override fun invoke(): AppPreferenceRepository {
        return AppPreferenceRepository.getInstance(context)
    }
}
