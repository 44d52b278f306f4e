package com.obderia.sdk.utils

import java.io.IOException

/**
 * The message is not passed to IOException, so getMessage() returns null.
 */
class NoInternetException(message: String): IOException()
