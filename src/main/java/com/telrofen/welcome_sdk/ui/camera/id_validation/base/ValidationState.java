package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/** What the document capture found in the last processed frame. */
public enum ValidationState {
    ID_PROCESSING_TOO_DARK,
    ID_PROCESSING_BLURRED,
    ID_PROCESSING_GLARE_DETECTED,
    ID_FRONT_BACK_ID_DETECTED,
    ID_PROCESSING_TOO_SMALL_ID_DETECTED
}
