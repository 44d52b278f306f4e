package com.obderia.sdk.utils.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obderia.sdk.utils.JsonStringAdapter
import com.obderia.sdk.utils.data.AppPreferenceRepository

/**
 * This class encapsulates the configuration of the micro applications
 */
class MicroAppsConfig(
        private val appPreferenceRepository: AppPreferenceRepository
) {
    /**
     * Stores the micro app domiciliation configuration in memory
     */
    private var mMicroAppDomiciliation: List<MicroAppDomiciliationDto> = emptyList()

    /**
     * Retrieves micro app domiciliation and loads it lazily if the data
     * is not cached already
     */
    private fun getMicroAppDomiciliation(): List<MicroAppDomiciliationDto> {
        // An empty list counts as not cached, so a missing or unreadable preference is reloaded on
        // every call.
        if (mMicroAppDomiciliation.isEmpty()) {
            mMicroAppDomiciliation = this.loadMicroAppDomiciliation()
        }
        return mMicroAppDomiciliation
    }

    /**
     * Retrieves the micro app domiciliation information.
     * @return the list parsed from the stored preferences or an empty list if it can't be read
     */
    private fun loadMicroAppDomiciliation(): List<MicroAppDomiciliationDto> {
        return try {

            // The adapter is rebuilt on each load; loads happen only while the cache stays empty.
            val moshi = Moshi.Builder().add(JsonStringAdapter()).build()
            val listType = Types.newParameterizedType(List::class.java, MicroAppDomiciliationDto::class.java)
            val jsonAdapter: JsonAdapter<List<MicroAppDomiciliationDto>> = moshi.adapter(listType)

            val json = appPreferenceRepository.activeDomiciliation

            // A null preference or a JSON "null" body both end up as an empty list.
            val list = if (json != null) jsonAdapter.fromJson(json) else null
            list ?: emptyList()
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /**
     * Finds a micro application in the list of known micro applications
     * based on a specific micro app id
     * @param appId micro application id to look for.
     * @return a microAppDomiciliation if one could be found with the given appId
     * otherwise returns a default micro app configuration with an empty identifier
     */
    fun find(appId: String): MicroAppDomiciliation {
        // With duplicate ids, the first entry in stored order wins.
        val app = getMicroAppDomiciliation().firstOrNull { it.microappid == appId }
        // A miss returns id "" and activeDomiciliation false rather than null.
        return MicroAppDomiciliation(app?.microappid ?: "", app?.activeDomiciliation ?: false)
    }
}
