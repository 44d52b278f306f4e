/*
 * On error-alert accept, records the metric, then finishes the fragment's hosting activity.
 */
package com.zensavan.claro.pay.servicespay.ui

internal class AlertErrorAcceptAction(
    private val fragment: ConfirmDataServicesFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.sendMetricAlertErrorAccept()
        fragment.requireActivity().finish()
    }
}
