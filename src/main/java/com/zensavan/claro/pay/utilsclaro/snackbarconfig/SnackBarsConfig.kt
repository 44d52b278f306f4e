/*
 * Builds a SnackBarConfig by merging two sources: colors and display time come from a JSON list
 * stored in app preferences under "SNACKBARS_CONFIG", and title and message come from
 * ErrorNotificationManager. The JSON list is parsed on first use into mSnackBarsConfig and reused
 * while it is non-empty. Failures give an empty list, which leaves colors and time null.
 */
package com.zensavan.claro.pay.utilsclaro.snackbarconfig

import android.util.Log
import com.zensavan.claro.pay.claro_core.common.utils.JsonStringAdapter
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

class SnackBarsConfig @Inject constructor(
    private val appPreferenceRepository: AppPreferenceRepository,
    private val errorNotificationManager: ErrorNotificationManager,
) {
    private var mSnackBarsConfig = listOf<SnackBarsConfigDTO>()

    private fun loadSnackBarsConfig(): List<SnackBarsConfigDTO> {
        return try {
            val moshi = Moshi.Builder().add(JsonStringAdapter()).build()
            val listMyData: ParameterizedType =
                Types.newParameterizedType(
                    MutableList::class.java,
                    SnackBarsConfigDTO::class.java
                )
            val snackBarsAdapter: JsonAdapter<List<SnackBarsConfigDTO>> =
                moshi.adapter(listMyData)
            snackBarsAdapter.fromJson(
                appPreferenceRepository.getDataPreferences()
                    .getString("SNACKBARS_CONFIG", "[]") ?: return listOf()
            ) ?: listOf()
        } catch (e: Throwable) {
            Log.e("loadSnackBarsConfig", e.message ?: "")
            listOf()
        }
    }

    private fun getSnackBarsConfig(): List<SnackBarsConfigDTO> {
        // An empty cache means the stored list is parsed again on every find call.
        if (mSnackBarsConfig.isNullOrEmpty())
            mSnackBarsConfig = loadSnackBarsConfig()
        return mSnackBarsConfig
    }

    /**
     * snackBarName picks the styling entry, and snackBarCP, optionally narrowed by snackBarFlow,
     * picks the error text.
     */
    fun find(snackBarName: String, snackBarFlow: String?, snackBarCP: String): SnackBarConfig {
        val snackBarConfig = getSnackBarsConfig().firstOrNull { it.name == snackBarName }

        // A null, empty or whitespace-only flow falls back to the lookup by snackBarCP alone.
        val errorName =
            if (snackBarFlow.isNullOrBlank()) errorNotificationManager.findTypeError(snackBarCP)
            else errorNotificationManager.findTypeErrorByFlow(snackBarCP, snackBarFlow)
        // For example, a time of "4" gives a timeMillis of 4000. A time that is not an integer
        // string makes toInt() throw, and find does not catch it.
        return SnackBarConfig(
            title = errorName?.subject,
            message = errorName?.message,
            bgColor = snackBarConfig?.bgColor,
            fgColor = snackBarConfig?.fgColor,
            // configured time is in seconds
            timeMillis = snackBarConfig?.time?.toInt()?.times(1000)
        )
    }
}
