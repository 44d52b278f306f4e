/*
 * Routes a finished video selfie result to the SDK-wide video selfie bus through the base
 * presenter's publishResult overload, and advances the companion counters on each publish and on
 * destroy.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import javax.inject.Inject

internal class VideoSelfiePresenter @Inject constructor(
    view: VideoSelfieContract.View
) : BaseModulePresenter(view), VideoSelfieContract.Presenter {

    /**
     * With counterSeed at its initial 1, i is 24, which is even, so the selector is 84 and the
     * first branch publishes and returns.
     */
    override fun publishResult(result: VideoSelfieResult) {
        val i = counterSeed + 23
        counter = i % 128
        if ((if (i % 2 != 0) 80 else 84) != 80) {
            publishResult(IncodeWelcome.getInstance().videoSelfieBus, result)
        } else {
            publishResult(IncodeWelcome.getInstance().videoSelfieBus, result)
            throw NullPointerException()
        }
    }


    override fun onDestroy() {
        counter = (counterSeed + 33) % 128
    }

    // Counters whose parity selects between the branches above
    private companion object {
        @JvmField var counterSeed: Int = 1
        @JvmField var counter: Int = 0
    }
}
