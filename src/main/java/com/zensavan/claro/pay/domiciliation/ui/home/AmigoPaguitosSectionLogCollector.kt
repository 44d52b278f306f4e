package com.zensavan.claro.pay.domiciliation.ui.home

import android.util.Log
import com.obderia.sdk.core.domain.Section
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [Section] emissions from the Amigo Paguitos section and logs them for debugging.
 */
class AmigoPaguitosSectionLogCollector : FlowCollector<Section> {

    /**
     * Logs the emitted [Section] with tag ScreenAmigoPaguitos.
     *
     * @param value The emitted section.
     */
    override suspend fun emit(value: Section) {
        // Logging only; the section is not stored or forwarded, and its text depends on Section's
        // toString.
        Log.i("ScreenAmigoPaguitos", "$value")
    }
}
