/*
 * Loads the bank list from app preferences on first demand and caches it per instance. The current
 * bank is found by matching the stored bank id against that list. It is cached in the companion
 * object, so every instance sees the same result once it is found.
 */
package com.obderia.sdk.core.utils.banks

import android.content.Context
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.AwsBank

class BankConfiguration(private val context: Context) {

    private val preferences by lazy {
        AppPreferenceRepository.getInstance(context)
    }

    /**
     * Stays null until the first load, and while it is null the banks getter returns an empty
     * list.
     */
    private var banksCache: List<AwsBank>? = null
    val banks: List<AwsBank>
        get() {
            loadBanksIfNeeded()
            return banksCache ?: emptyList()
        }

    private fun loadBanksIfNeeded() {
        if (banksCache == null) banksCache = preferences.getAwsBanks()
    }

    /**
     * Once it is non-null, getCurrentBank returns it without reading the bank id again.
     */
    companion object {
        // Shared across instances; resolved once from the stored bank id
        private var currentBank: AwsBank? = null
    }

    fun getCurrentBank(): AwsBank? {
        // If no bank matches the stored id, the value stays null, and the lookup runs again on the
        // next call.
        if (Companion.currentBank == null) {
            val bankId = preferences.getBankId()
            loadBanksIfNeeded()
            // The banks list must be loaded before the search, which is why loadBanksIfNeeded runs
            // first.
            Companion.currentBank = banksCache?.firstOrNull { it.bankId == bankId }
        }
        return Companion.currentBank
    }

    /** The app reads the current bank as a property. */
    val currentBank: AwsBank? @JvmName("currentBank") get() = getCurrentBank()

}
