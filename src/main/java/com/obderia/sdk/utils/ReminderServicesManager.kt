/*
 * Looks up per-service reminder switches stored as one JSON array in the app's data preferences.
 * Each check re-reads and re-parses the whole stored string; nothing is cached. The companion
 * gives one shared instance per process.
 */
package com.obderia.sdk.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obderia.sdk.utils.data.AppPreferenceRepository
import com.obderia.sdk.utils.domain.ReminderServiceEntity

class ReminderServicesManager(private val context: Context) {
    companion object : SingletonHolder<ReminderServicesManager, Context>(::ReminderServicesManager) {
        private const val REMINDER_SERVICES = "reminderServices"
    }


    fun isReminderEnable(serviceTag: String): Boolean {
        val json = AppPreferenceRepository.getInstance(context).getDataPreferences().getString(
            REMINDER_SERVICES, "")
        val typeToken = object : TypeToken<ArrayList<ReminderServiceEntity>>() {}.type
        return try {
            // True only if some entry's id equals serviceTag and its reminder is exactly true; a
            // null reminder counts as off, and a null parse result falls back to false.
            Gson().fromJson<ArrayList<ReminderServiceEntity>>(json, typeToken)?.any {
                it.id == serviceTag && it.reminder == true
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Raw stored JSON without parsing; an absent key gives the empty default.
     */
    fun getReminderServicesString(): String =
        AppPreferenceRepository.getInstance(context).getDataPreferences().getString(
            REMINDER_SERVICES, "") ?: ""
}
