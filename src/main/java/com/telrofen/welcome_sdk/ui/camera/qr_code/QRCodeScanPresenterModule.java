/*
 * Dagger module that keeps the view handed to its constructor and returns that same instance from
 * provideQRCodeScanView.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.Module;
import dagger.Provides;

@Module
public class QRCodeScanPresenterModule {
    // Arithmetic state that decides the branch below
    private static int lastValue;
    private static int counter = 1;
    private final QRCodeScanContract.View mView;

    @Provides
    QRCodeScanContract.View provideQRCodeScanView() {
        int i2 = counter + 11;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        QRCodeScanContract.View view = this.mView;
        int i4 = counter + 113;
        lastValue = i4 % 128;
        // counter is never written, so i4 is 114, which is even, and the stored view is returned
        // here.
        if (!(i4 % 2 != 0)) {
            return view;
        }
        Object obj = null;
        obj.hashCode();
        return view;
    }

    public QRCodeScanPresenterModule(QRCodeScanContract.View view) {
        this.mView = view;
    }
}
