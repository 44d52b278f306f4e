package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * One question of the video selfie's interview as the server sends it; the questions step shows its text, values(),
 * one question at a time.
 */
public class getShowExitConfirmation$onboard_recogKitFullRelease {
    private final String question;

    public getShowExitConfirmation$onboard_recogKitFullRelease(String question) {
        this.question = question;
    }

    public String values() {
        return question;
    }
}
