package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import javax.inject.Inject;

/**
 * The selfie capture screen. Here are the presenter its injector sets, the views and sizes its view binding sets,
 * the click handler it calls, and what the camera lid's animation listener (CameraLidAnimatorListener) reads: the lid and its
 * text, which the capture sets, and the text style. The capture itself is not in these sources, so the click handler
 * is left to the screen that does it.
 */
public abstract class SelfieActivity extends CameraActivity {
    @Inject
    SelfiePresenter selfiePresenter;

    ConstraintLayout cameraContainer;
    ImageView ivOvalFaceFrame;
    OverlayWithHoleImageView circularCameraOverlay;
    ImageView circleMainAnchor;
    ImageView ivGrayCircleCameraOutline;
    ImageView ivBaseGrayCircleCameraOutline;
    ImageView ivFailCircleCameraOutline;
    ImageView ivGetReadyCameraOutline;
    ImageView ivDetectingCameraOutline;
    ImageView ivSuccessCameraOutline;
    ImageView ivFailCameraOutline;
    ImageView ivLogoTop;
    TextView txtTopMessage;
    TextView feedbackTxt;
    TextView manualCaptureInstructions;
    TextView txtCameraLid;
    TextView txtSpoofWarning;
    View bgSpoofWarning;
    ViewGroup bottomContainer;
    Button btnShutter;

    int circleCameraDiameter;
    int ivOvalFaceFrameBigPadding;

    /** The lid that covers the camera circle between the capture's steps, and the text it shows. */
    View cameraLid;
    String cameraLidText;

    abstract void onBtnShutter();

    static String getCameraLidText(SelfieActivity activity) {
        return activity.cameraLidText;
    }

    static View getCameraLid(SelfieActivity activity) {
        return activity.cameraLid;
    }

    /** Shows the text in the given colour. */
    static void applyTextStyle(SelfieActivity activity, TextView textView, String text, int colorRes) {
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(activity, colorRes));
    }
}
