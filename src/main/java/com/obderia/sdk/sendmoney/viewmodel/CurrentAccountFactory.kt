/*
 * Each call yields a fresh MutableLiveData<String> whose initial value is empty.
 */
package com.obderia.sdk.sendmoney.viewmodel

import androidx.lifecycle.MutableLiveData

internal object CurrentAccountFactory : () -> MutableLiveData<String> {
	override fun invoke(): MutableLiveData<String> {
		return MutableLiveData("")
	}
}
