/*
 * Turns a callback-based session-tags request into a Flow that yields the web session id paired
 * with the stored MDN. Collecting the flow starts the request and adds its disposable to the
 * shared CompositeDisposable. The callback then emits one value, completes the flow empty, or
 * fails it.
 */
package com.zensavan.claro.pay.collector.domain

import android.content.Context

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.vesta.data.model.body.GetSessionTagsBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.GetSessionTagsResponse
import com.zensavan.claro.pay.claro_core.vesta.domain.repository.VestaRepository
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.utils.addTo

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

private const val TAG = "InitCollectorUseCase"

class InitCollectorUseCase(
    private val preferences: AppPreferenceRepository,
    private val compositeDisposable: CompositeDisposable,
    private val appVersionParam: String,
    private val context: Context
) {

    private val vestaRepository = VestaRepository(context)

    /**
     * The flow is cold, so each collection sends a new request.
     */
    suspend fun execute(token: String): Flow<DataCollectorParams> =
        callbackFlow {
            TLog.d(TAG, "execute")

            // Read once per collection; the same value is sent as msisdn and emitted as loginId.
            val mdn = preferences.mdn

            vestaRepository.getSessionTags(
                token,
                GetSessionTagsBody(
                    appVersion = appVersionParam,
                    externalId = ServiceUtils.getExternalId(),
                    latitude = "0.0",
                    longitude = "0.0",
                    msisdn = mdn
                ),
                object : Callback<GetSessionTagsResponse> {
                    override fun onError(throwable: Throwable) {
                        TLog.e(TAG, "onError")
                        // Passing the throwable makes the collector receive the error.
                        close(throwable)
                    }
                    override fun onResult(result: GetSessionTagsResponse) {
                        TLog.d(TAG, "onResult")
                        when (result.responseCode) {
                            0 -> {
                                // send suspends and onResult is not a coroutine, so the emit runs
                                // in a coroutine launched on the IO dispatcher.
                                CoroutineScope(Dispatchers.IO).launch {
                                    val webSessionId =
                                        result.sessionTagInformation.webSessionId
                                    val loginId = mdn
                                    TLog.d(TAG, "emit")
                                    send(DataCollectorParams(webSessionId, loginId))
                                }
                            }
                            else -> {
                                TLog.w(TAG, "result.responseCode != 0")
                                // Closing with no cause ends the flow normally, so a nonzero code
                                // yields neither a value nor an error.
                                close()
                            }
                        }
                    }
                }
            )?.addTo(compositeDisposable)

            // callbackFlow requires this. It suspends until close is called or collection is
            // cancelled.
            awaitClose { TLog.d(TAG, "awaitClose") }
        }
}
