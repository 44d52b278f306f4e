/*
 * Dagger factory for QRCodeScanPresenter. get() delegates to createPresenter(), which pulls a
 * repository, a barcode detector and a view from the three providers on every call and passes them
 * to newInstance, so each get() builds a new presenter. create and the constructor only store the
 * providers. The static counter and lastValue are updated from each other along the way.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeScanPresenter_Factory implements Factory {
    // Arithmetic state that decides the branches below
    private static int counter;
    /**
     * counter starts even and is only set to lastValue plus 47 or 63 mod 128, while lastValue is
     * only set to counter plus 71 or 119. So counter stays even and lastValue stays odd.
     */
    private static int lastValue = 1;
    private final Provider<BarcodeDetector> barcodeDetectorProvider;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<QRCodeScanContract.View> viewProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        int i2 = counter + 119;
        lastValue = i2 % 128;
        // counter is even, so i2 is odd (119 on the first call), '(' is chosen and control reaches
        // the plain return below.
        if ((i2 % 2 == 0 ? 'X' : '(') != '(') {
            QRCodeScanPresenter createPresenter = createPresenter();
            int i3 = 56 / 0;
            return createPresenter;
        }
        return createPresenter();
    }

    public QRCodeScanPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<BarcodeDetector> provider2, Provider<QRCodeScanContract.View> provider3) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.barcodeDetectorProvider = provider2;
        this.viewProvider = provider3;
    }

    public final QRCodeScanPresenter createPresenter() {
        int i2 = counter + 71;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        QRCodeScanPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.barcodeDetectorProvider.get(), this.viewProvider.get());
        int i4 = lastValue + 63;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    public static QRCodeScanPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<BarcodeDetector> provider2, Provider<QRCodeScanContract.View> provider3) {
        QRCodeScanPresenter_Factory qRCodeScanPresenter_Factory = new QRCodeScanPresenter_Factory(provider, provider2, provider3);
        int i2 = counter + 71;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        return qRCodeScanPresenter_Factory;
    }

    public static QRCodeScanPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BarcodeDetector barcodeDetector, QRCodeScanContract.View view) {
        QRCodeScanPresenter qRCodeScanPresenter = new QRCodeScanPresenter(incodeWelcomeRepository, barcodeDetector, view);
        int i2 = lastValue + 47;
        counter = i2 % 128;
        // lastValue is odd here, so lastValue + 47 is even (71 + 47 = 118 on the first call) and
        // the presenter is returned directly.
        if (i2 % 2 != 0) {
            int i3 = 27 / 0;
        }
        return qRCodeScanPresenter;
    }
}
