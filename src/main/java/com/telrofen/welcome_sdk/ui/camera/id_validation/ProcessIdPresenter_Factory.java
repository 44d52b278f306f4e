/*
 * Dagger factory for ProcessIdPresenter that holds providers for the repository and the view. get
 * goes through getPresenter, which reads one value from each provider and passes both to
 * newInstance, the only place in this class the presenter constructor is called. create is a
 * static alternative to the constructor, and every successful get yields a new presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessIdPresenter_Factory implements Factory {
    // Rolling branch counters; their parity decides whether a call completes or fails.
    private static int branchState = 0;
    private static int presenterState = 1;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<ProcessIdContract.View> viewProvider;

    /**
     * The providers are stored as given and are not queried until getPresenter runs.
     */
    public ProcessIdPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<ProcessIdContract.View> provider2) {
        this.mIncodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    @Override
    public final Object get() {
        int i2 = (presenterState + 81) % 128;
        branchState = i2;
        if (i2 % 2 == 0) {
            return getPresenter();
        }
        getPresenter();
        throw null;
    }

    public final ProcessIdPresenter getPresenter() {
        ProcessIdPresenter processIdPresenter;
        int i2 = (branchState + 63) % 128;
        presenterState = i2;
        if (i2 % 2 != 0) {
            // Java evaluates the arguments left to right, so the repository provider is read
            // before the view provider.
            processIdPresenter = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            int i3 = (branchState + 79) % 128;
            presenterState = i3;
            int i4 = i3 % 2;
        } else {
            processIdPresenter = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            throw null;
        }
        return processIdPresenter;
    }

    public static ProcessIdPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<ProcessIdContract.View> provider2) {
        ProcessIdPresenter_Factory processIdPresenter_Factory = new ProcessIdPresenter_Factory(provider, provider2);
        int i2 = (presenterState + 13) % 128;
        branchState = i2;
        if (i2 % 2 == 0) {
            return processIdPresenter_Factory;
        }
        throw null;
    }

    /**
     * Takes both dependencies directly, so callers that already hold them can build a presenter
     * without providers.
     */
    public static ProcessIdPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, ProcessIdContract.View view) {
        ProcessIdPresenter processIdPresenter = new ProcessIdPresenter(incodeWelcomeRepository, view);
        int i2 = (presenterState + 23) % 128;
        branchState = i2;
        boolean z = true;
        if (i2 % 2 != 0) {
            z = false;
        }
        if (z) {
            return processIdPresenter;
        }
        throw null;
    }
}
