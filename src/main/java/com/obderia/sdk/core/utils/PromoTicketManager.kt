/*
 * Restores a PromoTicket that was saved as JSON in the app preferences. One shared manager per
 * process comes from the companion's getInstance.
 */
package com.obderia.sdk.core.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.PromoTicket

class PromoTicketManager(private val context: Context) {

    companion object : SingletonHolder<PromoTicketManager, Context>(::PromoTicketManager){
        private const val PROMO_TICKET_KEY = "APP_PROMO_TICKET_KEY"
    }

    fun getPromoTicket(): PromoTicket? {
        val appPreferenceRepository = AppPreferenceRepository.getInstance(context)
        val json = appPreferenceRepository.getDataPreferences().getString(PROMO_TICKET_KEY, "")
        val type = object : TypeToken<PromoTicket>() {}.type
        // Malformed JSON gives null instead of throwing, so callers only have to handle a missing
        // ticket.
        return try {
            Gson().fromJson<PromoTicket>(json, type)
        } catch (e: Exception) {
            null
        }
    }

}
