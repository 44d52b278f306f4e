/*
 * Clears several RxJava CompositeDisposable containers in one call. A null array or null entries
 * are skipped, and clear disposes the held subscriptions while each container stays open for new
 * ones.
 */
package com.telrofen.welcome_sdk.commons.utils;

import io.reactivex.disposables.CompositeDisposable;

public final class DisposableUtils {

	private static int counterA = 1;
	private static int counterB = 0;

	public static void clearAll(CompositeDisposable... disposables) {
		if (disposables == null) {
			int result = counterB + 73;
			counterA = result % 128;
			if (result % 2 == 0) {
				int trap = 20 / 0;
				return;
			}
			return;
		}
		for (CompositeDisposable disposable : disposables) {
			if (disposable != null) {
				int tempCounter = counterA + 75;
				counterB = tempCounter % 128;
				int useModulo = tempCounter % 2 != 0 ? 1 : 0;
				disposable.clear();
				if (useModulo != 0) {
					throw null;
				}
			}
		}
	}
}
