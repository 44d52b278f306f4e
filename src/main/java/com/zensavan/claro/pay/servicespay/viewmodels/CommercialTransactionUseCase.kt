package com.zensavan.claro.pay.servicespay.viewmodels

import javax.inject.Inject

/**
 * The commerce-transaction use case that ConfirmDataCreditViewModel holds (a lateinit it never calls): declared with
 * no members, since no caller uses any.
 */
class CommercialTransactionUseCase @Inject constructor()
