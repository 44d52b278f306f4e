/*
 * Builds SelfiePresenter instances from four providers: a repository, a selfie face detector, a
 * recognition manager and the selfie view. get forwards to createPresenter. createPresenter
 * resolves each provider once, in that order, and passes the results to the static newInstance,
 * where the constructor is called. create only stores the providers in a new factory, so nothing
 * is resolved until get runs. Every method also updates the pair of static counters modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfiePresenter_Factory implements Factory {
	private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
	private final Provider<IncodeSelfieFaceDetector> faceDetectorProvider;

	private final Provider<RecogManager> recogManagerProvider;
	private final Provider<SelfieContract.View> viewProvider;
	// Counters that pick the branch taken in each method.
	private static int branchCounter = 0;

	private static int branchToggle = 1;

	public SelfiePresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<IncodeSelfieFaceDetector> faceDetectorProvider, Provider<RecogManager> recogManagerProvider, Provider<SelfieContract.View> viewProvider) {
		this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
		this.faceDetectorProvider = faceDetectorProvider;
		this.recogManagerProvider = recogManagerProvider;
		this.viewProvider = viewProvider;
	}

	public final SelfiePresenter createPresenter() {
		int i = 67 + branchCounter;
		branchToggle = i % 128;
		i %= 2;
		// Java evaluates arguments left to right, so the repository is resolved first. A provider
		// that throws stops creation before the constructor runs.
		SelfiePresenter presenter = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.faceDetectorProvider.get(), this.recogManagerProvider.get(), this.viewProvider.get());
		i = branchToggle + 95;
		branchCounter = i % 128;
		if (i % 2 == 0) {
			return presenter;
		}
		throw new NullPointerException();
	}

	@Override
	public final Object get() {
		int i = branchToggle + 61;
		branchCounter = i % 128;
		i %= 2;
		SelfiePresenter presenter = createPresenter();
		i = branchCounter + 71;
		branchToggle = i % 128;
		i %= 2;
		return presenter;
	}

	public static SelfiePresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<IncodeSelfieFaceDetector> faceDetectorProvider, Provider<RecogManager> recogManagerProvider, Provider<SelfieContract.View> viewProvider) {
		SelfiePresenter_Factory selfiePresenterFactory = new SelfiePresenter_Factory(incodeWelcomeRepositoryProvider, faceDetectorProvider, recogManagerProvider, viewProvider);
		// Worked example: with branchCounter at 0, i is 15, which is odd. branchToggle becomes 15
		// and the new factory is returned.
		int i = 15 + branchCounter;
		branchToggle = i % 128;
		if (i % 2 == 0) {
			throw new ArithmeticException("/ by zero");
		} else {
			return selfiePresenterFactory;
		}
	}


	/**
	 * Takes values that are already resolved instead of providers, so a presenter can be built
	 * without a factory instance.
	 */
	public static SelfiePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, IncodeSelfieFaceDetector faceDetector, RecogManager recogManager, SelfieContract.View view) {
		SelfiePresenter selfiePresenter = new SelfiePresenter(incodeWelcomeRepository, faceDetector, recogManager, view);
		int i = 25 + branchToggle;
		branchCounter = i % 128;
		i %= 2;
		return selfiePresenter;
	}


}
