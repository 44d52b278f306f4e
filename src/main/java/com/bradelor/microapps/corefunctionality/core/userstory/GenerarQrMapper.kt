package com.bradelor.microapps.corefunctionality.core.userstory

import com.bradelor.microapps.corefunctionality.core.domain.QRResponse
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

/**
 * Maps a QR response to its payload, failing when the response was not successful.
 */
internal class GenerarQrMapper : (QRResponse) -> Source<String> {
    override fun invoke(data: QRResponse): Source<String> {
        // Checking inside map delivers the failure as a stream error rather than throwing at the
        // call.
        return Single<QRResponse>(data).map {
            // An unsuccessful response never yields its payload, even if one is present.
            if (!data.success) throw Exception("No fue posible obtener el QR")
            data.payload ?: ""
        }
    }
}
