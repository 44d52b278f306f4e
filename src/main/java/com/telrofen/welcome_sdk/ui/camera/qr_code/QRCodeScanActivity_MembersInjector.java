/*
 * Dagger members injector that fills a QRCodeScanActivity's injected fields from two stored
 * providers. The video streaming manager goes through CameraActivity_MembersInjector's setter, and
 * the presenter goes through this class's own static setter. The Object overload of injectMembers
 * casts its argument and forwards to the typed overload, which calls get() on both providers at
 * injection time. Along the way the methods rewrite the shared static lastValue from counter.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeScanActivity_MembersInjector implements MembersInjector {
    // Arithmetic state that decides the branches below
    private static int lastValue;
    /**
     * This is only read in this class, so it stays 1 and every branch test below sees a fixed
     * value.
     */
    private static int counter = 1;
    private final Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider;
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

    public static MembersInjector<QRCodeScanActivity> create(Provider<VideoStreamingManager> provider, Provider<QRCodeScanPresenter> provider2) {
        QRCodeScanActivity_MembersInjector qRCodeScanActivity_MembersInjector = new QRCodeScanActivity_MembersInjector(provider, provider2);
        int i2 = counter + 29;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        return qRCodeScanActivity_MembersInjector;
    }

    @Override // dagger.MembersInjector
    public final void injectMembers(Object instance) {
        int i2 = counter + 15;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        injectMembers((QRCodeScanActivity) instance);
        int i4 = counter + 29;
        lastValue = i4 % 128;
        // counter + 29 is 30, which is even, so the test yields '*' and the method returns here.
        if ((i4 % 2 != 0 ? ')' : '*') != ')') {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    public QRCodeScanActivity_MembersInjector(Provider<VideoStreamingManager> provider, Provider<QRCodeScanPresenter> provider2) {
        this.videoStreamingManagerProvider = provider;
        this.qrCodeScanPresenterProvider = provider2;
    }

    public final void injectMembers(QRCodeScanActivity qRCodeScanActivity) {
        int i2 = counter + 23;
        lastValue = i2 % 128;
        // counter + 23 is 24, which is even, so '-' is picked and the first block performs both
        // injections and returns.
        if ((i2 % 2 != 0 ? ':' : '-') != ':') {
            // The video streaming manager is set before the presenter, and each provider's get()
            // runs once per injection.
            CameraActivity_MembersInjector.injectVideoStreamingManager(qRCodeScanActivity, this.videoStreamingManagerProvider.get());
            injectQrCodeScanPresenter(qRCodeScanActivity, this.qrCodeScanPresenterProvider.get());
            return;
        }
        CameraActivity_MembersInjector.injectVideoStreamingManager(qRCodeScanActivity, this.videoStreamingManagerProvider.get());
        injectQrCodeScanPresenter(qRCodeScanActivity, this.qrCodeScanPresenterProvider.get());
        Object obj = null;
        obj.hashCode();
    }

    public static void injectQrCodeScanPresenter(QRCodeScanActivity qRCodeScanActivity, QRCodeScanPresenter qRCodeScanPresenter) {
        int i2 = counter + 105;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        // No null check is made here.
        qRCodeScanActivity.qrCodeScanPresenter = qRCodeScanPresenter;
        int i4 = counter + 97;
        lastValue = i4 % 128;
        // counter + 97 is 98, which is even, so the assignment above is followed by a plain
        // return.
        if ((i4 % 2 != 0 ? ':' : '-') == '-') {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }
}
