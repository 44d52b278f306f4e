package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import javax.inject.Inject;

/**
 * The QR code capture screen. Here are the presenter its injector sets, the views and colours its view binding sets
 * and the click handlers it calls; their handling (the scan) is not in these sources, so the handlers are left to
 * the screen that does the scan.
 */
public abstract class QRCodeScanActivity extends CameraActivity {
    @Inject
    QRCodeScanPresenter qrCodeScanPresenter;

    VignetteView mVignette;
    FlashingBorderView mVignetteFlashingBorder;
    View scanWindowBackground;
    View scanWindowOverlay;
    ViewGroup modalScreensContainer;
    ViewGroup qrScanHelp;
    TextView tvStatus;
    TextView tvFeedbackTopMessage;
    Button btnNeedHelp;
    Button btnTryAgain;

    int colorAccent;
    int colorFail;
    int colorSuccess;
    int colorWhite;

    abstract void onBtnNeedHelp();

    abstract void onBtnTryAgainClicked();

    abstract void onBtnHelpContinue();
}
