/*
 * Reacts to a permission result: a denial calls launchCloseToMe with the activity's bundle and
 * stores a title in newIntent.
 */
package com.zensavan.claro.pay.ui.activities

import com.zensavan.claro.pay.R

class CloseToMePermissionCallback(private val mainActivity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        // A granted result leaves the activity untouched.
        if (!isGranted) {
            mainActivity.launchCloseToMe(mainActivity.bundleCloseToMe)
            mainActivity.newIntent = mainActivity.getString(R.string.titleCloseToMe)
        }
    }
}
