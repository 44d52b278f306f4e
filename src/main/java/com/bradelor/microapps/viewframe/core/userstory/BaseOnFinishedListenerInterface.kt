package com.bradelor.microapps.viewframe.core.userstory

/**
 * Callbacks the bus uses to report an operation's outcome.
 */
interface BaseOnFinishedListenerInterface {

    fun onResultSuccess(successResult: String): Boolean

    fun onResultFail(msgFail: String): Boolean

    /**
     * The two-argument form carries the callback id so the result reaches the matching JavaScript
     * function.
     */
    fun onResultSuccess(identifierFunction: String, result: String): Boolean

    //On Event Success function is used to get a result from a listener of similar events.
    fun onEventSuccess(eventName : String, payload: String): Boolean

}
