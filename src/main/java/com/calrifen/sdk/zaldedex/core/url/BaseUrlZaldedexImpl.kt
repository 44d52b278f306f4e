/*
 * Resolves the zaldedex API base url and its two client header values each time a property is
 * read. Each value comes from DataServiceZaldedex when that returns a non-empty string. Otherwise
 * it comes from the application meta-data under the matching companion key. A missing bundle or
 * key throws NullPointerException.
 */
package com.calrifen.sdk.zaldedex.core.url

import android.content.pm.ApplicationInfo
import com.calrifen.sdk.zaldedex.core.service.DataServiceZaldedex
import javax.inject.Inject

internal class BaseUrlZaldedexImpl @Inject constructor(
    private val applicationInfo: ApplicationInfo,
    private val dataService: DataServiceZaldedex
) : BaseUrlZaldedex {

    override val baseUrl: String
        get() = attemptGetBaseUrl()

    override val xIBMClient: String
        get() = attemptGetIBMClient()

    override val xIBMSecret: String
        get() = attemptGetIBMSecret()

    private fun attemptGetBaseUrl(): String {
        // The data service is called twice, once for the emptiness check and once for the returned
        // value. An empty string falls through to the meta-data lookup.
        if (dataService.getBaseUrlZaldedex().isNotEmpty()) return dataService.getBaseUrlZaldedex()
        val bundle = applicationInfo.metaData
            ?: throw NullPointerException("Missing meta-data ${BASE_URL}")
        return bundle.getString(BASE_URL)
            ?: throw NullPointerException("Missing meta-data ${BASE_URL}")
    }

    private fun attemptGetIBMClient(): String {
        // Follows the same fallback order as attemptGetBaseUrl: the data service first, then the
        // meta-data.
        if (dataService.getXibmClient().isNotEmpty()) return dataService.getXibmClient()
        val bundle = applicationInfo.metaData
            ?: throw NullPointerException("Missing meta-data ${BaseUrlZaldedexImpl.XIBM_CLIENT}")
        return bundle.getString(BaseUrlZaldedexImpl.XIBM_CLIENT)
            ?: throw NullPointerException("Missing meta-data ${BaseUrlZaldedexImpl.XIBM_CLIENT}")
    }

    private fun attemptGetIBMSecret(): String {
        if (dataService.getXibmSecret().isNotEmpty()) return dataService.getXibmSecret()
        val bundle = applicationInfo.metaData
            ?: throw NullPointerException("Missing meta-data ${XIBM_SECRET}")
        return bundle.getString(XIBM_SECRET)
            ?: throw NullPointerException("Missing meta-data ${XIBM_SECRET}")
    }

    /**
     * Keys looked up in the application's manifest meta-data bundle when the data service has no
     * value.
     */
    companion object {
        const val BASE_URL = "com.obderia.sdk.core.network.zaldedex.base_url"
        const val XIBM_CLIENT = "com.obderia.sdk.core.network.zaldedex.x_ibm_client"
        const val XIBM_SECRET = "com.obderia.sdk.core.network.zaldedex.x_ibm_secret"
    }
}
