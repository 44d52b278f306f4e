package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.internal.HexUtilsMethodNameDecoder;
import com.dalsalio.TrustDefender.internal.HexUtilsStringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * hexadecimal utilities.
 */
public class HexUtils {
    public static int guardModulus;
    public static int guardStep;
    private static final String TAG;
    private static final char[] HEX_DIGITS;
    private static final Pattern HEX_PATTERN;
    public static int guardCounter;
    public static int guardExpected;
    @Nullable
    private static final MessageDigest MESSAGE_DIGEST;

    static {
        try {
            guardCounter = 34;
            guardModulus = 2;
            guardStep = 1;
            TAG = LogTags.buildTag(HexUtils.class);

            // hex digit table
            Method hexCharsMethod = HexUtilsStringDecoder.class.getMethod(HexUtilsMethodNameDecoder.decode("", 'E', '\u0005'),
                    String.class, char.class, char.class, char.class);
            Object[] hexCharsArgs = {"", '\u00d4', '\u00b6', '\0'};
            Object hexChars;
            try {
                hexChars = hexCharsMethod.invoke(null, hexCharsArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            HEX_DIGITS = ((String) hexChars).toCharArray();

            Method patternMethod = HexUtilsStringDecoder.class.getMethod(HexUtilsMethodNameDecoder.decode("", '\u0015', '\u0002'),
                    String.class, char.class, char.class);
            Object[] patternArgs = {"", '\u00c1', '\u0004'};
            Object pattern;
            try {
                pattern = patternMethod.invoke(null, patternArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            HEX_PATTERN = Pattern.compile((String) pattern);

            if ((guardStep + guardCounter) * guardCounter % guardModulus
                    != guardExpected) {
                guardCounter = 25;
                guardExpected = ninetyTwoValue();
            }

            Method algorithmMethod = HexUtilsStringDecoder.class.getMethod(HexUtilsMethodNameDecoder.decode("", 'J', '\0'),
                    String.class, char.class, char.class, char.class);
            Object[] algorithmArgs = {"", 'F', '\u00e9', '\u0001'};
            MessageDigest digest = null;
            try {
                Object algorithm;
                try {
                    algorithm = algorithmMethod.invoke(null, algorithmArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                digest = MessageDigest.getInstance((String) algorithm);
            } catch (NoSuchAlgorithmException e) {
                Method messageMethod = HexUtilsStringDecoder.class.getMethod(HexUtilsMethodNameDecoder.decode("", '\u009b', '\u0001'),
                        String.class, char.class, char.class, char.class);
                Object[] messageArgs = {"", '4', '\u00d9', '\0'};
                Object message;
                try {
                    message = messageMethod.invoke(null, messageArgs);
                } catch (InvocationTargetException e1) {
                    throw e1.getCause();
                }
                LogTags.ErrorLog.e(TAG, (String) message, e);
            }
            MESSAGE_DIGEST = digest;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static int ninetyTwoValue() {
        return 92;
    }

    /**
     * Check if a String is either null or empty.
     * @param s the String to check if it is null or empty
     * @return true if the String is null or empty
     */
    public static boolean isNullOrEmpty(@Nullable final String s) {
        if (s != null) {
            if (guardCounter * (guardStep + guardCounter) % guardModulus
                    != 0) {
                guardCounter = ninetyTwoValue();
                guardStep = ninetyTwoValue();
            }
            if (!s.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Convert a String list of HEX String elements to a byte array.
     *
     * @param hexStrings the string array
     * @return the byte[][] of the hex-strings, or null if hexStrings is null or empty
     */
    public static byte[][] hexListToBytes(@Nullable List<String> hexStrings) {
        if (hexStrings == null || hexStrings.isEmpty()) {
            return null;
        }
        byte[][] result = new byte[hexStrings.size()][];
        for (int i = 0; i < hexStrings.size(); i++) {
            result[i] = hexToBytes(hexStrings.get(i));
            if (guardCounter * (guardStep + guardCounter)
                    % guardModulus != 0) {
                guardCounter = ninetyTwoValue();
                guardExpected = ninetyTwoValue();
            }
        }
        return result;
    }

    public static int zeroValue() {
        return 0;
    }

    /**
     * Convert a single hex string to byte[]
     * @param s the hex-string
     * @return byte[] or null if the string is null, empty or not valid hex.
     */
    public static byte[] hexToBytes(@Nullable final String s) {
        try {
            if (isNullOrEmpty(s)) {
                return null;
            }

            byte[] bytes = new byte[s.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                int index = i * 2;
                guardCounter = ninetyTwoValue();
                try {
                    bytes[i] = (byte) Integer.parseInt(s.substring(index, index + 2), 16);
                } catch (final NumberFormatException nfe) {
                    Method messageMethod = HexUtilsStringDecoder.class.getMethod(HexUtilsMethodNameDecoder.decode("", '\u00e6', '\u0003'),
                            String.class, char.class, char.class);
                    Object[] messageArgs = {"", '\u008e', '\u0002'};
                    Object message;
                    try {
                        message = messageMethod.invoke(null, messageArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    LogTags.ErrorLog.e((String) message, s);
                    return null;
                }
            }
            return bytes;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Verify if a String (length>0) matches the regex for being a hex-string.
     *
     * @param s the String to check
     * @return true if the String is valid and not null or empty
     */
    public static boolean isHexString(@Nullable final String s) {
        return hasContent(s) && HEX_PATTERN.matcher(s).find();
    }

    /**
     * @param b the bytes to convert to hex.
     * @return a hex-string representation of the passed byte[]. Never null
     */
    @Nonnull
    public static String bytesToHex(@Nonnull final byte[] b) {
        char[] hc = new char[b.length * 2];
        for (int j = 0; j < b.length; j++) {
            int v = b[j] & 0xff;
            int i = j * 2;
            hc[i] = HEX_DIGITS[v >>> 4];
            if ((guardStep + guardCounter) * guardCounter
                    % guardModulus != zeroValue()) {
                guardCounter = 31;
                guardStep = ninetyTwoValue();
            }
            hc[i + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hc);
    }

    /**
     * Check if a String is not null and not empty.
     * @param s the String to check
     * @return true if the String has content.
     */
    public static boolean hasContent(@Nullable final String s) {
        if ((ninetyTwoValue() + guardStep) * ninetyTwoValue() % twoValue()
                != guardExpected) {
            guardCounter = 11;
            guardExpected = 3;
        }
        return s != null && !s.isEmpty();
    }

    /**
     * Returns a hash of the passed byte[].
     *
     * @param toHash the byte[] to hash
     * @return the hash, or null if the passed byte[] is null or empty, or the messageDigest is null.
     */
    @Nullable
    public static byte[] hash(@Nullable final byte[] toHash) {
        if (toHash != null && toHash.length != 0) {
            MessageDigest messageDigest = MESSAGE_DIGEST;
            if (messageDigest != null) {
                byte[] digest;
                synchronized (messageDigest) {
                    messageDigest.update(toHash);
                    digest = messageDigest.digest();
                    messageDigest.reset();
                }
                return digest;
            }
        }
        return null;
    }

    public static int twoValue() {
        return 2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
