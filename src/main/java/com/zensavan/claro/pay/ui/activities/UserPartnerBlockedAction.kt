/*
 * No-op action: invoking it returns immediately with no effect.
 */
package com.zensavan.claro.pay.ui.activities

object UserPartnerBlockedAction : () -> Unit{

    override fun invoke() {
        return
    }
}
