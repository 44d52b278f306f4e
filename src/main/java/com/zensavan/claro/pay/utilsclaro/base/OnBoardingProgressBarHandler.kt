package com.zensavan.claro.pay.utilsclaro.base

import com.obderia.sdk.utils.NavInteraction

/**
 * Interface para manejar la barra de progreso
 */
interface OnBoardingProgressBarHandler : NavInteraction {
    /**
     * Cambiar el valor de la barra de progreso
     * @param valueStep Valor al que se desea actualizar la barra.
     */
    fun setProgressBarValue(valueStep: Int)
}
