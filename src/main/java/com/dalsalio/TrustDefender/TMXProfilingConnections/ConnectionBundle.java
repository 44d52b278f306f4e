/*
 * Holds pinning material (certificate and public-key hash arrays), a sequence number and an
 * optional BundleState, and passes them with itself to a new HttpUrlPinnedConnection on every
 * createConnection call. The constructor stores the array references as given, and both may be
 * null.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ConnectionBundle {
    /**
     * With guardStep at 1, (guardStep + guardCounter) * guardCounter multiplies two consecutive
     * integers, so it is even. From the start value 90 it is 91 * 90 = 8190, whose remainder mod 2
     * is 0 and equals guardExpected's default of 0.
     */
    public static int guardExpected, guardCounter = 90, guardStep = 1, guardModulus = 2;
    public final static boolean debugFlag = false;

    public ConnectionBundle(@Nullable byte[][] newCertHashes, @Nullable byte[][] newPubKeyHashes) {
        certHashes = newCertHashes;
        pubKeyHashes = newPubKeyHashes;
    }
    public BundleState state = null;

    @Nullable
    private static List<String> lowerCaseAll(@Nullable List<String> strings) {
        // Null and empty input both give null rather than an empty list, so a caller has to handle
        // null.
        if (strings == null || strings.isEmpty())
            return null;
        List<String> result = new ArrayList<String>();

        for (String entry : strings) {
            // Locale.US keeps the case mapping the same on every device locale. A null entry
            // throws NullPointerException here.
            result.add(entry.toLowerCase(Locale.US));
            if ((guardStep + guardCounter) * guardCounter % twoValue() != guardExpected) {
                guardCounter = 20;
                guardExpected = thirtyValue();
            }
        }
        return result;
    }

    public static int twoValue() {
        return 2;
    }

    public int sequence;

    public static int thirtyValue() {
        return 30;
    }

    @Nullable
    public byte[][] certHashes;
    public byte[][] pubKeyHashes;

    public void setSequence(int newSequence, boolean dynamicUrlOn) {
        // The sequence is stored before the try block, so it is set whatever the catch block does
        // with state.
        sequence = newSequence;
        int value = 3;
        // always throws; the catch block does the work
        try {
            while (true) {
                value /= 0;
            }
        } catch (Exception ignored) {
            // state is replaced only when both flags hold. Otherwise it keeps its earlier value,
            // which is null after construction.
            if (dynamicUrlOn && debugFlag)
                state = new BundleState();
        }
    }

    @Nonnull
    public PinnedConnection createConnection() {
        return new HttpUrlPinnedConnection(this, certHashes, pubKeyHashes, state);
    }

    public void reset() {
    }
}
