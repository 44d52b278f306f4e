/*
 * Reads one promo stored as JSON in the app's data preferences and parses it with Gson, giving
 * null when parsing fails. The companion hands out one shared instance per process, built with the
 * Context passed first.
 */
package com.obderia.sdk.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obderia.sdk.utils.data.AppPreferenceRepository
import com.obderia.sdk.utils.domain.promo.PromoEntity

class PromoMbManager(private val context: Context) {
    companion object : SingletonHolder<PromoMbManager, Context>(::PromoMbManager) {
        private const val APP_PROMO_MB_KEY = "APP_PROMO_MB_KEY"
    }

    fun getPromoMb(): PromoEntity? {
        val json = AppPreferenceRepository.getInstance(context).getDataPreferences().getString(
            APP_PROMO_MB_KEY, "")
        val typeToken = object : TypeToken<PromoEntity>() {}.type
        return try {
            Gson().fromJson<PromoEntity>(json, typeToken)
        } catch (e: Exception) {
            // Malformed or mismatched JSON throws inside Gson and is turned into null here, so
            // callers only need a null check.
            null
        }
    }
}
