/*
 * Receives a bitmap that may be missing for the limits drawer entry, and hands the title, icon and
 * notification flag to the activity for the menu item.
 */
package com.zensavan.claro.pay.ui.activities

import android.graphics.Bitmap
import android.view.MenuItem
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.accounts.AccountsHandler
import com.zensavan.claro.pay.utilsclaro.side_menu.SideMenu

internal class DrawerLimitsIconCallback(
    private val activity: MainActivity,
    private val item: MenuItem,
    private val limitsSideMenu: SideMenu,
    private val hasN2: Boolean?
) : Function1<Bitmap?, Unit> {
    override fun invoke(it: Bitmap?) {
        // A null or empty side-menu label falls back to the item_drawer_limits string resource.
        val label =  if (limitsSideMenu.label.isNullOrEmpty())
            activity.getString(R.string.item_drawer_limits) else limitsSideMenu.label
        // A null hasN2 counts as false, and AccountsHandler is built only when hasN2 is true.
        val showedLimits = hasN2 == true && AccountsHandler(activity).isShowedLimits()
        if (it != null) {
            activity.setResourceMenuItem(
                item = item, title = label,
                icon = it, showNotification = showedLimits
            )
        } else {
            // With no bitmap, the bundled ic_drawer_limits drawable is used.
            activity.setResourceMenuItem(
                item = item, title = label,
                icon = R.drawable.ic_drawer_limits, showNotification = showedLimits
            )
        }
    }
}
