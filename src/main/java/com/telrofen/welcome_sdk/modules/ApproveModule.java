/*
 * Configures the Approve module, registered with its base class as Modules.APPROVE, with three
 * flags: idFirst, faceMatchOnly and ineEnabled. verifyConfiguration checks the list of configured
 * modules by passing it to the inherited verifyIfAfter, verifyIfAfterEither and verifyNotTogether
 * helpers. Which reference modules go to those helpers depends on whether QR_SCAN and ID are
 * present and on faceMatchOnly. The getters return the flags as set at construction.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public final class ApproveModule extends BaseModule {
    private static int nextState = 1;

    private static int stateIndex;

    /**
     * Each flag keeps Java's default, false, when the no-argument constructor is used.
     */
    private boolean idFirst;

    /**
     * Read by verifyConfiguration: it changes which reference modules are checked and adds a
     * verifyNotTogether check against FACE_MATCH.
     */
    private boolean faceMatchOnly;

    private boolean ineEnabled;

    /**
     * Class constructor with Approve module specific configuration
     *
     * @param idFirst       (boolean) the id first flag
     * @param faceMatchOnly (boolean) the face match only flag
     * @param ineEnabled    (boolean) the INE flag
     */
    public ApproveModule(boolean idFirst, boolean faceMatchOnly, boolean ineEnabled) {
        super(Modules.APPROVE);
        this.idFirst = idFirst;
        this.faceMatchOnly = faceMatchOnly;
        this.ineEnabled = ineEnabled;
    }

    public ApproveModule() {
        super(Modules.APPROVE);
    }

    // Checks where the Approve module sits relative to the other configured modules.
    @Override
    public final void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        int i = nextState + 35;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            // Only presence is used, so duplicate entries in modules change nothing.
            boolean hasQrScan = modules.contains(Modules.QR_SCAN);
            boolean hasId = modules.contains(Modules.ID);
            boolean hasBoth;
            // hasBoth becomes true only when the list holds both QR_SCAN and ID.
            if (!hasQrScan || !hasId) {
                int i2 = nextState + 81;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
                hasBoth = false;
            } else {
                hasBoth = true;
            }
            // SELFIE is passed to verifyIfAfter in every configuration, before the case analysis
            // below.
            verifyIfAfter(modules, Modules.SELFIE);
            // Example: for [SELFIE, ID, FACE_MATCH, APPROVE] with faceMatchOnly false, hasId is
            // true and hasQrScan false, so hasBoth is false. The list is then checked against
            // SELFIE and against FACE_MATCH, and verifyNotTogether is skipped.
            if (!hasBoth) {
                if (hasId) {
                    // With ID but no QR_SCAN and faceMatchOnly set, nothing beyond SELFIE is
                    // checked in this branch. The FACE_MATCH check further down still runs.
                    if (!faceMatchOnly) {
                        int i2 = nextState + 41;
                        stateIndex = i2 % 128;
                        if (i2 % 2 != 0) {
                            verifyIfAfter(modules, Modules.FACE_MATCH);
                            Object obj = null;
                            obj.hashCode();
                            throw null;
                        }
                        verifyIfAfter(modules, Modules.FACE_MATCH);
                    }
                } else if (!hasQrScan) {
                    verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN);
                } else {
                    verifyIfAfter(modules, Modules.INE_VALIDATION);
                }
            } else if (faceMatchOnly) {
                verifyIfAfter(modules, Modules.INE_VALIDATION);
            } else {
                int i2 = nextState + 123;
                stateIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    verifyIfAfterEither(modules, Modules.FACE_MATCH, Modules.INE_VALIDATION);
                    Object obj = null;
                    obj.hashCode();
                    throw null;
                }
                verifyIfAfterEither(modules, Modules.FACE_MATCH, Modules.INE_VALIDATION);
            }
            // Runs in addition to the checks above whenever faceMatchOnly is set, whatever modules
            // are present.
            if (faceMatchOnly) {
                int i2 = nextState + 109;
                stateIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    verifyNotTogether(modules, Modules.FACE_MATCH);
                    throw null;
                }
                verifyNotTogether(modules, Modules.FACE_MATCH);
            }
            int i2 = nextState + 27;
            stateIndex = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            throw null;
        }
        modules.contains(Modules.QR_SCAN);
        modules.contains(Modules.ID);
        throw null;
    }

    /**
     * Returns the flag given to the three-argument constructor; it is false after the no-argument
     * constructor.
     */
    public final boolean isIdFirst() {
        int i = nextState + 29;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            boolean z = this.idFirst;
            Object obj = null;
            obj.hashCode();
            return z;
        }
        boolean z2 = this.idFirst;
        int i2 = nextState + 103;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? '&' : 'S') == 'S') {
            return z2;
        }
        int failure = 74 / 0;
        return z2;
    }

    public final boolean isFaceMatchOnly() {
        int i = stateIndex;
        int i2 = i + 35;
        nextState = i2 % 128;
        int i3 = i2 % 2;
        boolean z = this.faceMatchOnly;
        int i4 = i + 61;
        nextState = i4 % 128;
        if (i4 % 2 != 0) {
            return z;
        }
        int failure = 21 / 0;
        return z;
    }

    public final boolean isIneEnabled() {
        int i = stateIndex;
        int i2 = i + 91;
        nextState = i2 % 128;
        int i3 = i2 % 2;
        boolean z = this.ineEnabled;
        int i4 = nextState;
        int i5 = i4 + 119;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        return z;
    }
}
