/*
 * Singleton callback whose invoke does nothing.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

internal object ShowAlertNoOpAction : Function0<Unit> {
    override fun invoke() {}
}
