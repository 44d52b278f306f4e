/*
 * Declares the bus contract: a first publish, a listening call, and a publish that reports to a
 * finished listener.
 */
package com.bradelor.microapps.viewframe.core.userstory

import com.bradelor.microapps.viewframe.core.boundary.enter.MessageBridgeInterface

interface BaseBusInterface {

    fun firstPublish(msg: Any?): Any?

    fun listening(anyMsg: Any?)

    fun publish(onFinishedListener: BaseOnFinishedListenerInterface, msg : MessageBridgeInterface) : Any?
}
