/*
 * Click callback that only reports the technical-error metric through the fragment.
 */
package com.zensavan.claro.pay.servicespay.ui

internal class ShowErrorTechClickAction(
    private val fragment: ConfirmDataServicesFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.sendMetricShowErrorTechClick()
    }
}
