/*
 * Relays each new ChangeMsisdnDataInfo assigned to mChangeMsisdnFlow to the single registered
 * listener.
 */
package com.obderia.sdk.changemsisdn.utils

import com.obderia.sdk.changemsisdn.domain.ChangeMsisdnDataInfo
import kotlin.properties.Delegates

internal object ChangeMsisdnObservable {
    /**
     * Holds only one listener, and while it is null updates are dropped.
     */
    var changeMsisdnFlow: ((ChangeMsisdnDataInfo) -> Unit)? = null

    var mChangeMsisdnFlow: ChangeMsisdnDataInfo by Delegates.observable(ChangeMsisdnDataInfo()) { _, _, newFlow ->
        changeMsisdnFlow?.invoke(newFlow)
    }
}
