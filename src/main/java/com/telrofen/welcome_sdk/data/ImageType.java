/*
 * Kinds of captured image. getImagePath gives a fixed name for the five cropped kinds and null for
 * the rest, so selfie itself gets null while croppedFace maps to "selfie".
 */
package com.telrofen.welcome_sdk.data;

public enum ImageType {
    selfie,
    croppedFace,
    croppedIDFace,
    croppedSecondIDFace,
    document,
    signature,
    fullFrameFrontID,
    fullFrameBackID,
    croppedFrontID,
    croppedBackID;

    public static String getImagePath(ImageType imageType) {
        // A null argument throws NullPointerException, as any switch on a null enum does.
        switch(imageType) {
            case croppedFace:
                return "selfie";
            case croppedIDFace:
                return "id_front_face_crop";
            case croppedSecondIDFace:
                return "second_id_front_face_crop";
            case croppedFrontID:
                return "result_front_id";
            case croppedBackID:
                return "result_back_id";
        }
        return null;
    }
}
