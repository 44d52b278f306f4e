/*
 * Describes a bridged message as three strings: identifier, operation name and parameters.
 */
package com.bradelor.microapps.viewframe.core.boundary.enter

interface MessageBridgeInterface {

    val identifierFunction: String

    val operationName: String

    val operationParameters: String

}
