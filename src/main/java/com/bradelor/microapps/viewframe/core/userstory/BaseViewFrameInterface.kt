/*
 * Declares what a view frame host offers: building components and top bar, applying activity
 * config, toggling back button, splash screen, presenter, URL, title.
 */
package com.bradelor.microapps.viewframe.core.userstory

import com.bradelor.microapps.viewframe.core.boundary.exit.ViewFramePresenterInterface

interface BaseViewFrameInterface {

    fun mountComponents(): Boolean

    fun setViewFrameTopBar(): Boolean

    fun setActivityConfig(mutableMap: Any?): Boolean

    fun switchGoBackButton(b: Boolean)

    fun showSplashScreen(): Unit

    fun hideSplashScreen(): Unit

    /*Object properties*/
    var presenter : ViewFramePresenterInterface

    var bvUrl : String

    var bvTitle : String
}
