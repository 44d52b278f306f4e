package com.zensavan.claro.pay.domiciliation.ui.home

/**
 * Handles errors from the Amigo Paguitos section flow by ignoring them.
 */
class AmigoPaguitosSectionErrorHandler {

    /**
     * Called when the section flow throws. Does nothing.
     *
     * @param error The exception thrown during load.
     */
    suspend operator fun invoke(error: Throwable) {}
}
