package com.telrofen.welcome_sdk.modules;

/** The face match step: which pictures the selfie is compared with. */
public final class FaceMatch {
    /** ID: the face on the ID; NFC: the photo read from the ID's chip; ID_AND_NFC: both. */
    public enum MatchType {
        ID,
        NFC,
        ID_AND_NFC
    }

    private FaceMatch() {
    }
}
