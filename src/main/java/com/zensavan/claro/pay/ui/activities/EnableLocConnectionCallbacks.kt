package com.zensavan.claro.pay.ui.activities

import android.os.Bundle
import com.google.android.gms.common.api.GoogleApiClient

/**
 * Callbacks de conexión de GoogleApiClient sin acciones.
 */
class EnableLocConnectionCallbacks: GoogleApiClient.ConnectionCallbacks {
    /**
     * Both callbacks are left empty, so connecting or suspending the client starts no work here.
     */
    override fun onConnected(p0: Bundle?) {}
    override fun onConnectionSuspended(p0: Int) {}
}
