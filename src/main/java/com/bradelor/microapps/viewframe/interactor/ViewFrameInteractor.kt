/*
 * Answers each request at once by passing a fixed string naming the method to the listener's
 * single-argument onResultSuccess, so the caller's success path runs synchronously.
 */
package com.bradelor.microapps.viewframe.interactor

import com.bradelor.microapps.viewframe.core.userstory.BaseOnFinishedListenerInterface

class ViewFrameInteractor {
    fun requestViewFrameData(onFinishedListener: BaseOnFinishedListenerInterface) {
        onFinishedListener.onResultSuccess("#### ViewFrameInteractor requestViewFrameData")
    }

    fun saveViewFrameData(onFinishedListener: BaseOnFinishedListenerInterface) {
        onFinishedListener.onResultSuccess("#### ViewFrameInteractor saveViewFrameData")
    }
}
