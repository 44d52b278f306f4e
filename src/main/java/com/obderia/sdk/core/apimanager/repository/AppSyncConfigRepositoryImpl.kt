package com.obderia.sdk.core.apimanager.repository

import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi
import com.zensavan.claro.pay.apimanager.repository.ConfigRepository
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Types
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

/**
 * Deserialization of [UrlConfigurationApi] data from the wallet synchronized configuration.
 */
class AppSyncConfigRepositoryImpl(appPreferenceRepository: AppPreferenceRepository) :
    ConfigRepository {

    /**
     * Configuration json stored under the "wokoApis" preference, or "[]" when it is missing.
     */
    var configString: String = ""

    /**
     * A missing preference becomes "[]", so parsing yields an empty list instead of failing on a
     * null string.
     */
    init {
        // Read once at construction; later changes to "wokoApis" are not seen by this instance.
        configString =
            appPreferenceRepository.getDataPreferences().getString("wokoApis", null)
                ?: "[]"
    }

    /**
     * Convert the api config string into a domain model.
     */
    override fun getConfigurationList(): List<UrlConfigurationApi> {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val listType =
            Types.newParameterizedType(List::class.java, UrlConfigurationApi::class.java)
        val adapter: JsonAdapter<List<UrlConfigurationApi>?> = moshi.adapter(listType)
        // A json null literal gives null from the adapter, which is turned into an empty list
        // here.
        return adapter.fromJson(configString) ?: ArrayList()
    }
}
