/*
 * Serializable, immutable message that names an identifier function and an operation, with the
 * operation's parameters passed as a single string.
 */
package com.bradelor.microapps.viewframe.adapter

import com.bradelor.microapps.viewframe.core.boundary.enter.MessageBridgeInterface
import kotlinx.serialization.Serializable

@Serializable
data class MessageBridge(
    override val identifierFunction: String,
    override val operationName: String,
    override val operationParameters: String
) : MessageBridgeInterface {

}
