/*
 * Supplies the SelfieContract.View that the presenter module declares. get delegates to getView,
 * which calls the static provideSelfieView with the stored module. That method asks the module for
 * its view and passes the result through Dagger's checkNotNullFromProvides, so a null from the
 * module raises a NullPointerException instead of being injected. create only wraps a module in a
 * new factory.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfiePresenterModule_ProvideSelfieViewFactory implements Factory {
	private final SelfiePresenterModule module;
	// Counters that pick the branch taken in each method.
	private static int branchCounter = 0;
	private static int branchToggle = 1;

	public SelfiePresenterModule_ProvideSelfieViewFactory(SelfiePresenterModule module) {
		this.module = module;
	}

	@Override
	public final Object get() {
		int i = branchToggle + 33;
		branchCounter = i % 128;
		SelfieContract.View view;
		if (i % 2 == 0) {
			view = getView();
		} else {
			view = getView();
			throw new ArithmeticException("/ by zero");
		}
		i = branchCounter + 73;
		branchToggle = i % 128;
		i %= 2;
		return view;
	}

	public final SelfieContract.View getView() {
		int i = branchToggle + 67;
		branchCounter = i % 128;
		SelfieContract.View view;
		if (i % 2 == 0) {
			view = provideSelfieView(this.module);
		} else {
			view = provideSelfieView(this.module);
			throw new ArithmeticException("/ by zero");
		}
		i = branchToggle + 37;
		branchCounter = i % 128;
		i %= 2;
		return view;
	}

	public static SelfiePresenterModule_ProvideSelfieViewFactory create(SelfiePresenterModule module) {
		SelfiePresenterModule_ProvideSelfieViewFactory provideSelfieViewFactory = new SelfiePresenterModule_ProvideSelfieViewFactory(module);
		int i = branchToggle + 61;
		branchCounter = i % 128;
		i %= 2;
		return provideSelfieViewFactory;
	}


	/**
	 * Being static, this method needs only a module and no factory instance.
	 */
	public static SelfieContract.View provideSelfieView(SelfiePresenterModule instance) {
		// Worked example: with branchToggle at 1, i is 108, which is even. branchCounter becomes
		// 108 and the checked view is returned.
		int i = 107 + branchToggle;
		branchCounter = i % 128;
		i %= 2;
		SelfieContract.View provideSelfieView = Preconditions.checkNotNullFromProvides(instance.provideSelfieView());
		if (i == 0) {
			return provideSelfieView;
		} else {
			throw new ArithmeticException("/ by zero");
		}
	}


}
