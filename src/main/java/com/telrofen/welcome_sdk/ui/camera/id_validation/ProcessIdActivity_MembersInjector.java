/*
 * Dagger members injector for ProcessIdActivity, built by create around a presenter provider. The
 * untyped injectMembers casts its argument and delegates to the typed overload. That overload
 * pulls a value from the provider and passes it to the static injectMPresenter, which assigns it.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into the activity's mPresenter field; the two counters are static, so every
 * instance shares them.
 */
public final class ProcessIdActivity_MembersInjector implements MembersInjector {
    // Rolling branch counters; their parity decides whether a call completes or fails.
    private static int branchState = 0;
    private static int valueState = 1;
    /**
     * This provider is queried once per injectMembers call, so each injection receives whatever
     * the provider returns at that moment.
     */
    private final Provider<ProcessIdPresenter> mPresenterProvider;

    @Override
    public final void injectMembers(Object instance) {
        int i2 = (branchState + 3) % 128;
        valueState = i2;
        int i3 = i2 % 2;
        // The cast throws ClassCastException if the instance is not a ProcessIdActivity.
        injectMembers((ProcessIdActivity) instance);
        int i4 = (valueState + 19) % 128;
        branchState = i4;
        int i5 = i4 % 2;
    }

    public ProcessIdActivity_MembersInjector(Provider<ProcessIdPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<ProcessIdActivity> create(Provider<ProcessIdPresenter> provider) {
        ProcessIdActivity_MembersInjector processIdActivity_MembersInjector = new ProcessIdActivity_MembersInjector(provider);
        int i2 = (branchState + 109) % 128;
        valueState = i2;
        if (i2 % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return processIdActivity_MembersInjector;
    }

    public final void injectMembers(ProcessIdActivity processIdActivity) {
        int i2 = (valueState + 81) % 128;
        branchState = i2;
        if (i2 % 2 != 0) {
            injectMPresenter(processIdActivity, this.mPresenterProvider.get());
            throw null;
        } else {
            injectMPresenter(processIdActivity, this.mPresenterProvider.get());
        }
    }

    /**
     * This method is static so a presenter can be assigned without an injector instance. It stores
     * the reference exactly as given, including null.
     */
    public static void injectMPresenter(ProcessIdActivity processIdActivity, ProcessIdPresenter processIdPresenter) {
        boolean z;
        int i2 = (branchState + 125) % 128;
        valueState = i2;
        if (i2 % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        processIdActivity.mPresenter = processIdPresenter;
        if (!z) {
            throw null;
        }
    }
}
