/*
 * Dagger module that supplies the constructor-given view to the graph; each accessor advances
 * shared companion counters and returns the view or throws NullPointerException depending on a
 * counter's parity.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import dagger.Module
import dagger.Provides

@Module
class ReferredToExecutivePresenterModule(private val view: ReferredToExecutiveContract.View) {

    fun getMView(): ReferredToExecutiveContract.View {
        val i = facingA
        val i2 = i + 45
        facingB = i2 % 128
        val i3 = i2 % 2
        val obj = view
        val i4 = i + 97
        facingB = i4 % 128
        // Returns only when facingA is odd: from the initial 1, i4 is 98, so the view is returned
        // and facingB becomes 98.
        if (i4 % 2 == 0) {
            return obj
        }
        throw NullPointerException()
    }

    @Provides
    fun provideReferredToExecutiveView(): ReferredToExecutiveContract.View {
        val i = facingB
        val i2 = i + 37
        facingA = i2 % 128
        val i4 = i2 % 2
        val obj = view
        val i3 = i + 69
        facingA = i3 % 128
        // Returns only when facingB is even: from 96, i3 is 165, so the view is returned and
        // facingA becomes 37.
        if (i3 % 2 != 0) {
            return obj
        }
        throw NullPointerException()
    }

    companion object {
        // Shared counters that decide whether the accessors return or throw
        private var facingA: Int = 1
        private var facingB: Int = 0

        init {
            // Runs after the field initializers, leaving facingB at 96.
            val i = 1 + 95
            facingB = i % 128
            val i3 = i % 2
        }
    }
}
