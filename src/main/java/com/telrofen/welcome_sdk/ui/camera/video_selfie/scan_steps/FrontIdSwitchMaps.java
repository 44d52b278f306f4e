/*
 * Builds two lookup tables at class load that turn an enum constant's ordinal into a small case
 * number, one for FrontId.ScanError and one for ValidationState, so a switch over either enum can
 * index by ordinal. Each entry is written inside its own try block that swallows NoSuchFieldError,
 * so if a constant no longer exists its slot keeps the default 0 and the remaining entries still
 * fill. The two static counters are only rewritten along the way and feed no table value.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;

class FrontIdSwitchMaps {

    // Internal counters updated while the maps are filled
    private static int sCounterA;
    private static int sCounterB;
    /**
     * Indexed by FrontId.ScanError ordinal; FIRST through FOURTH map to 1 through 4, and any other
     * constant reads 0.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$scan_steps$FrontId$ScanError;
    /**
     * Indexed by ValidationState ordinal; the five handled states map to 1 through 5 and every
     * other state reads 0.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState;

    static {
        sCounterB = 1;
        // Sized from values().length so every ordinal of the enum is a valid index.
        $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$scan_steps$FrontId$ScanError = new int[FrontId.ScanError.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$scan_steps$FrontId$ScanError[FrontId.ScanError.FIRST.ordinal()] = 1;
            // sCounterA is never assigned here and stays 0, so this stores 85 in sCounterB; the
            // matching update after the first ValidationState entry stores 83.
            int i = sCounterA + 85;
            sCounterB = i % 128;
            int i2 = i % 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$scan_steps$FrontId$ScanError[FrontId.ScanError.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$scan_steps$FrontId$ScanError[FrontId.ScanError.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$scan_steps$FrontId$ScanError[FrontId.ScanError.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState = new int[ValidationState.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_TOO_DARK.ordinal()] = 1;
            int i3 = sCounterA + 83;
            sCounterB = i3 % 128;
            int i4 = i3 % 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_BLURRED.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_GLARE_DETECTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_BACK_ID_DETECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED.ordinal()] = 5;
        } catch (NoSuchFieldError unused9) {
        }
    }
}
