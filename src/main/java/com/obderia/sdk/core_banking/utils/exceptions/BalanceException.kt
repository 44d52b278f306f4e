/*
 * IOException subtype carrying only a message, with no added behavior.
 */
package com.obderia.sdk.core_banking.utils.exceptions

import java.io.IOException

class BalanceException(message: String) : IOException(message) {

}
