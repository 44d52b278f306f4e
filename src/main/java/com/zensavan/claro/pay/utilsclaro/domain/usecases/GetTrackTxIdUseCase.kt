/*
 * Returns the trackTxId of the MonitorLogEvent instance obtained for "PMT-SER" with the
 * application context, or an empty string when it is null; that instance is fetched lazily on
 * first call.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases

import android.content.Context
import com.zensavan.claro.pay.utilsclaro.MonitorLogEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetTrackTxIdUseCase @Inject constructor(@ApplicationContext val context: Context) {
    val eventLog by lazy { MonitorLogEvent.getInstance("PMT-SER", context.applicationContext) }
    operator fun invoke():String {
        return eventLog.trackTxId?:""
    }
}
