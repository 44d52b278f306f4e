/*
 * Provides a module-configuration exception whose no-argument form builds its message with a
 * rolling-key decoder. defaultMessage derives a key character and a table offset from
 * ViewConfiguration values and calls decode. decode copies the key and table, perturbs the first
 * key character and third table character, then works through each data character. For each one it
 * consults reflectively resolved static methods that share a CipherState, overwrites key and table
 * slots, and XORs the data character with the updated key character and three unmasked constants.
 * Reflected methods are cached in ReflectionCache.methods, named by decodeName, and failures leave
 * unchecked through rethrow.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.runtime.CipherState;
import com.decoder.runtime.cache.ReflectionCache;

import java.lang.reflect.Method;

public class MissingModuleException extends ModuleConfigurationException {
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    private static int branchIndex;
    private static int branchSeed;
    /**
     * keySeed, keyMask and keyMaskLong are each XORed with the same 64-bit constant in decode, and
     * the results are XORed into every output character, of which only the low 16 bits survive.
     */
    private static int keySeed;
    private static char keyMask;
    private static long keyMaskLong;

    static {
        initDecoderData();
        branchIndex = 0;
        branchSeed = 1;
        keySeed = 120914366;
        keyMask = '\uac19';
        keyMaskLong = 5279885296609329598L;
    }

    public MissingModuleException(String message) {
        super(message);
    }

    public MissingModuleException() {
        super(defaultMessage());
    }

    // Builds the default message before the superclass constructor runs.
    private static String defaultMessage() {
        // The key character is 23435 plus the upper half of the double-tap timeout and is XORed
        // into the first working key character; the offset, taken from the jump-tap timeout, is
        // added to the third table character.
        char keyChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 23435);
        int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
        Object[] holder;
        // holder and result name the same one-element array that decode fills.
        Object[] result = holder = new Object[1];
        decode(keyChar, "",
                "",
                "\0\0\0\0", offset, holder);
        return ((String) result[0]).intern();
    }

    // Decodes a string with a rolling key mixed from the key and table characters.
    private static void decode(char keyChar, String key, String data, String table, int offset, Object[] result) {
        try {
            // branchSeed starts at 1, so the first call computes 84, which is even and takes the
            // decoding path; an odd counter falls through to the null dereference below.
            int counter = branchSeed + 83;
            branchIndex = counter % 128;
            if ((counter % 2 != 0 ? 1 : 0) != 1) {
                // A null table leaves tableChars null, and its length read below then throws.
                char[] tableChars = (char[]) ((table != null ? 1 : 0) != 1 ? table : table.toCharArray());
                Object dataSource;
                if ((data != null ? 1 : 0) != 1) {
                    dataSource = data;
                } else {
                    int innerCounter = branchIndex + 123;
                    branchSeed = innerCounter % 128;
                    // On the first call branchIndex is 84, giving 207, which is odd, so decoding
                    // continues; an even value raises a NullPointerException instead.
                    if ((innerCounter % 2 == 0 ? 0 : 1) != 1) {
                        data.toCharArray();
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    dataSource = data.toCharArray();
                }
                char[] dataChars = (char[]) dataSource;
                Object keySource;
                if ((key != null ? 15 : 4) != 4) {
                    int innerCounter = branchSeed + 3;
                    branchIndex = innerCounter % 128;
                    int parity = innerCounter % 2;
                    keySource = key.toCharArray();
                } else {
                    keySource = key;
                }
                char[] keyChars = (char[]) keySource;
                CipherState state = new CipherState();
                // Working copies keep keyChars and tableChars unchanged while the loop overwrites
                // slots; the key needs at least one character and the table at least three for the
                // two perturbations that follow.
                int keyLength = keyChars.length;
                char[] workingKey = new char[keyLength];
                int tableLength = tableChars.length;
                char[] workingTable = new char[tableLength];
                System.arraycopy(keyChars, 0, workingKey, 0, keyLength);
                System.arraycopy(tableChars, 0, workingTable, 0, tableLength);
                workingKey[0] ^= keyChar;
                workingTable[2] += (char) offset;
                int dataLength = dataChars.length;
                char[] output = new char[dataLength];
                state.position = 0;
                // Each position gets a table index and a key index from two reflective calls on
                // the shared state, then a void call receiving the state, a key product and a
                // table character, then a mixing call whose result updates the table.
                while (state.position < dataLength) {
                    int tableIndex;
                    try {
                        Object[] arguments = {state};
                        Object method = ReflectionCache.methods.get(1778797213);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class resolved = (Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 1251,
                                    19 - TextUtils.indexOf("", "", 0, 0), (char) (android.os.Process.myPid() >> 22));
                            byte lengthSeed = (byte) 0;
                            byte offsetSeed = (byte) lengthSeed;
                            Object[] name = new Object[1];
                            decodeName(lengthSeed, offsetSeed, (byte) (offsetSeed + 3), name);
                            method = resolved.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(1778797213, method);
                        }
                        // The index comes back boxed as an Integer and selects the table character
                        // used for both products below.
                        tableIndex = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int keyIndex;
                    try {
                        Object[] arguments = {state};
                        Object method = ReflectionCache.methods.get(319711181);
                        if (method == null) {
                            Class resolved = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 1215, Color.red(0) + 19,
                                    (char) (-1 - android.os.Process.getGidForName("")));
                            byte lengthSeed = (byte) 0;
                            // valueSeed is the nameBytes length cast to byte, so the empty array
                            // from initDecoderData gives 0 and value 118, and a null nameBytes
                            // would throw here.
                            byte valueSeed = (byte) nameBytes.length;
                            Object[] name = new Object[1];
                            decodeName(lengthSeed, (byte) lengthSeed, valueSeed, name);
                            method = resolved.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(319711181, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The key character is chosen by position modulo 4, so the first four key
                    // characters cycle; position 5 uses workingKey[1], and the key needs four
                    // characters once the data has four.
                    int keyProduct = workingKey[state.position % 4] * 32718;
                    char tableChar = workingTable[tableIndex];
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = (int) tableChar;
                        arguments[1] = keyProduct;
                        arguments[0] = state;
                        Object method = ReflectionCache.methods.get(1851941350);
                        if (method == null) {
                            int classId = 447 - MotionEvent.axisFromString("");
                            int classSize = -16777191 - Color.rgb(0, 0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class resolved = (Class) ReflectionCache.loadClass(classId, classSize,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1));
                            byte lengthSeed = (byte) 0;
                            byte offsetSeed = (byte) lengthSeed;
                            Object[] name = new Object[1];
                            decodeName(lengthSeed, offsetSeed, (byte) (offsetSeed + 2), name);
                            // The void call takes the state with two ints; it is the only step
                            // between here and the read of state.keyChar below that receives the
                            // state.
                            method = resolved.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1851941350, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int product = workingKey[keyIndex] * 32718;
                    char nextTableChar = workingTable[tableIndex];
                    char mixedChar;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = (int) nextTableChar;
                        arguments[0] = product;
                        Object method = ReflectionCache.methods.get(1023029907);
                        if (method == null) {
                            int classId = android.os.Process.getGidForName("") + 966;
                            int classSize = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class resolved = (Class) ReflectionCache.loadClass(classId, classSize,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46193));
                            byte lengthSeed = (byte) 0;
                            byte offsetSeed = (byte) lengthSeed;
                            Object[] name = new Object[1];
                            decodeName(lengthSeed, offsetSeed, (byte) offsetSeed, name);
                            method = resolved.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(1023029907, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Writing back to the table and key at keyIndex makes later positions see the
                    // updated values, so output depends on processing positions in order.
                    workingTable[keyIndex] = mixedChar;
                    workingKey[keyIndex] = state.keyChar;
                    // The data character is XORed with the updated key character and the three
                    // unmasked constants, and the final char cast keeps the low 16 bits.
                    output[state.position] = (char) (int) (dataChars[state.position] ^ workingKey[keyIndex]
                            ^ (keyMaskLong ^ 0x4945ebb4073501beL) ^ (int) (keySeed ^ 0x4945ebb4073501beL)
                            ^ (char) (int) (keyMask ^ 0x4945ebb4073501beL));
                    state.position++;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only when the first counter is odd: dereferencing null throws a
            // NullPointerException, which the outer catch passes to rethrow.
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // Rebuilds a reflective method name from the name bytes.
    private static void decodeName(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] result) {
        byte[] data = nameBytes;
        // Every call here passes lengthSeed 0, giving length 1, so one byte equal to 118 -
        // valueSeed is produced; valueSeed 3 gives 115, 2 gives 116 and 0 gives 118.
        int length = lengthSeed * 3 + 1;
        int value = 118 - valueSeed;
        int offset = offsetSeed * 2 + 4;
        byte[] bytes = new byte[length];
        int index;
        // With no table the starting value drops by length and offset moves one step ahead.
        if (data == null) {
            offset++;
            index = 0;
            value = -length + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[offset];
            offset++;
            index = next;
            // Unlike the adding variant in the other exception class, each further byte here
            // subtracts the next signed table entry from the running value.
            value = -delta + value;
        }
    }

    /**
     * Package-private and called first in the static block, so nameBytes is set before decodeName
     * can read its length.
     */
    static void initDecoderData() {
        nameBytes = new byte[]{};
        nameSeed = 39;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased unchecked cast lets any Throwable, checked ones included, escape decode
        // undeclared.
        throw (T) thrown;
    }
}
