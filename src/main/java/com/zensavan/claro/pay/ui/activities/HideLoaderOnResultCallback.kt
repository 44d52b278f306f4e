/*
 * Hides the loader on the UI thread through ShowLoaderRunnable, whatever the Boolean result.
 */
package com.zensavan.claro.pay.ui.activities

internal class HideLoaderOnResultCallback(
    private val activity: MainActivity
) : Function1<Boolean, Unit> {
    override fun invoke(z: Boolean) {
        activity.runOnUiThread(ShowLoaderRunnable(activity))
    }
}
