/*
 * Turns a raw JSON reply into a list of MicroAppItem with Moshi, stores the raw JSON and the
 * current time in AppPreferenceRepository, then passes the parsed list to the handler. A null
 * reply skips parsing and storing and delivers null. Parse exceptions are not caught here and
 * propagate to whoever invokes this function.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import java.nio.charset.Charset

internal class GetAllAppsNoThreadSafeNext(
    private val onNext: (List<MicroAppItem>?) -> Unit,
    private val preferenceRepository: AppPreferenceRepository
) : (String?) -> Unit {
    override operator fun invoke(response: String?) {
        TLog.d(ClaroIdRepository.TAG, "onNext: $response")

        response?.let {
            val listType = Types.newParameterizedType(List::class.java, MicroAppItem::class.java)
            val adapter = Moshi.Builder().build().adapter<List<MicroAppItem>>(listType)
            // Round-trips the reply through UTF-8 bytes; for well-formed text the result equals
            // the input.
            val json = String(it.toByteArray(Charset.forName("UTF-8")), Charsets.UTF_8)

            // Parse once up front so malformed data throws before it is cached
            adapter.fromJson(json)
            // Time and data are stored only after the upfront parse succeeds, the timestamp first.
            preferenceRepository.setFindDefaultAppByBundleCurrentTime(System.currentTimeMillis())
            preferenceRepository.setFindDefaultAppByBundleData(json)

            // Parsed again instead of reusing the earlier result, so the handler receives a fresh
            // list built from the stored JSON.
            onNext(adapter.fromJson(json))
        } ?: run {
            // No reply means nothing is cached and the handler gets null.
            onNext(null)
        }
    }
}

internal fun ((List<MicroAppItem>?) -> Unit).getAllAppsNoThreadSafeNext(preferenceRepository: AppPreferenceRepository): (String?) -> Unit =
    GetAllAppsNoThreadSafeNext(this, preferenceRepository)
