/*
 * Host callback for navigation requests; overriding showLoader is optional because it defaults to
 * doing nothing.
 */
package com.obderia.sdk.utils

import android.os.Bundle

interface NavInteraction {
    fun onNavigationEvent(resId: Int, bundle: Bundle? = null, addBackNavigation: Boolean = false)
    fun showLoader(showLoader: Boolean){}
}
