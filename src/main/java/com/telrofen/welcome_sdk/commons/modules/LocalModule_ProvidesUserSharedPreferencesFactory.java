/*
 * Supplies the app's shared preferences from LocalModule to the graph. get() goes through
 * getSharedPreferences(), which takes the application from its provider and calls the static
 * providesUserSharedPreferences(). There the module opens the preferences, and a null result is
 * rejected. Two static counters, shared by every instance and set first to 0 and 1, are stepped
 * modulo 128 in each method.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Used Module:
 *
 * {@link LocalModule}
 *
 * Dagger provider of {@link SharedPreferences}
 */
public final class LocalModule_ProvidesUserSharedPreferencesFactory
        implements Factory {
    private final LocalModule module;

    /**
     * Queried on each call rather than once at construction, so the application is looked up only
     * when preferences are needed.
     */
    private final Provider<Application> applicationProvider;

    // Counters driving the opaque branch checks.
    private static int guardCounter;

    private static int guardSeed;

    static {
        guardCounter = 0;
        guardSeed = 1;
    }

    @Override
    public final Object get() {
        int i = guardSeed + 47;
        guardCounter = i % 128;
        int i2 = i % 2;
        SharedPreferences sharedPreferences = getSharedPreferences();
        int i3 = guardSeed + 105;
        guardCounter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return sharedPreferences;
        }
        int i4 = 22 / 0;
        return sharedPreferences;
    }

    public LocalModule_ProvidesUserSharedPreferencesFactory(LocalModule module,
            Provider<Application> applicationProvider) {

        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public final SharedPreferences getSharedPreferences() {
        int i = guardCounter + 95;
        guardSeed = i % 128;
        if (!(i % 2 == 0)) {
            // Nothing is cached here; every call reaches the module method again.
            SharedPreferences providesUserSharedPreferences = providesUserSharedPreferences(module, applicationProvider.get());
            int i2 = guardSeed + 9;
            guardCounter = i2 % 128;
            if (!(i2 % 2 != 0)) {
                return providesUserSharedPreferences;
            }
            int i3 = 29 / 0;
            return providesUserSharedPreferences;
        }
        providesUserSharedPreferences(module, applicationProvider.get());
        throw null;
    }

    public static LocalModule_ProvidesUserSharedPreferencesFactory create(LocalModule module,
            Provider<Application> applicationProvider) {
        // Stores the module and the provider; the application is not read until get() runs.
        LocalModule_ProvidesUserSharedPreferencesFactory localModule_ProvidesUserSharedPreferencesFactory = new LocalModule_ProvidesUserSharedPreferencesFactory(module, applicationProvider);
        int i = guardSeed + 99;
        guardCounter = i % 128;
        int i2 = i % 2;
        return localModule_ProvidesUserSharedPreferencesFactory;
    }

    public static SharedPreferences providesUserSharedPreferences(LocalModule instance,
            Application application) {
        // Can be called without a factory instance by code that already holds the module and the
        // application.
        int i = guardCounter + 49;
        guardSeed = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never see null.
        SharedPreferences providesUserSharedPreferences = Preconditions.checkNotNullFromProvides(instance.providesUserSharedPreferences(application));
        int i3 = guardSeed + 75;
        guardCounter = i3 % 128;
        int i4 = i3 % 2;
        return providesUserSharedPreferences;
    }
}
