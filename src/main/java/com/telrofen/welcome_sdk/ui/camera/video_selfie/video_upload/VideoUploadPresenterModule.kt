/*
 * Dagger module that keeps the upload view handed to its constructor and supplies it through the
 * mView getter and as the provided VideoUploadContract.View binding, both updating the shared
 * companion counters.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import dagger.Module
import dagger.Provides

@Module
class VideoUploadPresenterModule(private val viewField: VideoUploadContract.View) {
    // Counters whose parity selects between the branches below
    private companion object{
        @JvmField var counterSeed:Int = 1
        @JvmField var counter:Int = 0


        init {
            val i =  1 +23
            counter = i % 128
        }
    }

    val mView: VideoUploadContract.View
        get() {
            counter = (counterSeed + 123) % 128
            val isOdd = (counterSeed + 123) % 128 % 2 != 0
            val mView:VideoUploadContract.View = this.viewField
            // With counterSeed at 1 this is 124, even, so nothing is thrown.
            if (isOdd) {
                throw ArithmeticException("/ by zero")
            }

            counter = (counterSeed + 27) % 128
            // 1 + 27 = 28 is even, the inner value is null, and mView is returned.
            if ((if ((counterSeed + 27) % 128 % 2 != 0) 1 else null) != 1) {
               return mView
            }
            else{
               throw NullPointerException()
            }

        }


    @Provides
    fun provideVideoUploadView(): VideoUploadContract.View {
        counter = (counterSeed + 81) % 128
        val i = counter
        val mView = this.viewField
        // Adding 81 then 47 totals 128, so counterSeed ends where it began, staying odd and
        // letting the view be returned.
        counterSeed = (i + 47) % 128
        if ((if (counterSeed % 128 % 2 == 0) 16 else null) != 16) {

            return mView
        }
        else{
            throw NullPointerException()
        }

    }
}
