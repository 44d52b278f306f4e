package com.zensavan.claro.pay.utilsclaro

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The keyboard listener that AddFundsFragment and ChargeScannerPartnerDialog put on their screen's view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeyboardToggleListenerTest {

    /** A screen's view taken out of a window that stays (the screen destroyed) hears no more layout passes; put back, it does. */
    @Test
    fun aRemovedScreenHearsNoMoreLayoutPasses() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().findViewById<ViewGroup>(android.R.id.content)
        val screen = FrameLayout(window.context)
        window.addView(screen)
        var calls = 0
        screen.addKeyboardToggleListener { calls++ }
        window.removeView(screen)
        val before = calls
        window.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(before, calls)
        window.addView(screen)
        window.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(before + 1, calls)
    }
}
