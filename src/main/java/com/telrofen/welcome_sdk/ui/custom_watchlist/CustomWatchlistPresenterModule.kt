/*
 * A Dagger module that keeps the view it is built with and provides it, so the view can be
 * injected into CustomWatchlistPresenter. The companion counters are updated on each call.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import dagger.Module
import dagger.Provides

@Module
class CustomWatchlistPresenterModule(private val moduleView: CustomWatchlistContract.View) {
    /**
     * seedCounter is written only at its declaration, so i is 109, which is odd, and moduleView is
     * returned.
     */
    val view: CustomWatchlistContract.View
        get() {
            val i = seedCounter + 109
            branchCounter = i % 128
            if ((if (i % 2 == 0) 0 else 1) == 1) {
                return moduleView
            }
            throw NullPointerException()
        }

    @Provides
    fun provideCustomWatchlistView(): CustomWatchlistContract.View {
        var seed = seedCounter
        val orig = seed + 79
        branchCounter = orig % 128
        val result: CustomWatchlistContract.View
        if ((if (orig % 2 == 0) 0 else 1) != 1) {
            result = moduleView
            throw ArithmeticException("/ by zero")
        } else {
            result = moduleView
        }
        seed += 41
        branchCounter = seed % 128
        return result
    }

    companion object {
        private var seedCounter = 0
        private var branchCounter = 0

        /**
         * branchCounter is set to 1 and then replaced by 85 % 128, which is 85.
         */
        init {
            branchCounter = 1
            val i = 0 + 85
            branchCounter = i % 128
        }
    }
}
