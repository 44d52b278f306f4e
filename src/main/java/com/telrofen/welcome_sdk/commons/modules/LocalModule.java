/*
 * Registers three local objects with the dependency graph as singletons: a shared preferences
 * file, a Room database and a barcode detector. The preferences file name and the database name
 * come from decodeString. It builds a string from a static character table, maps each character
 * through methods looked up by reflection and cached in ReflectionCache, and combines each
 * character with its neighbour. It can then rotate, reverse and shift the result. decodeChars
 * makes the names of those reflected methods from the static key bytes. The static initializer
 * must fill the table and keys before the first decode, because both helpers read them.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.Room;

import com.strings.decoder.DecodeCursor;
import com.strings.decoder.cache.ReflectionCache;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Method;

import javax.inject.Singleton;

@Module
public class LocalModule {

    /**
     * Set once in the static initializer and read each time the preferences are provided.
     */
    public static String preferenceFileName;
    /**
     * Character table that decodeString slices; initDecodeTable fills it before any decode.
     */
    private static char[] decodeTable = null;
    /**
     * Key bytes that decodeChars subtracts step by step; decodeSeed is masked to form the first
     * byte of some method names.
     */
    public static byte[] decodeKeys = null;
    public static int decodeSeed = 0;
    // Counters driving the opaque branch checks.
    private static int decoderCounter = 0;
    private static int decoderSeed = 1;
    private static int guardCounter = 0;
    private static int guardSeed = 1;
    static {
        // The keys and the table are set first because decodeString reads the table and, through
        // decodeChars, the keys.
        initKeys();
        // Decoding inside the initializer means a failure here surfaces as an
        // ExceptionInInitializerError on first use of the class.
        initDecodeTable();
        int[] params = {};
        Object[] result = new Object[1];
        decodeString("", false, params, result);
        // intern() returns the canonical pooled copy of the decoded name.
        preferenceFileName = ((String) result[0]).intern();
        final int mod = guardCounter + 71;
        guardSeed = mod % 128;
        if (mod % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Provides the user shared preferences.
     *
     * @param application application
     * @return shared preferences
     */
    @Singleton @Provides SharedPreferences providesUserSharedPreferences(final Application application) {
        int mod = guardCounter + 101;
        guardSeed = mod % 128;
        int expr = mod % 2;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; the @Singleton scope
        // lets the graph reuse one instance per component.
        final SharedPreferences preferences = application.getSharedPreferences(LocalModule.preferenceFileName, (0));
        final int next = guardCounter + 55;
        guardSeed = next % 128;
        final int parity = next % 2;
        if (!(parity == 0)) {
            return preferences;
        }
        throw null;
    }

    /**
     * Provides application database.
     * @param application application
     * @return room database
     */
    @Singleton @Provides WelcomeDatabase providesWelcomeDatabase(final Application application) {
        int sum = guardCounter + 97;
        guardSeed = sum % 128;
        int parity = sum % 2;
        int[] params = {};
        Object[] result = new Object[1];
        // Passing true reverses the decoded characters before the name is returned.
        decodeString("", true, params, result);
        // build() returns the database object, and Room uses the name decoded above as its file
        // name.
        final WelcomeDatabase database = Room.databaseBuilder(application,
                WelcomeDatabase.class,
                ((String) result[0]).intern()).build();
        final int next = guardSeed + 5;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            return database;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Creates the {@link BarcodeDetector} instance.
     *
     * @param application the {@link Application}
     * @return is {@link BarcodeDetector} instance.
     */
    @Provides
    @Singleton
    public BarcodeDetector createBarcodeDetector(final Application application) {
        // The builder gets only the application context and no format options before build().
        final BarcodeDetector.Builder optionsBuilder = new BarcodeDetector.Builder(application);
        final BarcodeDetector barcodeDetector = optionsBuilder.build();

        final int next = guardSeed + 123;
        guardCounter = next % 128;
        int parity = next % 2;

        return barcodeDetector;
    }

    // Decodes an obfuscated string into result[0] using the decode table and reflected helpers.
    private static void decodeString(String text, boolean reverse, int[] params, Object[] result) {
        // Any Throwable, checked ones included, leaves through rethrow, so the method needs no
        // throws clause.
        try {
            Object source = text;
            int sum = decoderSeed + 19;
            decoderCounter = sum % 128;
            // Work is done only when the counter sum is even; the result lands in result[0], which
            // callers cast to String.
            if (sum % 2 == 0) {
                // The bytes of text act as a per-position mask that chooses which of two combining
                // methods handles each character.
                byte[] mask = (byte[]) (text != null ? text.getBytes("") : source);
                DecodeCursor cursor = new DecodeCursor();
                // params must hold offset, count, shift and rotation in slots 0 to 3; slot 5 is
                // read by the shift loop.
                int offset = params[0];
                int count = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = decodeTable;
                // Each table entry passes through a one-argument reflected method into a fresh
                // array, so decodeTable itself is left unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The Method is resolved once and cached under this key; later calls
                            // skip the class lookup and the name building.
                            Object method = ReflectionCache.methodCache.get(1810493880);
                            if (method == null) {
                                int classId = android.os.Process.getGidForName("") + 929;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class decoderClass = (Class) ReflectionCache.resolveClass(classId,
                                        37 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        (char) (degrees2 > 0.0 ? 1 : degrees2 == 0.0 ? 0 : -1));
                                byte first = (byte) (decodeSeed & 0xbe);
                                byte second = (byte) 0;
                                Object[] name = new Object[1];
                                decodeChars(first, second, (byte) (second - 1), name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1810493880, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[count];
                // Takes count characters starting at offset; if offset + count runs past the end
                // of the table, arraycopy throws an ArrayIndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, count);
                if (mask != null) {
                    char[] decoded = new char[count];
                    cursor.index = 0;
                    // previous carries the last decoded character, so each output character
                    // depends on the one before it; the first one starts from the null character.
                    char previous = '\0';
                    while (cursor.index < count) {
                        // A mask byte of 1 picks the first combining method and any other value
                        // picks the second; both receive the current and the previous character.
                        if (mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1060317447);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize()
                                            >> 8) + 190, TextUtils.getTrimmedLength("") + 38,
                                            (char) View.MeasureSpec.getMode(0));
                                    byte first = (byte) (decodeSeed & 0xbc);
                                    byte second = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeChars(first, second, (byte) (second - 1), name);
                                    method = decoderClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1060317447, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1587784126);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.resolveClass(317
                                            - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            android.os.Process.getGidForName("") + 45,
                                            (char) (24826 - View.resolveSize(0, 0)));
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] name = new Object[1];
                                    decodeChars(first, second, (byte) (second - 1), name);
                                    method = decoderClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1587784126, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = charValue;
                        }
                        // Reads back the character just written, so the next step builds on the
                        // decoded output rather than on the source.
                        previous = decoded[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Nothing else in this loop moves cursor.index, so this reflected
                            // call, given the cursor twice, is what must advance it toward count.
                            Object method = ReflectionCache.methodCache.get(-2059926071);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0)
                                        + 142, TextUtils.indexOf("", '0', 0) + 19,
                                        (char) (8227 - MotionEvent.axisFromString("")));
                                byte first = (byte) (decodeSeed & 1);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeChars(first, second, (byte) (second - 1), name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2059926071, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    chars = decoded;
                }
                int start;
                // A rotation of zero or less leaves the order unchanged.
                if (rotation <= 0) {
                    start = 0;
                } else {
                    int next = decoderCounter + 91;
                    decoderSeed = next % 128;
                    int parity = next % 2;
                    char[] copy = new char[count];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, count);
                    // Rotates left by rotation, which must not exceed count: with count 5 and
                    // rotation 2, "abcde" becomes "cdeab", as copy[0..1] go to the end and
                    // copy[2..4] move to the front.
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    // Writes the mirror image, so "abc" becomes "cba"; cursor.index also serves as
                    // the loop index.
                    while (true) {
                        cursor.index = start;
                        if (cursor.index >= count) {
                            break;
                        }
                        reversed[cursor.index] = chars[count - cursor.index - 1];
                        start = cursor.index + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int next = decoderSeed + 123;
                    decoderCounter = next % 128;
                    int parity = next % 2;
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= count) {
                            break;
                        }
                        int step = decoderCounter + 117;
                        decoderSeed = step % 128;
                        if (step % 2 == 0) {
                            chars[cursor.index] = (char) (chars[cursor.index] / params[5]);
                            position = cursor.index * 1;
                            continue;
                        }
                        // Subtracts the shift in params[2] from each character: with a shift of 3,
                        // 'd' (100) becomes 'a' (97).
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        position = cursor.index + 1;
                    }
                }
                // The final array becomes the decoded string returned through result[0].
                result[0] = new String(chars);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflected method name from the decode keys into result[0].
    private static void decodeChars(short codeValue, short varLen, int tmpIndex, Object[] result) {
        // The first key byte read is at tmpIndex + 5, because keyIndex is incremented before each
        // later byte is computed.
        int keyIndex = tmpIndex + 4;
        // Output length is 1 - 3 * varLen, so varLen must be zero or negative: a varLen of -1
        // gives 4 bytes.
        int length = 1 - varLen * 3;
        byte[] keys = decodeKeys;
        int value = codeValue + 67;
        byte[] varBuffer = new byte[length];
        int last = length - 1;
        int varPos;
        if (keys == null) {
            // Without keys, the starting value becomes last minus that value.
            value = -value + last;
            varPos = 0;
        } else {
            varPos = 0;
        }
        // Each byte after the first is the previous value minus the next key: starting at 70 with
        // keys 2 and 3 gives 70, 68, 65.
        while (true) {
            varBuffer[varPos] = (byte) value;
            keyIndex++;
            if (varPos == last) {
                // The two-argument byte constructor with a high byte of 0 maps each byte to the
                // char with the same low 8 bits.
                result[0] = new String(varBuffer, 0);
                return;
            }
            varPos++;
            value = -keys[keyIndex] + value;
        }
    }

    /**
     * Must run before any decode, because decodeChars and the masks in decodeString read these
     * values.
     */
    static void initKeys() {
        decodeKeys = new byte[] {};
        decodeSeed = 119;
    }

    static void initDecodeTable() {
        decodeTable = new char[] {};
    }
    
    /**
     * Type erasure makes the cast to T unchecked, so the original Throwable, checked or not, is
     * thrown as it is; the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
