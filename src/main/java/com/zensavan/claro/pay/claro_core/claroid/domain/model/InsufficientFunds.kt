package com.zensavan.claro.pay.claro_core.claroid.domain.model

/**
 * The charge was refused because the balance does not cover it; the message is the server's
 * balance text shown to the user.
 */
class InsufficientFunds(message: String) : UserFriendlyError(message)
