package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Inject;

/**
 * Presenter of the QR code capture screen: the repository, the barcode detector that reads the camera frames, and the
 * screen. Only its construction (what its factory and the screen's injector use) is here; the scan handling is not
 * in these sources.
 */
public class QRCodeScanPresenter {
    private final IncodeWelcomeRepository mIncodeWelcomeRepository;
    private final BarcodeDetector barcodeDetector;
    private final QRCodeScanContract.View mView;

    @Inject
    public QRCodeScanPresenter(IncodeWelcomeRepository incodeWelcomeRepository, BarcodeDetector barcodeDetector,
            QRCodeScanContract.View view) {
        this.mIncodeWelcomeRepository = incodeWelcomeRepository;
        this.barcodeDetector = barcodeDetector;
        this.mView = view;
    }
}
