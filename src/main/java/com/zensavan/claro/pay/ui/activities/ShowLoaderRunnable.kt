/*
 * Hides the loader by passing false to showLoader.
 */
package com.zensavan.claro.pay.ui.activities

internal class ShowLoaderRunnable(
    private val activity: MainActivity
) : Runnable {
    override fun run() {
        activity.showLoader(false)
    }
}
