/*
 * Declares two presenter calls, each reporting its outcome as a Boolean.
 */
package com.bradelor.microapps.viewframe.core.boundary.exit

interface ViewFramePresenterInterface {
    fun getViewFrameData(key: String): Boolean
    fun getParsedActivityConfig(): Boolean
}
