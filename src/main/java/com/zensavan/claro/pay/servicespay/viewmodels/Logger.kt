package com.zensavan.claro.pay.servicespay.viewmodels

import java.util.logging.Logger

/** The java.util.logging logger named after the receiver's class, as the credit view model declares it. */
internal fun Any.logger(): Logger = Logger.getLogger(javaClass.name)
