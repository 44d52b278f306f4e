/*
 * Implements RemoteDataSource with final references to the smile-onboarding, video-conference and
 * library services, two of each, plus a flag. A static initializer resets four static counters,
 * fills a 2627-char table from an encoded byte string and seeds a long, wrapping the whole setup
 * in one catch.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import java.nio.ByteBuffer;

public final class CameraFacing implements RemoteDataSource {
    public static final byte[] encodedBytes = null;
    public static final int encodedOffset = 0;
    private static int branchCounter;
    private static int branchState;
    private static int getIdGlareThreshold;
    private static int isShowExitConfirmation;
    private static char[] getMaskThreshold;
    private static long getRecognitionThreshold;
    /**
     * Final, so each service reference is fixed per instance.
     */
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService valueOf;
    private final LibraryService getCameraFacing;
    private final SmileToOnboardService secondarySmileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final LibraryService CommonConfig;
    private final boolean getSpoofThreshold;

    static {
        try {
            initConstants();
            branchCounter = 0;
            branchState = 1;
            getIdGlareThreshold = 0;
            isShowExitConfirmation = 1;
            // Character table unpacked from the encoded string
            char[] cs = new char[2627];
            // ISO-8859-1 maps each char to one byte, and the buffer's default big-endian char view
            // reads byte pairs, so 2627 chars take 5254 bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2627);
            getMaskThreshold = cs;
            getRecognitionThreshold = -1348592699907422769L;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }
}
