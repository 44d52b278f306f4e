/*
 * Each call yields a fresh MutableLiveData<Boolean> that starts out false.
 */
package com.obderia.sdk.sendmoney.viewmodel

import androidx.lifecycle.MutableLiveData

internal object IsErrorConceptFactory : () -> MutableLiveData<Boolean> {
	override fun invoke(): MutableLiveData<Boolean> {
		return MutableLiveData(false)
	}
}
