/*
 * Dagger factory that supplies the scan view by asking a QRCodeScanPresenterModule for it. get()
 * calls createView(), which passes the stored module to the static provideQRCodeScanView, where
 * Preconditions.checkNotNullFromProvides rejects a null view. Along this path the two static ints
 * are rewritten, each from the other plus a constant, mod 128.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory implements Factory {
    // Arithmetic state that decides the branches below
    private static int counter;
    /**
     * lastValue starts odd and is only ever set to counter plus 87 mod 128. counter is only set to
     * lastValue plus an odd constant mod 128. So lastValue stays odd and counter stays even.
     */
    private static int lastValue = 1;
    private final QRCodeScanPresenterModule module;

    public static QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory create(QRCodeScanPresenterModule qRCodeScanPresenterModule) {
        QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory qRCodeScanPresenterModule_ProvideQRCodeScanViewFactory = new QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(qRCodeScanPresenterModule);
        int i2 = lastValue + 81;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return qRCodeScanPresenterModule_ProvideQRCodeScanViewFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i2 = lastValue + 37;
        counter = i2 % 128;
        QRCodeScanContract.View createView;
        // Because lastValue is odd, lastValue + 37 is even; on the first call 1 + 37 = 38, so this
        // branch is taken.
        if (i2 % 2 == 0) {
            createView = createView();
        } else {
            createView = createView();
            int i3 = 17 / 0;
        }
        int i4 = lastValue + 75;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return createView;
    }

    public QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(QRCodeScanPresenterModule qRCodeScanPresenterModule) {
        this.module = qRCodeScanPresenterModule;
    }

    public final QRCodeScanContract.View createView() {
        int i2 = lastValue + 95;
        counter = i2 % 128;
        int i3 = i2 % 2;
        QRCodeScanContract.View provideQRCodeScanView = provideQRCodeScanView(this.module);
        int i4 = lastValue + 43;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return provideQRCodeScanView;
    }

    public static QRCodeScanContract.View provideQRCodeScanView(QRCodeScanPresenterModule qRCodeScanPresenterModule) {
        int i2 = counter + 87;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        QRCodeScanContract.View view = Preconditions.checkNotNullFromProvides(qRCodeScanPresenterModule.provideQRCodeScanView());
        int i4 = lastValue + 73;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return view;
    }
}
