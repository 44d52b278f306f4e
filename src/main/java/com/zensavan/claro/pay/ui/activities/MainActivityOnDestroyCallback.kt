/*
 * Singleton (Int) -> Unit that ignores every event it receives.
 */
package com.zensavan.claro.pay.ui.activities

object MainActivityOnDestroyCallback : (Int) -> Unit {
    override fun invoke(event: Int) = Unit
}
