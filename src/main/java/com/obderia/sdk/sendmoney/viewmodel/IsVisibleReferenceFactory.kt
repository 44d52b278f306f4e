/*
 * Each call yields a fresh data-binding ObservableBoolean that starts out false.
 */
package com.obderia.sdk.sendmoney.viewmodel

import androidx.databinding.ObservableBoolean

internal object IsVisibleReferenceFactory : () -> ObservableBoolean {
	override fun invoke(): ObservableBoolean {
		return ObservableBoolean(false)
	}
}
