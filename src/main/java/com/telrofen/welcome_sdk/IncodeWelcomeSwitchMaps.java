/*
 * Builds lookup tables that turn enum constants into small case numbers for switches over
 * ResultCode, IdScan.IdType and IdScan.ScanStep. Each array is sized to its enum's value count and
 * indexed by ordinal, so unmapped constants read 0. The static initializer runs once, when the
 * class is first used. Each entry is written in its own try block, so a constant missing at run
 * time (NoSuchFieldError) leaves only that entry at 0 while the rest are still filled.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.ResultCode;

final class IncodeWelcomeSwitchMaps {
    /**
     * Indexed by ResultCode ordinal: SUCCESS 1, ERROR 2, USER_CANCELLED 3, EMULATOR_DETECTED 4.
     * Any other constant reads 0.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$results$ResultCode;
    // Rotating counters updated while the switch maps are filled.
    private static int guardA = 1;
    private static int guardB;
    /**
     * Indexed by IdType ordinal: ID maps to 1 and PASSPORT to 2.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType;
    /**
     * Indexed by ScanStep ordinal. Case numbers FRONT 1, BOTH 2, BACK 3 follow the order written
     * here, independent of each constant's ordinal.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep;

    static {
        $SwitchMap$com$incode$welcome_sdk$results$ResultCode = new int[ResultCode.values().length];
        try {
            IncodeWelcomeSwitchMaps.$SwitchMap$com$incode$welcome_sdk$results$ResultCode[ResultCode.SUCCESS.ordinal()] = 1;
            // The counter updates sit inside the try, so they run only if the entry was written.
            // From guardB 0, guardA becomes 39.
            int step = guardB + 39;
            guardA = step % 128;
            int parity = step % 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            IncodeWelcomeSwitchMaps.$SwitchMap$com$incode$welcome_sdk$results$ResultCode[ResultCode.ERROR.ordinal()] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            IncodeWelcomeSwitchMaps.$SwitchMap$com$incode$welcome_sdk$results$ResultCode[ResultCode.USER_CANCELLED.ordinal()] = 3;
            // Reads the guardA set above: 39 + 75 = 114, stored in guardB.
            int step = guardA + 75;
            guardB = step % 128;
            int parity = step % 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            IncodeWelcomeSwitchMaps.$SwitchMap$com$incode$welcome_sdk$results$ResultCode[ResultCode.EMULATOR_DETECTED.ordinal()] = 4;
        }
        catch(NoSuchFieldError ignored) {
        }

        $SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType = new int[IdScan.IdType.values().length];
        try {
            IncodeWelcomeSwitchMaps.$SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType[IdScan.IdType.ID.ordinal()] = 1;
            // Reads guardA again, still 39, so guardB is overwritten with 64.
            int step = guardA + 25;
            guardB = step % 128;
            int parity = step % 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            IncodeWelcomeSwitchMaps.$SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType[IdScan.IdType.PASSPORT.ordinal()] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        $SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep = new int[IdScan.ScanStep.values().length];
        try {
            IncodeWelcomeSwitchMaps.$SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep[IdScan.ScanStep.FRONT.ordinal()] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            IncodeWelcomeSwitchMaps.$SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep[IdScan.ScanStep.BOTH.ordinal()] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            IncodeWelcomeSwitchMaps.$SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep[IdScan.ScanStep.BACK.ordinal()] = 3;
        }
        catch(NoSuchFieldError ignored) {
        }
    }
}
