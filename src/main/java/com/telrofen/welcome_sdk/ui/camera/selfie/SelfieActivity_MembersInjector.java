/*
 * Fills in a SelfieActivity's dependencies. create builds an injector from two providers. Each
 * injectMembers call takes one value from each provider. It passes the streaming manager to the
 * shared camera-activity injector and the presenter to injectMSelfiePresenter, which writes the
 * activity's selfiePresenter field. The untyped overload casts its argument and forwards to the
 * typed one. The static counters are shared by every instance, and each call rewrites them as a
 * sum modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfieActivity_MembersInjector implements MembersInjector {
	private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

	private final Provider<SelfiePresenter> mSelfiePresenterProvider;
	// Counters that pick the branch taken in each method.
	private static int branchCounter = 0;
	private static int branchToggle = 1;

	/**
	 * This is the raw MembersInjector entry point. An argument that is not a SelfieActivity fails
	 * the cast with a ClassCastException before any field is set.
	 */
	@Override
	public final void injectMembers(Object o) {
		int i = branchCounter + 35;
		branchToggle = i % 128;
		i %= 2;
		injectMembers((SelfieActivity) o);
		if (i != 0) {
			return;
		}
		throw new NullPointerException();
	}

	public SelfieActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<SelfiePresenter> mSelfiePresenterProvider) {
		this.videoStreamingManagerProvider = videoStreamingManagerProvider;
		this.mSelfiePresenterProvider = mSelfiePresenterProvider;
	}

	public static MembersInjector<SelfieActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<SelfiePresenter> mSelfiePresenterProvider) {
		SelfieActivity_MembersInjector injector = new SelfieActivity_MembersInjector(videoStreamingManagerProvider, mSelfiePresenterProvider);
		int i = branchToggle + 53;
		branchCounter = i % 128;
		if (i % 2 == 0) {
			return injector;
		}
		throw new NullPointerException();
	}


	/**
	 * Both providers are asked again on every call. Whether the activity gets a fresh object or a
	 * shared one depends on how each provider is scoped.
	 */
	public final void injectMembers(SelfieActivity instance) {
		int i = branchToggle + 1;
		branchCounter = i % 128;
		if (i % 2 == 0) {
			CameraActivity_MembersInjector.injectVideoStreamingManager(instance, this.videoStreamingManagerProvider.get());
			injectMSelfiePresenter(instance, this.mSelfiePresenterProvider.get());
			return;
		}
		CameraActivity_MembersInjector.injectVideoStreamingManager(instance, this.videoStreamingManagerProvider.get());
		injectMSelfiePresenter(instance, this.mSelfiePresenterProvider.get());
		throw new NullPointerException();
	}


	/**
	 * Assigns the field directly with no null check, so a null presenter is stored as given.
	 */
	public static void injectMSelfiePresenter(SelfieActivity instance, SelfiePresenter selfiePresenter) {
		// Worked example: with branchCounter at 0, i is 125, which is odd. branchToggle becomes
		// 125 and the method returns normally after the assignment.
		int i = branchCounter + 125;
		branchToggle = i % 128;
		i %= 2;
		instance.selfiePresenter = selfiePresenter;
		if (i == 0) {
			throw new ArithmeticException("/ by zero");
		}

		i = branchCounter + 29;
		branchToggle = i % 128;
		i %= 2;
	}


}
