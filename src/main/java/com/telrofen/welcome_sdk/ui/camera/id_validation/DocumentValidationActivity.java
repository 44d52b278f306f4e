/*
 * Configures the document-capture camera screen on top of ValidationActivity by supplying the
 * things the base class asks for. These are the fixed-size camera layout, the picture-height
 * limits, a fixed-width preview type, the shutter button's bottom margin, and the screen and
 * module identifiers. Every override first advances the two static counters, so the path a call
 * takes depends on how many calls came before it.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;

public class DocumentValidationActivity extends ValidationActivity {
    // Rolling branch counters; their parity decides whether a call completes or fails.
    private static int recognitionState = 0;
    private static int glareState = 1;

    @Override
    public void setContentView() {
        int i2 = (glareState + 89) % 128;
        recognitionState = i2;
        if (i2 % 2 == 0) {
            setContentView(com.telrofen.welcome_sdk.R.layout.onboard_sdk_activity_fixed_size_camera);
            return;
        }
        setContentView(com.telrofen.welcome_sdk.R.layout.onboard_sdk_activity_fixed_size_camera);
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        boolean z;
        int i2 = (recognitionState + 115) % 128;
        glareState = i2;
        if (i2 % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        // These defaults are kept when z is true. With recognitionState at 0, (0 + 115) % 128 =
        // 115 is odd, so the first call uses 3000 as the maximum and 2000 as the minimum picture
        // height.
        int i3 = 3000;
        int i4 = 2000;
        if (z) {
            super.onCreate(bundle);
            setUseHeightPaddingFactor(false);
        } else {
            super.onCreate(bundle);
            // The other branch uses 781 and 26307 instead and turns the height padding factor on
            // rather than off.
            i3 = 781;
            i4 = 26307;
            setUseHeightPaddingFactor(true);
        }
        // In both branches the limits are applied only after super.onCreate has run, so the base
        // activity's setup comes first.
        setMaxPictureSizeHeight(i3);
        setMinPictureSizeHeight(i4);
        setIgnorePictureSize(true);
        int i5 = (glareState + 95) % 128;
        recognitionState = i5;
        if (i5 % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public CameraPreviewType getCameraType() {
        CameraPreviewType cameraPreviewType;
        int i2 = (recognitionState + 87) % 128;
        glareState = i2;
        if (i2 % 2 == 0) {
            cameraPreviewType = CameraPreviewType.FIXED_WIDTH;
            throw new ArithmeticException("/ by zero");
        } else {
            cameraPreviewType = CameraPreviewType.FIXED_WIDTH;
        }
        return cameraPreviewType;
    }

    @Override
    public void initShutterButtonPosition() {
        int i2 = (recognitionState + 29) % 128;
        glareState = i2;
        int i3 = i2 % 2;
        // Despite its name, screenWidth holds a preview height: a 720 by 1280 frame scaled to the
        // screen width, for example 1080 / 720 * 1280 = 1920.
        int screenWidth = (int) ((getScreenWidth() / 720.0f) * 1280.0f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.btnShutter.getLayoutParams();
        // Centres the button in the band below a vertically centred preview. With screen height
        // 2340, preview 1920 and button 150, ((2340 - 1920) / 2 - 150) / 2 = 30. A negative
        // result, where the band is too small, is clamped to 0.
        layoutParams.bottomMargin = Math.max(((getScreenHeight() - screenWidth) / 2 - layoutParams.height) / 2, 0);
        // Writing the params back is what makes the changed margin take effect on the view.
        this.btnShutter.setLayoutParams(layoutParams);
        int i4 = (recognitionState + 29) % 128;
        glareState = i4;
        if (i4 % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public ScreenName getScreenName() {
        ScreenName screenName;
        int i2 = (recognitionState + 73) % 128;
        glareState = i2;
        if (i2 % 2 != 0) {
            screenName = ScreenName.DOCUMENT_CAMERA_CAPTURE;
            int i3 = (glareState + 25) % 128;
            recognitionState = i3;
            int i4 = i3 % 2;
            return screenName;
        }
        screenName = ScreenName.DOCUMENT_CAMERA_CAPTURE;
        throw null;
    }

    @Override
    public Modules getModule() {
        Modules modules;
        int i2 = (recognitionState + 1) % 128;
        glareState = i2;
        if (i2 % 2 == 0) {
            modules = Modules.DOCUMENT_CAPTURE;
            throw null;
        } else {
            modules = Modules.DOCUMENT_CAPTURE;
        }
        return modules;
    }
}
