/*
 * Turns a location string delivered by a callback into a ResponseMessage on a stored single
 * emitter. A null or empty value becomes an error response, and anything else becomes a success
 * response that carries the location as its payload. Both paths emit only while the emitter is not
 * completed, terminated or disposed. Both log an UndeliverableEmissionException instead of
 * rethrowing it.
 */
package com.bradelor.microapps.minimalviewframe.view

import android.util.Log
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.exceptions.UndeliverableEmissionException

class AskLocationCallback(private val singleEmitterLocation: SingleEmitter<ResponseMessage>) : (String?) -> Unit {
    override fun invoke(location: String?) {
        // isNullOrEmpty treats "" like null, so an empty string also takes the no-location error
        // path.
        if (location.isNullOrEmpty()) {
            println("#### IOS getGeolocation  No location found .... ")
            if (!singleEmitterLocation.isCompleted && !singleEmitterLocation.isTerminated && !singleEmitterLocation.isDisposed) {
                try {
                    singleEmitterLocation.next(
                        ResponseMessage(
                            "1111",
                            null,
                            Exception("No location found")
                        )
                    )
                } catch (e: UndeliverableEmissionException) {
                    Log.d("UndeliverableEmission", "catch UndeliverableEmissionException", e);
                }
            }
        } else {
            println("#### Android getGeolocation .... isNOTNullOrEmpty")
            // This is the same guard as the error path, so a callback that arrives after the
            // emitter has finished or been disposed emits nothing.
            if (!singleEmitterLocation.isCompleted
                && !singleEmitterLocation.isTerminated
                && !singleEmitterLocation.isDisposed
            ) {
                try {
                    singleEmitterLocation.next(
                        ResponseMessage(
                            "1111",
                            location,
                            null
                        )
                    )
                } catch (e: UndeliverableEmissionException) {
                    Log.d("UndeliverableEmission", "catch UndeliverableEmissionException", e);
                }
            }
        }
    }
}
