package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Context;
import android.content.Intent;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * Base of the document camera screens (ID front and back, passport, other documents). Only what the screens that
 * start it use is here: the capture itself (its views, presenter and camera handling) is not in this tree.
 */
public abstract class BaseValidationActivity extends BaseActivity {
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
