/*
 * Lists every validation step an onboarding flow can name, as plain enum constants that carry no
 * data or behavior.
 */
package com.telrofen.welcome_sdk;

/**
 * All available validations module for onboarding
 */
public enum OnboardingValidationModule {
    id, secondId, liveness, faceRecognition, faceRecognitionSecondId, governmentValidation,
    governmentFaceValidation, governmentOcrValidation, videoSelfie, faceMask,
    incodeWatchlist, videoSelfieLiveness, videoSelfieOcr,
    videoSelfieIdType, videoSelfieSpeech
}
