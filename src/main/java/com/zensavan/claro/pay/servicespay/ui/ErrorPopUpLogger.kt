/*
 * Callback that logs an error pop-up event once GPS coordinates arrive, combining the fragment's
 * payment fields, the AppError message and four mutable string holders.
 */
package com.zensavan.claro.pay.servicespay.ui

import com.zensavan.claro.pay.utilsclaro.MonitorLogEvent
import com.obderia.sdk.core.utils.AppError
import kotlin.jvm.internal.Ref

internal class ErrorPopUpLogger(
    private val fragment: ConfirmDataServicesFragment,
    private val appError: AppError,
    private val productId: Ref.ObjectRef<String?>,
    private val errorMessage: Ref.ObjectRef<String?>,
    private val errorTile: Ref.ObjectRef<String?>,
    private val errorCp: Ref.ObjectRef<String?>
) : Function2<String, String, Unit> {

    /**
     * The holders are read through element at call time, so values assigned after this object is
     * built are the ones logged.
     */
    override fun invoke(latitude: String, longitude: String) {
        // A missing serviceId argument is logged as an empty string.
        val positionInSourceSdk = fragment.arguments?.getString("serviceId") ?: ""
        fragment.viewModel.eventLog.setEvent(
            category = "E-ERROR-POP-UP-PMT-SER",
            amount = fragment.amountTotal,
            commission = fragment.commission,
            type = fragment.viewModel.paymentMethod.value,
            gpslatitude = latitude,
            gpslongitude = longitude,
            serviceId = positionInSourceSdk,
            errorMessage = errorMessage.element,
            errorTitle = errorTile.element,
            errorCP = errorCp.element,
            provider_id = productId.element,
            errorText = appError.message
        )
    }
}
