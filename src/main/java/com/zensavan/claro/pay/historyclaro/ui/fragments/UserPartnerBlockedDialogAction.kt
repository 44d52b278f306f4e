/*
 * A stateless callback object; invoking it has no effect.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

internal object UserPartnerBlockedDialogAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
