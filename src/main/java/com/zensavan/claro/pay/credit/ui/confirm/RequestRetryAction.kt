package com.zensavan.claro.pay.credit.ui.confirm

/**
 * Retries the request while fewer than three attempts have been made.
 */
private class RequestRetryAction(@JvmField val fragment: ConfirmCreditTicketFragment) : () -> Unit {

    override fun invoke() {
        // The check runs before the increment, so setupRequest runs at most three times.
        if (fragment.counterRequest < 3) {
            fragment.setupRequest()
            fragment.counterRequest += 1
        }
    }

}
