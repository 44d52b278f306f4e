/*
 * Process-wide connectivity flag starting false; every assignment is logged, including one that
 * leaves the value unchanged.
 */
package com.obderia.sdk.utils

import kotlin.properties.Delegates

object NetworkVariable {
    private val TAG = NetworkVariable::class.java.simpleName
    var isConnected: Boolean by Delegates.observable(false) { _, _, newVal ->
        TLog.i(TAG, "Network connectivity: $newVal ")
    }
}
