/*
 * Dagger module that holds the signature form view given to its constructor and supplies that same
 * instance whenever the graph asks for a BaseSignatureFormContract.View.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseSignatureFormPresenterModule {

    // Call counters updated on every provide call.
    private static int sequenceB = 1;
    private static int sequenceA = 0;
    /**
     * Set once at construction; provideSignatureFormView returns this reference on each call, so
     * one module serves one view.
     */
    private final BaseSignatureFormContract.View mView;

    public BaseSignatureFormPresenterModule(BaseSignatureFormContract.View mView) {
        this.mView = mView;
    }

    @Provides
    BaseSignatureFormContract.View provideSignatureFormView() {
        int obj = sequenceB + 13;
        sequenceA = obj % 128;
        BaseSignatureFormContract.View mView1 = this.mView;
        sequenceA = (sequenceB + 101) % 128;
        return mView1;
    }

}
