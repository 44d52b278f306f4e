/*
 * Message-less Throwable that signals no internet, separate from NoInternetException.
 */
package com.obderia.sdk.core

class NoInternetError: Throwable()
