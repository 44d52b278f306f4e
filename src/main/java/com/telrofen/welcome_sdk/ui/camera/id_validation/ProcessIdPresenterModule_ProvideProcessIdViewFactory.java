/*
 * Dagger factory that obtains a ProcessIdContract.View from a ProcessIdPresenterModule. get calls
 * getView, which passes the stored module to the static provideProcessIdView. That method calls
 * the module's provideProcessIdView and checks the result for null. The constructor and create
 * only store the module, and the view is requested again on every get.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessIdPresenterModule_ProvideProcessIdViewFactory implements Factory {
    // Rolling branch counters; their parity decides whether a call completes or fails.
    private static int branchState = 0;
    private static int moduleState = 1;
    private final ProcessIdPresenterModule module;

    public ProcessIdPresenterModule_ProvideProcessIdViewFactory(ProcessIdPresenterModule processIdPresenterModule) {
        this.module = processIdPresenterModule;
    }

    @Override
    public final Object get() {
        int i2 = (moduleState + 45) % 128;
        branchState = i2;
        if (i2 % 2 == 0) {
            ProcessIdContract.View view = getView();
            int i3 = (branchState + 93) % 128;
            moduleState = i3;
            int i4 = i3 % 2;
            return view;
        } else {
            getView();
            throw null;
        }
    }

    public final ProcessIdContract.View getView() {
        int i2 = (moduleState + 25) % 128;
        branchState = i2;
        int i3 = i2 % 2;
        ProcessIdContract.View provideProcessIdView = provideProcessIdView(this.module);
        int i4 = (moduleState + 103) % 128;
        branchState = i4;
        if (i4 % 2 == 0) {
            return provideProcessIdView;
        }
        throw null;
    }

    /**
     * Static alternative to the constructor; it takes the module the factory will read views from.
     */
    public static ProcessIdPresenterModule_ProvideProcessIdViewFactory create(ProcessIdPresenterModule processIdPresenterModule) {
        ProcessIdPresenterModule_ProvideProcessIdViewFactory processIdPresenterModule_ProvideProcessIdViewFactory = new ProcessIdPresenterModule_ProvideProcessIdViewFactory(processIdPresenterModule);
        int i2 = (moduleState + 15) % 128;
        branchState = i2;
        if (i2 % 2 != 0) {
            throw null;
        } else {
            return processIdPresenterModule_ProvideProcessIdViewFactory;
        }
    }

    /**
     * This method is static so it can be called with any module instance without building a
     * factory.
     */
    public static ProcessIdContract.View provideProcessIdView(ProcessIdPresenterModule processIdPresenterModule) {
        int i2 = (branchState + 35) % 128;
        moduleState = i2;
        boolean z = true;
        if (i2 % 2 == 0) {
            z = false;
        }
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // this method never hands back a null view.
        ProcessIdContract.View view = Preconditions.checkNotNullFromProvides(processIdPresenterModule.provideProcessIdView());
        if (z) {
            int i3 = (moduleState + 93) % 128;
            branchState = i3;
            if (i3 % 2 == 0) {
                return view;
            }
            throw null;
        } else {
            throw null;
        }
    }
}
