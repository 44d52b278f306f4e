package com.zensavan.claro.pay.domiciliation.ui.home

/**
 * Handles errors from the Paquetes recargas section flow by ignoring them.
 */
class PaquetesRecargasSectionErrorHandler {

    /**
     * Called when the section flow throws. Does nothing.
     *
     * @param error The exception thrown during load.
     */
    suspend operator fun invoke(error: Throwable) {}
}
