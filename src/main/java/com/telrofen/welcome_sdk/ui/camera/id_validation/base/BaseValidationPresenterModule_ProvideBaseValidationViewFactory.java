/*
 * Supplies, as a Dagger Factory, the BaseValidationContract.View that a
 * BaseValidationPresenterModule provides. The constructor or create wraps one module. get runs
 * through getBaseValidationView to the static provideBaseValidationView, which asks the module for
 * the view and passes it through Preconditions.checkNotNullFromProvides. Nothing is cached, so
 * every request asks the module again. The two static counters are shared by every instance and by
 * the static methods.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseValidationPresenterModule_ProvideBaseValidationViewFactory implements Factory {
    // Call counters; their parity decides whether getBaseValidationView() succeeds
    private static int counterB;
    private static int counterA = 1;
    /**
     * Stored as given and read on each view request; the constructor does no null check, so a null
     * module fails only when a view is first requested.
     */
    private final BaseValidationPresenterModule module;

    @Override // javax.inject.Provider
    public final Object get() {
        int i2 = counterA + 69;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        BaseValidationContract.View view = getBaseValidationView();
        int i4 = counterA + 113;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return view;
    }

    public BaseValidationPresenterModule_ProvideBaseValidationViewFactory(BaseValidationPresenterModule baseValidationPresenterModule) {
        this.module = baseValidationPresenterModule;
    }

    public final BaseValidationContract.View getBaseValidationView() {
        int i2 = counterA + 91;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        BaseValidationContract.View provideBaseValidationView = provideBaseValidationView(this.module);
        int i4 = counterB + 43;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            return provideBaseValidationView;
        }
        // An even counter ends in a NullPointerException
        throw null;
    }

    /**
     * Static counterpart of the constructor, returning a new factory on every call.
     */
    public static BaseValidationPresenterModule_ProvideBaseValidationViewFactory create(BaseValidationPresenterModule baseValidationPresenterModule) {
        BaseValidationPresenterModule_ProvideBaseValidationViewFactory baseValidationPresenterModule_ProvideBaseValidationViewFactory = new BaseValidationPresenterModule_ProvideBaseValidationViewFactory(baseValidationPresenterModule);
        int i4 = counterB + 115;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return baseValidationPresenterModule_ProvideBaseValidationViewFactory;
    }

    /**
     * Static, so a view can be taken from a module without building a factory first.
     */
    public static BaseValidationContract.View provideBaseValidationView(BaseValidationPresenterModule baseValidationPresenterModule) {
        int i2 = counterB + 41;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null view is never passed on from here.
        BaseValidationContract.View view = Preconditions.checkNotNullFromProvides(baseValidationPresenterModule.provideBaseValidationView());
        int i4 = counterA + 51;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return view;
    }
}
