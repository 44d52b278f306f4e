package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.internal.pupuup;
import com.dalsalio.TrustDefender.internal.rooooo;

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
public class pppupp {
    public static int b043Fп043F043F043F043F;
    public static int bпп043F043F043F043F;
    private static final String b043F043F043Fп043F043F;
    private static final char[] bппп043F043F043F;
    private static final Pattern bп043Fп043F043F043F;
    public static int b043F043Fп043F043F043F;
    public static int bп043F043F043F043F043F;
    @Nullable
    private static final MessageDigest b043Fпп043F043F043F;

    static {
        try {
            b043F043Fп043F043F043F = 34;
            b043Fп043F043F043F043F = 2;
            bпп043F043F043F043F = 1;
            b043F043F043Fп043F043F = LogTags.buildTag(pppupp.class);

            // hex digit table
            Method hexCharsMethod = pupuup.class.getMethod(rooooo.b0432вввв0432("", 'E', '\u0005'),
                    String.class, char.class, char.class, char.class);
            Object[] hexCharsArgs = {"", '\u00d4', '\u00b6', '\0'};
            Object hexChars;
            try {
                hexChars = hexCharsMethod.invoke(null, hexCharsArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            bппп043F043F043F = ((String) hexChars).toCharArray();

            Method patternMethod = pupuup.class.getMethod(rooooo.b0432вввв0432("", '\u0015', '\u0002'),
                    String.class, char.class, char.class);
            Object[] patternArgs = {"", '\u00c1', '\u0004'};
            Object pattern;
            try {
                pattern = patternMethod.invoke(null, patternArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            bп043Fп043F043F043F = Pattern.compile((String) pattern);

            if ((bпп043F043F043F043F + b043F043Fп043F043F043F) * b043F043Fп043F043F043F % b043Fп043F043F043F043F
                    != bп043F043F043F043F043F) {
                b043F043Fп043F043F043F = 25;
                bп043F043F043F043F043F = b041F041F041FПП041F();
            }

            Method algorithmMethod = pupuup.class.getMethod(rooooo.b0432вввв0432("", 'J', '\0'),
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
                Method messageMethod = pupuup.class.getMethod(rooooo.b0432вввв0432("", '\u009b', '\u0001'),
                        String.class, char.class, char.class, char.class);
                Object[] messageArgs = {"", '4', '\u00d9', '\0'};
                Object message;
                try {
                    message = messageMethod.invoke(null, messageArgs);
                } catch (InvocationTargetException e1) {
                    throw e1.getCause();
                }
                LogTags.ErrorLog.e(b043F043F043Fп043F043F, (String) message, e);
            }
            b043Fпп043F043F043F = digest;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static int b041F041F041FПП041F() {
        return 92;
    }

    /**
     * Check if a String is either null or empty.
     * @param s the String to check if it is null or empty
     * @return true if the String is null or empty
     */
    public static boolean b041F041FП041FП041F(@Nullable final String s) {
        if (s != null) {
            if (b043F043Fп043F043F043F * (bпп043F043F043F043F + b043F043Fп043F043F043F) % b043Fп043F043F043F043F
                    != 0) {
                b043F043Fп043F043F043F = b041F041F041FПП041F();
                bпп043F043F043F043F = b041F041F041FПП041F();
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
     * @param b64list the string array
     * @return the byte[][] of the hex-strings, or null if b64list is null or empty
     */
    public static byte[][] b041FП041F041FП041F(@Nullable List<String> b64list) {
        if (b64list == null || b64list.isEmpty()) {
            return null;
        }
        byte[][] result = new byte[b64list.size()][];
        for (int i = 0; i < b64list.size(); i++) {
            result[i] = b041FПП041FП041F(b64list.get(i));
            if (b043F043Fп043F043F043F * (bпп043F043F043F043F + b043F043Fп043F043F043F)
                    % b043Fп043F043F043F043F != 0) {
                b043F043Fп043F043F043F = b041F041F041FПП041F();
                bп043F043F043F043F043F = b041F041F041FПП041F();
            }
        }
        return result;
    }

    public static int b041FП041FПП041F() {
        return 0;
    }

    /**
     * Convert a single hex string to byte[]
     * @param s the hex-string
     * @return byte[] or null if the string is null, empty or not valid hex.
     */
    public static byte[] b041FПП041FП041F(@Nullable final String s) {
        try {
            if (b041F041FП041FП041F(s)) {
                return null;
            }

            byte[] Wpwb = new byte[s.length() / 2];
            for (int i = 0; i < Wpwb.length; i++) {
                int index = i * 2;
                b043F043Fп043F043F043F = b041F041F041FПП041F();
                try {
                    Wpwb[i] = (byte) Integer.parseInt(s.substring(index, index + 2), 16);
                } catch (final NumberFormatException nfe) {
                    Method messageMethod = pupuup.class.getMethod(rooooo.b0432вввв0432("", '\u00e6', '\u0003'),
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
            return Wpwb;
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
    public static boolean bП041F041F041FП041F(@Nullable final String s) {
        return bП041FП041FП041F(s) && bп043Fп043F043F043F.matcher(s).find();
    }

    /**
     * @param b the bytes to convert to hex.
     * @return a hex-string representation of the passed byte[]. Never null
     */
    @Nonnull
    public static String bП041F041FПП041F(@Nonnull final byte[] b) {
        char[] hc = new char[b.length * 2];
        for (int j = 0; j < b.length; j++) {
            int v = b[j] & 0xff;
            int i = j * 2;
            hc[i] = bппп043F043F043F[v >>> 4];
            if ((bпп043F043F043F043F + b043F043Fп043F043F043F) * b043F043Fп043F043F043F
                    % b043Fп043F043F043F043F != b041FП041FПП041F()) {
                b043F043Fп043F043F043F = 31;
                bпп043F043F043F043F = b041F041F041FПП041F();
            }
            hc[i + 1] = bппп043F043F043F[v & 0x0F];
        }
        return new String(hc);
    }

    /**
     * Check if a String is not null and not empty.
     * @param s the String to check
     * @return true if the String has content.
     */
    public static boolean bП041FП041FП041F(@Nullable final String s) {
        if ((b041F041F041FПП041F() + bпп043F043F043F043F) * b041F041F041FПП041F() % bППП041FП041F()
                != bп043F043F043F043F043F) {
            b043F043Fп043F043F043F = 11;
            bп043F043F043F043F043F = 3;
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
    public static byte[] bПП041F041FП041F(@Nullable final byte[] toHash) {
        if (toHash != null && toHash.length != 0) {
            MessageDigest messageDigest = b043Fпп043F043F043F;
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

    public static int bППП041FП041F() {
        return 2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
