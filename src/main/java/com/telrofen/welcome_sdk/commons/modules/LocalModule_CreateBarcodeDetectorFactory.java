/*
 * Hands the graph a barcode detector built by LocalModule. get() calls getBarcodeDetector(), which
 * reads the application from its provider and passes it with the module to the static
 * createBarcodeDetector(), where a null result from the module is rejected. create() is the static
 * way to build the factory, and each method steps a pair of static counters shared by all
 * instances.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Used Module:
 *
 * {@link LocalModule}
 *
 * Dagger provider of
 * {@link BarcodeDetector}
 */
public final class LocalModule_CreateBarcodeDetectorFactory implements Factory {
    private final LocalModule module;

    private final Provider<Application> applicationProvider;

    // Counters driving the opaque branch checks.
    private static int guardSeed = 1;

    private static int guardCounter;

    @Override
    public final Object get() {
        int i = guardSeed + 33;
        guardCounter = i % 128;
        int i2 = i % 2;
        BarcodeDetector barcodeDetector = getBarcodeDetector();
        int i3 = guardSeed + 125;
        guardCounter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return barcodeDetector;
        }
        int i4 = 32 / 0;
        return barcodeDetector;
    }

    public LocalModule_CreateBarcodeDetectorFactory(LocalModule module,
            Provider<Application> applicationProvider) {

        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public final BarcodeDetector getBarcodeDetector() {
        int i = guardSeed + 25;
        guardCounter = i % 128;
        int i2 = i % 2;
        // The factory caches nothing itself; each get() calls the module method again, so
        // single-instance behaviour must come from whatever wraps this factory.
        BarcodeDetector createBarcodeDetector = createBarcodeDetector(module, applicationProvider.get());
        int i3 = guardCounter + 87;
        guardSeed = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return createBarcodeDetector;
        }
        throw null;
    }

    /**
     * Stores the module and the provider only; nothing is built until get() runs.
     */
    public static LocalModule_CreateBarcodeDetectorFactory create(LocalModule module,
            Provider<Application> applicationProvider) {
        LocalModule_CreateBarcodeDetectorFactory localModule_CreateBarcodeDetectorFactory = new LocalModule_CreateBarcodeDetectorFactory(module, applicationProvider);
        int i = guardSeed + 33;
        guardCounter = i % 128;
        int i2 = i % 2;
        return localModule_CreateBarcodeDetectorFactory;
    }

    public static BarcodeDetector createBarcodeDetector(LocalModule instance,
            Application application) {
        int i = guardSeed + 33;
        guardCounter = i % 128;
        boolean z = i % 2 != 0;
        // checkNotNullFromProvides turns a null from the module into a NullPointerException.
        BarcodeDetector barcodeDetector = Preconditions.checkNotNullFromProvides(instance.createBarcodeDetector(application));
        if (z) {
            int i2 = 48 / 0;
        }
        return barcodeDetector;
    }
}
