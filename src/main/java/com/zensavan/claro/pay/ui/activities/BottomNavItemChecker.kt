/*
 * Callback that checks the given item id in the main activity's bottom navigation container.
 */
package com.zensavan.claro.pay.ui.activities

class BottomNavItemChecker(private val mainActivity: MainActivity): (Int) -> Unit {
    override fun invoke(itemId: Int) {
        mainActivity.mainBinding.appBarMain.contentMain.bottomNavContainer.checkItem(itemId)
    }
}
