/*
 * Prints a fixed line saying saveOnboardingData was subscribed; the ResponseMessage it receives
 * plays no part in the output.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object SaveOnboardingDataSubscribed : Function1<ResponseMessage, Unit>
{
    override fun invoke(it: ResponseMessage)
    {
        println("Servicio saveOnboardingData suscrito correctamente")
    }
}
