package com.telrofen.welcome_sdk.ui.camera.id_validation.base

enum class DocumentType {
    NONE,
    FRONT_ID,
    BACK_ID,
    PASSPORT,
    ADDRESS_STATEMENT,
    MEDICAL_DOC
}
