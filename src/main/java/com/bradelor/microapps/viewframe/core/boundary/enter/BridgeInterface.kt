/*
 * Declares BridgeInterface, an interface that asks nothing of its implementers.
 */
package com.bradelor.microapps.viewframe.core.boundary.enter

interface BridgeInterface {
}
