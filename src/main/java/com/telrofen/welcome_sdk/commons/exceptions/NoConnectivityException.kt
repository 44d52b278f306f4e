package com.telrofen.welcome_sdk.commons.exceptions

import java.io.IOException

/** Thrown by the network interceptors when the device has no connection. */
class NoConnectivityException : IOException()
