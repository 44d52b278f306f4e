/*
 * Ignores the Boolean result and hides the loader, posting the call onto the UI thread.
 */
package com.zensavan.claro.pay.ui.activities

internal class HideLoaderAfterResultCallback(
    private val activity: MainActivity
) : Function1<Boolean, Unit> {
    override fun invoke(z: Boolean) {
        activity.runOnUiThread {
            activity.showLoader(false)
        }
    }
}
