package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.data.Event
import java.util.HashMap

class EventResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error) {

    /** The analytics event the SDK reports to the listener, with its values. */
    var event: Event? = null
        private set
    var eventValues: HashMap<String, Any> = HashMap()
        private set

    constructor(event: Event, eventValues: HashMap<String, Any>) : this(ResultCode.SUCCESS) {
        this.event = event
        this.eventValues = eventValues
    }
}
