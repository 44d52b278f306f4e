/*
 * Adapts a boolean lambda into a navigate-up listener, returning whatever the lambda returns.
 */
package com.zensavan.claro.pay.ui.activities

import androidx.navigation.ui.AppBarConfiguration

class AppBarNavigateUpListener(private val function: () -> Boolean): AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean = function.invoke()
}
