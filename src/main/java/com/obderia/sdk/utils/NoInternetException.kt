package com.obderia.sdk.utils

import java.io.IOException

/**
 * The message is passed to IOException, so getMessage() returns it.
 */
class NoInternetException(message: String): IOException(message)
