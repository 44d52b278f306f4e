/*
 * Works out the network base URL each time it is read, preferring the data service value over the
 * manifest meta-data.
 */
package com.calrifen.sdk.opm.core.url

import android.content.pm.ApplicationInfo

import com.calrifen.sdk.opm.core.service.DataServiceOpm

import javax.inject.Inject

class BaseUrlOpmImpl @Inject constructor(
    private val applicationInfo: ApplicationInfo,
    private val dataService: DataServiceOpm
) : BaseUrlOpm {

    override val baseUrl: String
        get() = attemptGetBaseUrl()

    companion object {
        // Manifest meta-data key read when the data service base URL is empty.
        const val BASE_URL = "com.obderia.sdk.core.network.base_url"
    }

    private fun attemptGetBaseUrl(): String {
        if (dataService.baseUrl.isNotEmpty()) return dataService.baseUrl
        // The check is needed because the meta-data bundle is null when the manifest declares
        // none; a missing key also throws NullPointerException.
        if (applicationInfo.metaData == null) throw NullPointerException("Missing meta-data $BASE_URL")
        return applicationInfo.metaData.getString(BASE_URL) ?: throw NullPointerException("Missing meta-data $BASE_URL")
    }
}
