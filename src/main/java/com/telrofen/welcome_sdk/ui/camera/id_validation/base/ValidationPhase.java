package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/** Which capture the document camera is started for, when a screen asks for a particular one. */
public enum ValidationPhase {
    SCAN_PASSPORT
}
