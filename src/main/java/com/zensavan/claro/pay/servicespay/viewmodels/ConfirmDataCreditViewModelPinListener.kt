package com.zensavan.claro.pay.servicespay.viewmodels

/**
 * Listener inicial para la captura del PIN de seguridad del usuario.
 * No realiza ninguna acción.
 */
private object ConfirmDataCreditViewModelPinListener: (String?) -> Unit {
        /**
         * Placeholder for the PIN callback; a null PIN is accepted and ignored.
         */
        override fun invoke(pin: String?) {
        }
    }
