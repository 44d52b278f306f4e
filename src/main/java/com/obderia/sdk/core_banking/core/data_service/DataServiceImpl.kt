/*
 * Serves credentials and endpoints to three service interfaces at once. The AWS values are read
 * from and written to the OPM keystore under fixed key names. The Zaldedex values come from app
 * preferences, and the consumer secret comes from the data repository. Because the read-only
 * overrides and the read-write m-prefixed properties share the same keys, a write through one is
 * seen by a read through the other.
 */
package com.obderia.sdk.core_banking.core.data_service

import com.calrifen.sdk.zaldedex.core.service.DataServiceZaldedex
import com.calrifen.sdk.opm.core.service.DataServiceOpm
import com.calrifen.sdk.opm.data.keystore.KeyStoreOpm
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import javax.inject.Inject

class DataServiceImpl @Inject constructor(
    private val keyStoreOpm: KeyStoreOpm,
    private val dataRepository: DataRepository,
    private val preferenceRepository: AppPreferenceRepository
) : DataServiceOpm, DataServiceClaro, DataServiceZaldedex {
    /**
     * These are the keystore key names. Each is used by one read-only property and by one
     * read-write property.
     */
    private companion object {
        const val AWS_COMPONENT_ID = "AWS_COMPONENT_ID"
        const val AWS_INTEGRATOR_ID = "AWS_INTEGRATOR_ID"
        const val AWS_PASSWORD = "AWS_PASSWORD"
        const val AWS_API_URL = "AWS_API_URL"
        const val AWS_APP_SYNC_JSON = "AWS_APP_SYNC_JSON"
    }

    /**
     * No value is cached here, so each access queries the keystore again.
     */
    override val componentId: String get() = keyStoreOpm.get(AWS_COMPONENT_ID)

    override val integratorId: String get() = keyStoreOpm.get(AWS_INTEGRATOR_ID)

    override val password: String get() = keyStoreOpm.get(AWS_PASSWORD)

    override val baseUrl: String get() = keyStoreOpm.get(AWS_API_URL)

    override val appSyncJson: String get() = keyStoreOpm.get(AWS_APP_SYNC_JSON)

    /**
     * Zaldedex values come from app preferences, not the keystore.
     */
    override fun getBaseUrlZaldedex(): String = preferenceRepository.getBaseUrlZaldedex().orEmpty()

    /**
     * Unlike the base url, this value gets no empty-string fallback; it is returned as the
     * repository gives it.
     */
    override fun getXibmClient(): String = preferenceRepository.getXIbmClient()

    override fun getXibmSecret(): String = preferenceRepository.getXIbmSecret()

    /**
     * Read from the data repository under the key "consumer", not from the keystore or
     * preferences.
     */
    override val consumerSecret: String get() = dataRepository.get("consumer")

    /**
     * Setting this property also changes what componentId returns, since both use
     * AWS_COMPONENT_ID.
     */
    override var mComponentId: String
        get() = keyStoreOpm.get(AWS_COMPONENT_ID)
        set(value) {
            keyStoreOpm.set(AWS_COMPONENT_ID, value)
        }

    override var mIntegratorId: String
        get() = keyStoreOpm.get(AWS_INTEGRATOR_ID)
        set(value) {
            keyStoreOpm.set(AWS_INTEGRATOR_ID, value)
        }

    override var mPassword: String
        get() = keyStoreOpm.get(AWS_PASSWORD)
        set(value) {
            keyStoreOpm.set(AWS_PASSWORD, value)
        }

    /**
     * Shares the AWS_API_URL key with baseUrl.
     */
    override var mBaseUrl: String
        get() = keyStoreOpm.get(AWS_API_URL)
        set(value) {
            keyStoreOpm.set(AWS_API_URL, value)
        }

    override var mAppSyncJson: String
        get() = keyStoreOpm.get(AWS_APP_SYNC_JSON)
        set(value) {
            keyStoreOpm.set(AWS_APP_SYNC_JSON, value)
        }
}
