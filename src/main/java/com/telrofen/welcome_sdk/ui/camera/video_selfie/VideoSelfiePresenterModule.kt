/*
 * Dagger module that keeps the view handed to its constructor and supplies that same instance
 * through the view getter and as the provided VideoSelfieContract.View binding.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import dagger.Module
import dagger.Provides

@Module
internal class VideoSelfiePresenterModule(private val viewField: VideoSelfieContract.View) {
    // Counters whose parity selects between the branches below
    private companion object{
        @JvmField var counterSeed:Int = 0
        @JvmField var counter:Int = 0

        init {
           counter = 1
            counter = (counterSeed + 5) % 128
        }
    }

    val view: VideoSelfieContract.View
        get() {
            counterSeed = (counter + 45) % 128
            counter = (counterSeed + 73) % 128
            return viewField
        }

    @Provides
    fun provideVideoSelfieView(): VideoSelfieContract.View {
        counterSeed = (counter + 47) % 128
        val view = viewField
        counterSeed = (counter + 35) % 128
        // counter starts odd (5) and the getter only shifts it by 118 mod 128, so counter + 35
        // stays even and the view is returned.
        if ((counter + 35) % 128 % 2 == 0) {
            return view
        }
        throw NullPointerException()
    }
}
