/*
 * Runs pending fragment transactions synchronously unless the fragment manager is already
 * destroyed.
 */
package com.zensavan.claro.pay.ui.activities

import androidx.fragment.app.FragmentManager

fun showNormalFragment(supportFragmentManager: FragmentManager) {
    if (!supportFragmentManager.isDestroyed)
        supportFragmentManager.executePendingTransactions()
}
