package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import javax.inject.Inject;

/**
 * Base of the document camera screens (ID front and back, passport, other documents). Only what the screens that
 * start it use is here, with the views and colours its view binding sets and the presenter its injector sets: the
 * capture itself (the handling of these views and of the camera) is not in this tree.
 */
public abstract class BaseValidationActivity extends CameraActivity {
    @Inject
    BaseValidationPresenter mBaseValidationPresenter;

    public VignetteView mVignette;
    public FlashingBorderView mVignetteFlashingBorder;
    public View containerTitleAndCloseButton;
    public TextView mIdScanTitle;
    public ImageView ivPassportOverlay;
    public ImageView ivIdFrontOverlay;
    public ImageView ivDocumentOverlay;
    public Button btnShutter;

    public int colorAccent;
    public int colorSuccess;
    public int colorTransparent;
    public int colorWhite;
    public int vignetteBorderThickness;
    public int vignetteCornerRadius;

    public static final String EXTRA_DOCUMENT_TYPE = "documentType";
    public static final String EXTRA_VALIDATION_PHASE = "validationPhase";

    /** Starts the given capture screen for a document of the given type; the phase is passed on when set. */
    public static void startDocumentValidation(Context context, Class<? extends BaseValidationActivity> activityClass,
            DocumentType documentType, ValidationPhase validationPhase) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_DOCUMENT_TYPE, documentType);
        if (validationPhase != null) {
            intent.putExtra(EXTRA_VALIDATION_PHASE, validationPhase);
        }
        context.startActivity(intent);
    }
}
