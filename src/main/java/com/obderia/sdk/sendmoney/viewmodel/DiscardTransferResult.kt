/*
 * Accepts a Result<String> and ignores it, so invoking it has no effect.
 */
package com.obderia.sdk.sendmoney.viewmodel

import com.obderia.sdk.core.utils.Result

internal object DiscardTransferResult : (Result<String>) -> Unit {
	override fun invoke(result: Result<String>) {
	}
}
