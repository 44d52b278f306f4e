/*
 * Implements the FaceInfoDao contract on a Room database: four write methods return deferred
 * Completables and two read methods return Maybe lists of FaceInfo rows. The constructor builds
 * one insertion adapter and two shared delete statements, and each of them produces its SQL text
 * through its own decodeString helper when Room asks for it. The query methods build their SQL
 * through the outer decodeString and look up column names through helpers inside each Callable.
 * Row reads and writes run only inside the callables, so nothing reaches the database until a
 * subscriber subscribes, and each write wraps its work in a begin, mark-successful, end
 * transaction. The anonymous classes reach the private fields through the static accessors
 * databaseOf, insertionAdapterOf, deleteFaceInfoStatementOf and deleteAllStatementOf.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.runtime.strings.CharCipher;
import com.runtime.strings.CipherBlock;
import com.runtime.strings.CipherContext;
import com.runtime.strings.CipherState;
import com.runtime.strings.DecodeState;
import com.runtime.strings.cache.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.FaceInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to stored face infos. SQL texts and column names are decoded at runtime.
 */
public final class FaceInfoDao_Impl implements FaceInfoDao {
    /**
     * Byte deltas that decodeName adds up, one per output byte, to build the method names it
     * resolves through reflection. initNameTable fills the array during static setup, so every
     * decodeName call sees it already assigned. nameSeed is mixed into some name arguments
     * (nameSeed & 3) in the outer decodeString.
     */
    public static byte[] nameTable = null;
    public static int nameSeed;
    /**
     * decodeCounter, decodeStep, flowCounter and flowStep are class-wide counters kept in 0..127
     * by the % 128 at every update. Many methods add a fixed step to one of them, store the sum
     * mod 128 in another, and use the parity of the sum to pick between two code paths. Because
     * the counters are static, calls from any instance and any thread move the same values, so
     * which branch runs depends on the whole call history.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int flowCounter;
    private static int flowStep;
    /**
     * cipherKeyInt, cipherKeyChar and cipherKeyLong are each XORed with the same 64-bit mask
     * inside the outer decodeString, and the three results are folded into every output character.
     * Only their low 16 bits reach the output, because the final value is narrowed to a char.
     */
    private static int cipherKeyInt;
    private static char cipherKeyChar;
    private static long cipherKeyLong;
    /**
     * The Room database passed to the constructor; the adapter and both shared statements are
     * built on it, and every transaction in this class begins and ends on it.
     */
    private final RoomDatabase database;
    /**
     * Inserts FaceInfo rows; its bind method maps the four FaceInfo fields to the statement
     * parameters 1 to 4.
     */
    private final EntityInsertionAdapter<FaceInfo> insertionAdapterOfFaceInfo;
    /**
     * Deletes one row by id; one string parameter, bound at slot 1 in removeFaceInfo.
     */
    private final SharedSQLiteStatement deleteFaceInfoStatement;
    /**
     * Deletes every row; it takes no parameters.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    static {
        // nameSeed is cleared first, and initNameTable then overwrites it with 45 and assigns
        // nameTable. That call has to come before anything that uses decodeName, which reads both
        // fields.
        nameSeed = 0;
        initNameTable();
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowStep = 1;
        cipherKeyInt = 120914366;
        cipherKeyChar = '\u730d';
        cipherKeyLong = 5279885296609329598L;
    }

    /**
     * Static accessor for the private deleteAllStatement field, so the anonymous Callable in
     * deleteFaceInfos can reach it through FaceInfoDao_Impl.this. The counter arithmetic around
     * the read only updates flowStep; the returned value is always the field.
     */
    static SharedSQLiteStatement deleteAllStatementOf(FaceInfoDao_Impl dao) {
        int counter = flowCounter;
        int step = counter + 103;
        flowStep = step % 128;
        int parity = step % 2;
        SharedSQLiteStatement statement = dao.deleteAllStatement;
        int nextStep = counter + 83;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return statement;
    }

    /**
     * Static accessor for deleteFaceInfoStatement, used by the callable in removeFaceInfo both to
     * acquire the statement and to release it. The parity of flowCounter + 51 chooses which path
     * runs.
     */
    static SharedSQLiteStatement deleteFaceInfoStatementOf(FaceInfoDao_Impl dao) {
        int counter = flowCounter;
        int step = counter + 51;
        flowStep = step % 128;
        int branch = step % 2 == 0 ? 49 : 63;
        SharedSQLiteStatement statement = dao.deleteFaceInfoStatement;
        if (branch == 63) {
            counter += 27;
            flowStep = counter % 128;
            int parity = counter % 2;
            return statement;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static accessor for the database field, called by every callable for beginTransaction,
     * setTransactionSuccessful, endTransaction and DBUtil.query. Besides returning the field, it
     * moves flowStep and flowCounter forward.
     */
    static RoomDatabase databaseOf(FaceInfoDao_Impl dao) {
        int step = flowCounter + 49;
        int next = flowStep = step % 128;
        int parity = step % 2;
        RoomDatabase db = dao.database;
        int nextStep = next + 53;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return db;
    }

    /**
     * Static accessor for the insertion adapter, used by addFaceInfo and setFaceInfos inside their
     * transactions. The parity of flowCounter + 39 selects the path taken before the adapter is
     * returned.
     */
    static EntityInsertionAdapter<FaceInfo> insertionAdapterOf(FaceInfoDao_Impl dao) {
        int step = flowCounter + 39;
        int next = step % 128;
        flowStep = next;
        int branch = step % 2 == 0 ? 1 : 0;
        EntityInsertionAdapter<FaceInfo> adapter = dao.insertionAdapterOfFaceInfo;
        if (branch == 1) {
            try {
                int fault = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        next += 65;
        flowCounter = next % 128;
        int parity = next % 2;
        return adapter;
    }

    /**
     * Creates the three Room helpers once for each DAO instance, all bound to the same database.
     * Room asks each helper for its SQL through createQuery only when it first compiles the
     * statement, so the decodeString work inside these anonymous classes runs on first use, not in
     * this constructor.
     */
    public FaceInfoDao_Impl(RoomDatabase database) {
        this.database = database;
        // Insertion adapter whose createQuery decodes the INSERT text and whose bind fills the
        // four column parameters from a FaceInfo. This anonymous class has its own static
        // counters, name table and key schedule, separate from the outer class's fields of the
        // same names.
        insertionAdapterOfFaceInfo = new EntityInsertionAdapter<FaceInfo>(database) {
            public static byte[] nameTable = null;
            public static int nameSeed;
            private static int decodeCounter;
            private static int decodeStep;
            private static int flowCounter;
            private static int flowStep;
            // Integers that decodeString passes one at a time through a reflective int-to-int
            // method to get the round keys for its block rounds. The key loops index into this
            // array, and the rounds then read entries 0 to 17, so the decoded schedule must hold
            // at least 18 keys.
            private static int[] keySchedule;

            static {
                // initNameTable runs first so that this class's nameTable is set before any
                // decodeName call made during decodeString.
                initNameTable();
                decodeCounter = 0;
                decodeStep = 1;
                flowCounter = 0;
                flowStep = 1;
                keySchedule = new int[]{};
            }

            // Room calls bind once for each entity it inserts, after acquiring the compiled
            // statement; all parameter binding is done in bindFaceInfo.
            @Override
            public final void bind(SupportSQLiteStatement statement, FaceInfo info) {
                int step = flowCounter + 109;
                flowStep = step % 128;
                int branch = step % 2 == 0 ? 1 : 0;
                bindFaceInfo(statement, info);
                if (branch == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Returns the INSERT text that Room compiles. The parity of flowStep + 69 picks one of
            // two calls to decodeString, which differ only in how the output length is computed
            // from the sign of the global action key timeout. For example, with a positive timeout
            // the first branch gets signum 1 and passes a length of 129. intern() returns the
            // pooled copy, so repeated calls share one String instance.
            @Override
            public final String createQuery() {
                int step = flowStep + 69;
                flowCounter = step % 128;
                Object decoded;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    int[] data = {};
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 128;
                    Object[] result = new Object[1];
                    decodeString(data, length, result);
                    decoded = result[0];
                } else {
                    int[] data = {};
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = (timeout < 1L ? -1 : timeout == 1L ? 0 : 1) * 2363;
                    Object[] result = new Object[1];
                    decodeString(data, length, result);
                    decoded = result[0];
                }
                String query = ((String) decoded).intern();
                int nextStep = flowCounter + 105;
                flowStep = nextStep % 128;
                int parity = nextStep % 2;
                return query;
            }

            // Fills the INSERT parameters: slot 1 is the numeric face info id, slot 2 the template
            // id, slot 3 the face template and slot 4 the customer UUID. SupportSQLiteStatement
            // parameters are 1-based, so this order must match the column order of the decoded
            // INSERT text.
            private static void bindFaceInfo(SupportSQLiteStatement statement, FaceInfo info) {
                int step = flowStep + 37;
                flowCounter = step % 128;
                int parity = step % 2;
                // The id is a primitive long, so it is always bound with bindLong and can never be
                // null.
                long faceInfoId = info.getFaceInfoId();
                int present = 1;
                statement.bindLong(1, faceInfoId);
                // A null template id cannot go through bindString, so a SQL NULL is bound instead;
                // a non-null value is bound as text at slot 2.
                if (info.getTemplateId() == null) {
                    int nextStep = flowCounter + 105;
                    flowStep = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        statement.bindNull(3);
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindString(2, info.getTemplateId());
                }
                // The face template follows the same null rule, with its text bound at slot 3 when
                // present.
                if ((info.getFaceTemplate() == null ? 0 : 1) != 1) {
                    int nextStep = flowCounter + 29;
                    flowStep = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        statement.bindNull(2);
                    } else {
                        statement.bindNull(3);
                    }
                } else {
                    statement.bindString(3, info.getFaceTemplate());
                }
                // The customer UUID comes last: a present value is bound at slot 4 and the method
                // returns, and only an absent value reaches the bindNull(4) below.
                if ((info.getCustomerUUID() == null ? 0 : present) != 0) {
                    statement.bindString(4, info.getCustomerUUID());
                    return;
                }
                statement.bindNull(4);
            }

            // Decodes an obfuscated string into result[0].
            private static void decodeString(int[] data, int length, Object[] result) {
                // Turns the int array data into a string of exactly length chars. Each pair of
                // ints is unpacked into two 32-bit halves, put through 16 keyed rounds plus a
                // final swap and two whitening XORs, and written back as four chars. The schedule
                // keySchedule is first mapped element by element through a reflective int-to-int
                // method. Any failure, checked or not, is rethrown unchanged through sneakyThrow.
                try {
                    CipherBlock block = new CipherBlock();
                    char[] quad = new char[4];
                    char[] output = new char[data.length * 2];
                    // First pass over the key schedule: each entry is replaced by the value a
                    // reflective static method returns for it. The Method object is looked up once
                    // under a fixed integer id in ReflectionCache.cache and reused afterwards, so
                    // the class resolution and name decoding run only on the first miss.
                    int[] keys = keySchedule;
                    if (keys != null) {
                        int keyCount = keys.length;
                        int[] decodedKeys = new int[keyCount];
                        int index = 0;
                        while (index < keyCount) {
                            int step = decodeStep + 19;
                            decodeCounter = step % 128;
                            if ((step % 2 != 0 ? 0 : 1) != 1) {
                                int key = keys[index];
                                int decodedKey;
                                try {
                                    Object[] args = {key};
                                    Object method = ReflectionCache.cache.get(1847172405);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.resolveClass((ViewConfiguration.getTouchSlop()
                                                >> 8) + 522, KeyEvent.getDeadChar(0, 0) + 18,
                                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second + 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.cache.put(1847172405, method);
                                    }
                                    // invoke(null, ...) calls a static method. Reflection wraps
                                    // any exception the target throws in an
                                    // InvocationTargetException, so the catch below rethrows its
                                    // cause whenever there is one, and callers see the original
                                    // exception instead of the wrapper.
                                    decodedKey = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decodedKeys[index] = decodedKey;
                                index *= 0;
                                continue;
                            }
                            int key = keys[index];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.cache.get(1847172405);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "")
                                            + 522, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18,
                                            (char) Color.blue(0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(1847172405, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedKeys[index] = decodedKey;
                            index++;
                        }
                        keys = decodedKeys;
                    }
                    // The round key array takes its size from the decoded key array. A second pass
                    // decodes keySchedule again into sourceKeys, and arraycopy fills roundKeys
                    // from it. Both passes start from the same static array, so the two lengths
                    // match and the copy never goes out of range.
                    int roundKeyCount = keys.length;
                    int[] roundKeys = new int[roundKeyCount];
                    int[] sourceKeys = keySchedule;
                    if (sourceKeys != null) {
                        int sourceCount = sourceKeys.length;
                        int[] decodedSource = new int[sourceCount];
                        for (int index = 0; index < sourceCount; index++) {
                            int key = sourceKeys[index];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.cache.get(1847172405);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("",
                                            '0', 0) + 523, Color.green(0) + 18,
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(1847172405, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedSource[index] = decodedKey;
                        }
                        sourceKeys = decodedSource;
                    }
                    System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeyCount);
                    block.index = 0;
                    // Runs once for each block of input. Nothing in this loop body changes
                    // block.index except the reflective call at its end, which receives the block,
                    // so that call is what advances the loop. Each block spans two ints of data
                    // and yields four chars of output.
                    while ((block.index < data.length ? 36 : 2) != 2) {
                        // Each int holds two chars: the high 16 bits and the low 16 bits. For
                        // example, an int of 0x00410042 gives quad chars 0x0041 and 0x0042, and
                        // those two chars are then joined back into the 32-bit left half
                        // 0x00410042.
                        quad[0] = (char) (data[block.index] >> 16);
                        quad[1] = (char) data[block.index];
                        quad[2] = (char) (data[block.index + 1] >> 16);
                        quad[3] = (char) data[block.index + 1];
                        block.left = (quad[0] << 16) + quad[1];
                        block.right = (quad[2] << 16) + quad[3];
                        // prepareKeys is handed the round keys before the rounds start and again
                        // after the block is written, so whatever it does to the array happens
                        // twice per block.
                        CipherBlock.prepareKeys(roundKeys);
                        int roundIndex = 0;
                        // Sixteen rounds, each reading roundKeys[roundIndex]. The parity of
                        // decodeStep + 87 picks which of the two round bodies runs; both call the
                        // same cached reflective method with the block and the mixed left half.
                        while (roundIndex < 16) {
                            int step = decodeStep + 87;
                            decodeCounter = step % 128;
                            if ((step % 2 != 0 ? 1 : 0) != 1) {
                                // Round body: the left half is XORed with this round's key,
                                // CipherBlock.mix turns it into one int, and the reflective method
                                // returns the value that becomes the new right half. The old right
                                // half moves to the left, the usual two-half swap, so each round
                                // changes only one half.
                                block.left ^= roundKeys[roundIndex];
                                int mixed = CipherBlock.mix(block.left);
                                int roundValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = block;
                                    args[2] = block;
                                    args[1] = mixed;
                                    args[0] = block;
                                    Object method = ReflectionCache.cache.get(-908287010);
                                    if (method == null) {
                                        int classId = 1234 - TextUtils.indexOf("", "");
                                        int classLength = TextUtils.getOffsetAfter("", 0) + 17;
                                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class type = (Class) ReflectionCache.resolveClass(classId, classLength,
                                                (char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)
                                                - 1));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second + 2), name);
                                        method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        ReflectionCache.cache.put(-908287010, method);
                                    }
                                    roundValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                block.left = block.right;
                                block.right = roundValue;
                                roundIndex++;
                                continue;
                            }
                            block.left |= roundKeys[roundIndex];
                            int mixed = CipherBlock.mix(block.left);
                            int roundValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object method = ReflectionCache.cache.get(-908287010);
                                if (method == null) {
                                    int classId = 1233 - TextUtils.indexOf("", '0');
                                    int classLength = TextUtils.lastIndexOf("", '0') + 18;
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.resolveClass(classId, classLength,
                                            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 2), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.cache.put(-908287010, method);
                                }
                                roundValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            block.left = block.right;
                            block.right = roundValue;
                            roundIndex += 37;
                        }
                        // After the rounds the halves are swapped back, and then the right half is
                        // XORed with roundKeys[16] and the left half with roundKeys[17]. These two
                        // reads beyond the sixteen round keys are why the schedule needs at least
                        // 18 entries.
                        int swap = block.left;
                        block.left = block.right;
                        block.right = swap;
                        block.right ^= roundKeys[16];
                        block.left ^= roundKeys[17];
                        int leftHalf = block.left;
                        int rightHalf = block.right;
                        // The halves are split back into four chars with >>>, which fills with
                        // zeros, so a negative half still gives a correct high char; for example
                        // 0xFFFF0001 gives 0xFFFF and 0x0001.
                        quad[0] = (char) (block.left >>> 16);
                        quad[1] = (char) block.left;
                        quad[2] = (char) (block.right >>> 16);
                        quad[3] = (char) block.right;
                        CipherBlock.prepareKeys(roundKeys);
                        // block.index counts ints, and each int yields two chars, so the block's
                        // four chars go to output positions 2*index through 2*index+3. For
                        // example, block.index 2 fills output[4] to output[7].
                        output[block.index * 2] = quad[0];
                        output[block.index * 2 + 1] = quad[1];
                        output[block.index * 2 + 2] = quad[2];
                        output[block.index * 2 + 3] = quad[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = block;
                            args[0] = block;
                            Object method = ReflectionCache.cache.get(-1004191036);
                            if (method == null) {
                                int classId = 824 - TextUtils.lastIndexOf("", '0', 0);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.resolveClass(classId,
                                        47 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35585));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-1004191036, method);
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
                    // output holds twice as many chars as data holds ints; only the first length
                    // chars become the string, which drops any padding in the last block.
                    result[0] = new String(output, 0, length);
                } catch (Throwable undeclared) {
                    // sneakyThrow rethrows the caught Throwable as is, even a checked one, without
                    // a throws clause; the throw keyword here only tells the compiler the method
                    // never returns normally.
                    throw FaceInfoDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Builds a string of length*4+1 bytes: the first byte is 111 - seed, and each later
            // byte is the previous value plus nameTable[position], with position starting at 4 -
            // offset*2 and moving up by one. For example, a start of 100 with deltas 1 and -2
            // gives bytes 100, 101, 99. new String(bytes, 0) makes each char the unsigned byte
            // value with a zero high byte.
            private static void decodeName(short offset, short length, byte seed, Object[] result) {
                byte[] table = nameTable;
                int value = 111 - seed;
                int position = 4 - offset * 2;
                int size = length * 4 + 1;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index;
                if (table == null) {
                    value = last + position;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    int next = index + 1;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[position];
                    position++;
                    index = next;
                }
            }

            // Sets this class's name table and seed; the static block calls it before anything
            // else so decodeName finds the table assigned.
            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 88;
            }
        };
        // Shared delete statement for one id. Room compiles it once from createQuery and hands the
        // same compiled statement out through acquire, so callers must release it after each use.
        this.deleteFaceInfoStatement = new SharedSQLiteStatement(database) {
            public static byte[] nameTable = null;
            public static int nameSeed;
            private static int decodeCounter;
            private static int decodeStep;
            private static int flowCounter;
            private static int flowStep;
            // Long key that decodeString XORs with a fixed mask before expanding the input, and
            // that it also passes unchanged into the reflective per-char method.
            private static long cipherKey;

            static {
                initNameTable();
                decodeCounter = 0;
                decodeStep = 1;
                flowCounter = 0;
                flowStep = 1;
                cipherKey = 7240829439369861647L;
            }

            // Returns the single-id DELETE text. The parity of flowStep + 67 selects the branch;
            // each branch derives the key argument of decodeString from the sign of the process
            // CPU time. For example, with CPU time above 1 ms, the first branch gives 1 - 1 = 0,
            // and the second gives 1 >>> 1 = 0.
            @Override
            public final String createQuery() {
                int step = flowStep + 67;
                flowCounter = step % 128;
                Object decoded;
                if ((step % 2 != 0 ? 76 : 78) != 76) {
                    TextUtils.getCapsMode("", 0, 0);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = 1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decodeString("",
                            offset, result);
                    decoded = result[0];
                } else {
                    TextUtils.getCapsMode("", 0, 1);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = 1 >>> (cpuTime < 1L ? -1 : cpuTime == 1L ? 0 : 1);
                    Object[] result = new Object[1];
                    decodeString("",
                            offset, result);
                    decoded = result[0];
                }
                String query = ((String) decoded).intern();
                int nextStep = flowStep + 77;
                flowCounter = nextStep % 128;
                int parity = nextStep % 2;
                return query;
            }

            // Decodes an obfuscated string into result[0].
            private static void decodeString(String text, int key, Object[] result) {
                // Expands the input chars with CipherState.expand and then replaces every char
                // from position 4 on with the char a reflective method computes. The first four
                // expanded chars only feed the later ones (through position % 4), and they are cut
                // off the result. Failures propagate unchanged through sneakyThrow.
                try {
                    Object chars;
                    // A non-null text is turned into a char array; a null text passes through as
                    // null and is cast as is.
                    if ((text != null ? 1 : 0) != 1) {
                        chars = text;
                    } else {
                        chars = text.toCharArray();
                        int step = decodeCounter + 107;
                        decodeStep = step % 128;
                        int parity = step % 2;
                    }
                    char[] input = (char[]) chars;
                    CipherState state = new CipherState();
                    // The key given to expand is cipherKey XORed with a fixed 64-bit mask, so
                    // cipherKey and the mask together decide the expansion.
                    char[] output = CipherState.expand(cipherKey ^ 0x89d2dc9547494d05L, input, key);
                    state.position = 4;
                    int step = decodeCounter + 119;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    while ((state.position < output.length ? 1 : 0) != 0) {
                        int loopStep = decodeStep + 51;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        state.offset = state.position - 4;
                        int position = state.position;
                        // Each char is combined with one of the first four chars, chosen by
                        // position % 4; for example, position 9 uses output[1]. That XOR, the
                        // offset position - 4 and cipherKey are the three longs passed to the
                        // reflective method, and the char it returns replaces output[position].
                        long mixed = output[state.position] ^ output[state.position % 4];
                        long offset = state.offset;
                        long keyValue = cipherKey;
                        char decodedChar;
                        try {
                            Object[] args = new Object[3];
                            args[2] = keyValue;
                            args[1] = offset;
                            args[0] = mixed;
                            Object method = ReflectionCache.cache.get(-2025521385);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.resolveClass(1125
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                                        (char) (TextUtils.getOffsetBefore("", 0) + 27357));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], long.class, long.class, long.class);
                                ReflectionCache.cache.put(-2025521385, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        output[position] = decodedChar;
                        // Only this reflective call, which receives the state, changes
                        // state.position, so it is what moves the while loop forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(436163777);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1439;
                                int classLength = 31 - MotionEvent.axisFromString("");
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.resolveClass(classId, classLength,
                                        (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4586)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(436163777, method);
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
                    // The result skips the four leading chars used as mixing input and keeps
                    // output.length - 4 chars.
                    result[0] = new String(output, 4, output.length - 4);
                } catch (Throwable undeclared) {
                    throw FaceInfoDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Same cumulative-delta scheme as the other decodeName methods, with its own
            // constants: the start value is 117 - seed*3, the table position starts at offset*2 +
            // 4, and the output holds length*3 + 1 bytes. Each later byte adds one table delta to
            // the previous value.
            private static void decodeName(short length, short seed, short offset, Object[] result) {
                byte[] table = nameTable;
                int value = 117 - seed * 3;
                int position = offset * 2 + 4;
                int size = length * 3 + 1;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index;
                if (table == null) {
                    value += position;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    int next = index + 1;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[position];
                    position++;
                    index = next;
                }
            }

            // Sets this class's own name table and seed, separate from the outer class and the
            // other anonymous helpers.
            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 30;
            }
        };
        // Shared DELETE statement with no parameters, used by deleteFaceInfos to clear the table.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            public static byte[] nameTable = null;
            public static int nameSeed;
            private static int decodeCounter;
            private static int decodeStep;
            private static int flowCounter;
            private static int flowStep;
            // These flags choose where decodeString reads its input: useByteData selects the byte
            // path, and a false useCharData selects the int-code path. Otherwise the text path is
            // used. The static block sets both to true, so the byte path is the one taken.
            private static boolean useCharData;
            private static boolean useByteData;
            // Raw key that decodeString passes through a reflective int-to-int method; the
            // returned value is subtracted from every substituted char.
            private static int cipherKey;
            // Substitution table: decodeString first maps each char of it through a reflective
            // int-to-char method, and then indexes it with input values shifted by the offset.
            private static char[] alphabet;

            static {
                initNameTable();
                decodeCounter = 0;
                decodeStep = 1;
                flowCounter = 0;
                flowStep = 1;
                useCharData = true;
                useByteData = true;
                cipherKey = -281996629;
                alphabet = new char[]{};
            }

            // Returns the delete-all text. The offset argument depends on the thread id: the first
            // branch shifts 69 right by tid >>> 26, and the second subtracts tid >> 22 from 127.
            // For example, thread id 1234 gives 69 in the first branch and 127 in the second,
            // because both shifts reduce 1234 to 0.
            @Override
            public final String createQuery() {
                int step = flowCounter + 95;
                flowStep = step % 128;
                Object decoded;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    TextUtils.getOffsetBefore("", 1);
                    int offset = 69 >> (android.os.Process.myTid() >>> 26);
                    Object[] result = new Object[1];
                    decodeString(null, null, offset,
                            "",
                            result);
                    decoded = result[0];
                } else {
                    TextUtils.getOffsetBefore("", 0);
                    int offset = 127 - (android.os.Process.myTid() >> 22);
                    Object[] result = new Object[1];
                    decodeString(null, null, offset,
                            "",
                            result);
                    decoded = result[0];
                }
                return ((String) decoded).intern();
            }

            // Decodes an obfuscated string into result[0].
            private static void decodeString(int[] codes, String text, int offset, String bytesText, Object[] result) {
                // Reverses and substitutes: output char i comes from the input element at length -
                // 1 - i, which is shifted by offset, looked up in the decoded alphabet, and
                // reduced by the derived key. For example, with three input values the first
                // output char comes from the last input value. The input is the byte form of
                // bytesText, the int array codes, or the chars of text, as chosen by the two
                // flags.
                try {
                    byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("") : bytesText);
                    Object chars;
                    if (text != null) {
                        int step = decodeCounter + 93;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        chars = text.toCharArray();
                    } else {
                        chars = text;
                    }
                    char[] textChars = (char[]) chars;
                    DecodeState state = new DecodeState();
                    // The alphabet is decoded one char at a time through a cached reflective
                    // method. Lookups below index the decoded copy, so the static alphabet is
                    // never modified.
                    char[] table = alphabet;
                    if (table != null) {
                        int length = table.length;
                        char[] decodedTable = new char[length];
                        int index = 0;
                        while (true) {
                            if ((index < length ? 58 : 12) != 58) {
                                table = decodedTable;
                                break;
                            }
                            int step = decodeCounter + 91;
                            decodeStep = step % 128;
                            if ((step % 2 == 0 ? 53 : 59) != 53) {
                                char c = table[index];
                                char decodedChar;
                                try {
                                    Object[] args = {(int) c};
                                    Object method = ReflectionCache.cache.get(-356544116);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 873;
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class type = (Class) ReflectionCache.resolveClass(classId,
                                                17 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64635));
                                        byte first = (byte) nameTable[2];
                                        byte second = (byte) (first - 5);
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.cache.put(-356544116, method);
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decodedTable[index] = decodedChar;
                                index++;
                                continue;
                            }
                            char c = table[index];
                            char decodedChar;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.cache.get(-356544116);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 873;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) ReflectionCache.resolveClass(classId,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17,
                                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64635));
                                    byte first = (byte) nameTable[2];
                                    byte second = (byte) (first - 5);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(-356544116, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedTable[index] = decodedChar;
                            index <<= 0;
                        }
                    }
                    // The subtracted key is not cipherKey itself but the value a reflective
                    // int-to-int method returns for it, resolved once and cached under its own id.
                    int keySource = cipherKey;
                    int key;
                    try {
                        Object[] args = {keySource};
                        Object method = ReflectionCache.cache.get(-958951840);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(1251
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                    ExpandableListView.getPackedPositionType(0L) + 19,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-958951840, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Byte path. The output length equals the number of input bytes. Each byte is
                    // read from the end and plus offset selects the alphabet entry. Bytes are
                    // signed in Java, so a byte above 127 contributes a negative value before the
                    // offset is added.
                    if (useByteData) {
                        int step = decodeStep + 123;
                        decodeCounter = step % 128;
                        char[] output;
                        if (step % 2 != 0) {
                            state.length = bytes.length;
                            output = new char[state.length];
                            state.index = 1;
                        } else {
                            state.length = bytes.length;
                            output = new char[state.length];
                            state.index = 0;
                        }
                        while (state.index < state.length) {
                            output[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - key);
                            // This reflective call receives the decode state and is the only step
                            // here that changes state.index, so it advances the byte loop.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(1349624526);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 522, TextUtils.indexOf("", '0', 0, 0) + 19,
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(1349624526, method);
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
                        result[0] = new String(output);
                        return;
                    }
                    // Int-code path, reached only when useByteData is false and useCharData is
                    // false; the parity of decodeStep + 29 picks the formula used for each
                    // element.
                    if ((useCharData ? 25 : 50) != 25) {
                        state.length = codes.length;
                        char[] output = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            int step = decodeStep + 29;
                            decodeCounter = step % 128;
                            int nextIndex;
                            if ((step % 2 != 0 ? 72 : 52) != 72) {
                                output[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - key);
                                nextIndex = state.index + 1;
                            } else {
                                output[state.index] = (char) (table[codes[state.length * 1 + state.index] / offset] << key);
                                nextIndex = state.index >>> 0;
                            }
                            state.index = nextIndex;
                        }
                        result[0] = new String(output);
                        return;
                    }
                    // Text path: the same reverse-and-substitute rule applied to the chars of
                    // text, with the loop advanced by the same cached reflective method as the
                    // byte path.
                    state.length = textChars.length;
                    char[] output = new char[state.length];
                    state.index = 0;
                    while (true) {
                        if ((state.index < state.length ? 0 : 1) != 0) {
                            String decoded = new String(output);
                            int step = decodeCounter + 115;
                            decodeStep = step % 128;
                            int parity = step % 2;
                            result[0] = decoded;
                            return;
                        }
                        output[state.index] = (char) (table[textChars[state.length - 1 - state.index] - offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(1349624526);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is opaque black, -16777216, so the length
                                // argument works out to -16777216 + 16777234 = 18, and
                                // Color.red(0) is 0, which leaves the class id at 522.
                                Class type = (Class) ReflectionCache.resolveClass(522 - Color.red(0),
                                        Color.rgb(0, 0, 0) + 16777234, (char) View.MeasureSpec.getMode(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(1349624526, method);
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
                } catch (Throwable undeclared) {
                    throw FaceInfoDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Cumulative-delta name builder: it starts at 108 - seed, moves position up before
            // each step, and adds nameTable[position] to the running value. The byte count is 1 -
            // length*4, so a length of 0 yields one byte.
            private static void decodeName(short seed, int offset, int length, Object[] result) {
                int value = 108 - seed;
                int position = 3 - offset * 4;
                int size = 1 - length * 4;
                byte[] table = nameTable;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index;
                if (table == null) {
                    value += position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    position++;
                    int next = index + 1;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value = table[position] + value;
                    index = next;
                }
            }

            // Sets this delete-all helper's own name table and seed.
            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 148;
            }
        };
    }

    /**
     * Returns a Completable that inserts faceInfo only when subscribed, and again on every
     * subscription. An exception from the insert reaches the subscriber as onError, because
     * fromCallable passes on whatever the callable throws.
     */
    @Override
    public final Completable addFaceInfo(FaceInfo faceInfo) {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int flowStep = 1;
            private static int flowCounter;

            @Override
            public final Void call() throws Exception {
                int step = flowStep + 7;
                flowCounter = step % 128;
                int parity = step % 2;
                Void result = insertFaceInfo();
                int nextStep = flowStep + 63;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 57 : 93) != 57) {
                    return result;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Runs the insert inside a transaction. setTransactionSuccessful is reached only if
            // insert returns normally, and endTransaction in finally then commits; if insert
            // throws, endTransaction rolls back, so a failed insert leaves no partial row.
            private Void insertFaceInfo() throws Exception {
                int step = flowCounter + 79;
                flowStep = step % 128;
                int parity = step % 2;
                databaseOf(FaceInfoDao_Impl.this).beginTransaction();
                try {
                    // The adapter acquires its compiled INSERT, calls bind with this entity,
                    // executes it and releases the statement. Whether an existing id is replaced
                    // or rejected depends on the decoded INSERT text.
                    insertionAdapterOf(FaceInfoDao_Impl.this).insert(faceInfo);
                    databaseOf(FaceInfoDao_Impl.this).setTransactionSuccessful();
                } finally {
                    databaseOf(FaceInfoDao_Impl.this).endTransaction();
                }
                int nextStep = flowCounter + 69;
                flowStep = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int step = flowStep + 43;
        flowCounter = step % 128;
        int parity = step % 2;
        return completable;
    }

    /**
     * Returns a Completable that inserts the whole list in one transaction when subscribed. An
     * empty list commits an empty transaction, and a failure on any element rolls back the rows
     * already inserted in that call.
     */
    @Override
    public final Completable setFaceInfos(List<FaceInfo> faceInfos) {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int flowStep = 1;
            private static int flowCounter;

            @Override
            public final Void call() throws Exception {
                int step = flowCounter + 15;
                flowStep = step % 128;
                Void result;
                if ((step % 2 == 0 ? 48 : 77) != 48) {
                    result = insertFaceInfos();
                } else {
                    result = insertFaceInfos();
                    try {
                        int fault = 49 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }

            private Void insertFaceInfos() throws Exception {
                int step = flowCounter + 43;
                flowStep = step % 128;
                int parity = step % 2;
                databaseOf(FaceInfoDao_Impl.this).beginTransaction();
                try {
                    // The list form of insert binds and executes once for each element, reusing
                    // one acquired statement.
                    insertionAdapterOf(FaceInfoDao_Impl.this).insert(faceInfos);
                    databaseOf(FaceInfoDao_Impl.this).setTransactionSuccessful();
                } finally {
                    databaseOf(FaceInfoDao_Impl.this).endTransaction();
                }
                int nextStep = flowStep + 89;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return null;
            }
        });
        int step = flowCounter + 111;
        flowStep = step % 128;
        int parity = step % 2;
        return completable;
    }

    /**
     * Returns a Completable that deletes the row whose id equals the given string, running the
     * shared one-parameter DELETE when subscribed.
     */
    @Override
    public final Completable removeFaceInfo(String id) {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int flowStep = 1;
            private static int flowCounter;

            @Override
            public final Void call() throws Exception {
                int step = flowStep + 3;
                flowCounter = step % 128;
                int parity = step % 2;
                Void result = deleteFaceInfo();
                int nextStep = flowStep + 59;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            private Void deleteFaceInfo() throws Exception {
                int step = flowCounter + 37;
                flowStep = step % 128;
                if (step % 2 != 0) {
                    // Acquiring takes the shared compiled statement. Its bindings persist between
                    // uses, so slot 1 is always rebound here, with the id or with NULL, before it
                    // runs.
                    SupportSQLiteStatement statement = deleteFaceInfoStatementOf(FaceInfoDao_Impl.this).acquire();
                    String value = id;
                    // A null id is bound as SQL NULL; in SQL a comparison with NULL is never true,
                    // so an equality match then deletes nothing.
                    if ((value == null ? 43 : 2) != 2) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, value);
                    }
                    // The update runs inside a transaction, and the statement goes back to the
                    // shared pool in the same finally block that ends the transaction, so it is
                    // released even when the delete throws.
                    databaseOf(FaceInfoDao_Impl.this).beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows removed, but the count is
                        // ignored, so deleting an id that does not exist completes normally.
                        statement.executeUpdateDelete();
                        databaseOf(FaceInfoDao_Impl.this).setTransactionSuccessful();
                    } finally {
                        databaseOf(FaceInfoDao_Impl.this).endTransaction();
                        deleteFaceInfoStatementOf(FaceInfoDao_Impl.this).release(statement);
                    }
                    int nextStep = flowStep + 23;
                    flowCounter = nextStep % 128;
                    if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                        return null;
                    }
                    try {
                        int fault = 38 / 0;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                deleteFaceInfoStatementOf(FaceInfoDao_Impl.this).acquire();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int step = flowStep + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        return completable;
    }

    /**
     * Returns a Completable that, when subscribed, empties the table through the shared
     * parameterless DELETE statement.
     */
    @Override
    public final Completable deleteFaceInfos() {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int flowCounter;
            private static int flowStep = 1;

            @Override
            public final Void call() throws Exception {
                int step = flowCounter + 71;
                flowStep = step % 128;
                int fallback = 2;
                if ((step % 2 == 0 ? 52 : 46) == 46) {
                    Void result = deleteAll();
                    int nextStep = flowStep + 1;
                    flowCounter = nextStep % 128;
                    if ((nextStep % 2 != 0 ? 20 : fallback) != 20) {
                        return result;
                    }
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                deleteAll();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Acquires the shared statement, runs it in a transaction that commits only if
            // executeUpdateDelete returns, and then releases the statement in finally whether the
            // delete succeeded or failed.
            private Void deleteAll() throws Exception {
                int step = flowStep + 13;
                flowCounter = step % 128;
                int parity = step % 2;
                SupportSQLiteStatement statement = deleteAllStatementOf(FaceInfoDao_Impl.this).acquire();
                databaseOf(FaceInfoDao_Impl.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    databaseOf(FaceInfoDao_Impl.this).setTransactionSuccessful();
                } finally {
                    databaseOf(FaceInfoDao_Impl.this).endTransaction();
                    deleteAllStatementOf(FaceInfoDao_Impl.this).release(statement);
                }
                int nextStep = flowCounter + 79;
                flowStep = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                    return null;
                }
                try {
                    int fault = 33 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int step = flowStep + 105;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes the select-all SQL and acquires the Room query now, at call time; the returned Maybe
     * runs the query each time it is subscribed. The acquired query is shared by every
     * subscription and goes back to Room's pool only when the callable is finalized.
     */
    @Override
    public final Maybe<List<FaceInfo>> getFaceInfos() {
        MotionEvent.axisFromString("");
        Drawable.resolveOpacity(0, 0);
        // The key char is 41989 minus the index of '0' in an empty string. TextUtils.indexOf
        // returns -1 there, so the key is 41990.
        char key = (char) (41989 - TextUtils.indexOf("", '0', 0, 0));
        long uptime = SystemClock.uptimeMillis();
        // The sign of the uptime adjusts the offset by one: with a positive uptime the signum is 1
        // and the offset is 1275999974.
        int offset = 1275999975 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeString(key, "",
                "",
                "", offset, result);
        // The second argument is the number of bind parameters; 0 means the query text is used as
        // it is, with no arguments bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
        // Maybe.fromCallable emits the list the callable returns. The callable always builds a
        // list, so an empty table gives an empty list, not an empty Maybe.
        Maybe<List<FaceInfo>> maybe = Maybe.fromCallable(new Callable<List<FaceInfo>>() {
            public static byte[] nameTable = null;
            public static int nameSeed;
            private static int decodeCounter;
            private static int decodeStep;
            private static int flowCounter;
            private static int flowStep;
            private static char[] alphabet;
            private static char gridKey;

            static {
                nameSeed = 0;
                initNameTable();
                decodeCounter = 0;
                decodeStep = 1;
                flowCounter = 0;
                flowStep = 1;
                alphabet = new char[]{};
                gridKey = '\ub9e2';
            }

            // The parity of flowStep + 29 picks the path; the path that returns a value returns
            // queryFaceInfos' list directly.
            @Override
            public final List<FaceInfo> call() throws Exception {
                int step = flowStep + 29;
                flowCounter = step % 128;
                if ((step % 2 != 0 ? 88 : 94) == 94) {
                    return queryFaceInfos();
                }
                queryFaceInfos();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Runs the query without copying the cursor and without a cancellation signal, looks
            // up the four column indexes by their decoded names, and builds one FaceInfo per row.
            // The cursor is closed on every exit: after a failed column lookup, after a failed row
            // read, and after the last row.
            private List<FaceInfo> queryFaceInfos() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(databaseOf(FaceInfoDao_Impl.this), query, false, null);
                    int faceInfoIdColumn;
                    int templateIdColumn;
                    int faceTemplateColumn;
                    int customerUuidColumn;
                    List<FaceInfo> list;
                    Throwable failure;
                    try {
                        // Each column name is decoded with its own length and shift from the grid
                        // helper below. getColumnIndexOrThrow throws IllegalArgumentException if
                        // the cursor has no column of that name, so a schema whose column names
                        // differ from the decoded ones fails here, not later while reading rows.
                        int idLength = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long idUptime = SystemClock.uptimeMillis();
                        byte idShift = (byte) ((idUptime < 0L ? -1 : idUptime == 0L ? 0 : 1) + 9);
                        Object[] idName = new Object[1];
                        decodeString(idLength, idShift, "", idName);
                        faceInfoIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int templateIdLength = 12 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                        byte templateIdShift = (byte) (72 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        Object[] templateIdName = new Object[1];
                        decodeString(templateIdLength, templateIdShift, "", templateIdName);
                        templateIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) templateIdName[0]).intern());
                        int faceTemplateLength = 13 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte faceTemplateShift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 60);
                        Object[] faceTemplateName = new Object[1];
                        decodeString(faceTemplateLength, faceTemplateShift, "", faceTemplateName);
                        faceTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) faceTemplateName[0]).intern());
                        int customerUuidLength = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte customerUuidShift = (byte) (TextUtils.indexOf("", "", 0, 0) + 68);
                        Object[] customerUuidName = new Object[1];
                        decodeString(customerUuidLength, customerUuidShift, "", customerUuidName);
                        customerUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) customerUuidName[0]).intern());
                        // The list is presized to the row count, so adding rows in the loop does
                        // not grow it again.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e) {
                        failure = e;
                        cursor.close();
                        throw failure;
                    }
                    // Each pass reads one row. The labeled blocks carry the three nullable strings
                    // out of their try blocks, a break out of the loop after a failure reaches the
                    // close-and-rethrow below, and an exhausted cursor breaks only out of rows,
                    // reaching the close-and-return.
                    while (true) {
                        rows: {
                            long faceInfoId;
                            String templateId;
                            readTemplateId: {
                                try {
                                    if (!cursor.moveToNext()) {
                                        break rows;
                                    }
                                    // The id is read as a long; a NULL in that column would come
                                    // back as 0 through Cursor.getLong, not as null.
                                    faceInfoId = cursor.getLong(faceInfoIdColumn);
                                    // A NULL template id column leaves templateId null, so the
                                    // FaceInfo mirrors the stored NULL rather than holding an
                                    // empty string.
                                    if ((cursor.isNull(templateIdColumn) ? 57 : 79) != 57) {
                                        templateId = cursor.getString(templateIdColumn);
                                        break readTemplateId;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int step = flowStep + 85;
                                flowCounter = step % 128;
                                int parity = step % 2;
                                try {
                                    templateId = null;
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            String faceTemplate;
                            readFaceTemplate: {
                                try {
                                    // Same rule for the face template: a text value is read when
                                    // present, null otherwise.
                                    if ((cursor.isNull(faceTemplateColumn) ? 1 : 0) == 0) {
                                        faceTemplate = cursor.getString(faceTemplateColumn);
                                        break readFaceTemplate;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int step = flowStep + 11;
                                flowCounter = step % 128;
                                int parity = step % 2;
                                try {
                                    faceTemplate = null;
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            String customerUuid;
                            readCustomerUuid: {
                                try {
                                    // A NULL customer UUID leaves customerUuid null and skips
                                    // getString.
                                    if ((cursor.isNull(customerUuidColumn) ? 45 : 38) == 45) {
                                        customerUuid = null;
                                        break readCustomerUuid;
                                    }
                                    customerUuid = cursor.getString(customerUuidColumn);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int step = flowStep + 1;
                                flowCounter = step % 128;
                                int parity = step % 2;
                                try {} catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            try {
                                // Builds the entity with the constructor's parameter order: id,
                                // template id, face template, customer UUID. That order matches
                                // the order bindFaceInfo uses for slots 1 to 4.
                                list.add(new FaceInfo(faceInfoId, templateId, faceTemplate, customerUuid));
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                        // After the last row the cursor is closed and the filled list is returned.
                        cursor.close();
                        return list;
                    }
                    cursor.close();
                    throw failure;
                } catch (Throwable undeclared) {
                    // Checked exceptions from the cursor code leave unwrapped through sneakyThrow,
                    // so the Maybe's subscriber receives the original exception.
                    throw sneakyThrow(undeclared);
                }
            }

            // Returns the shared RoomSQLiteQuery to Room's pool only when the garbage collector
            // finalizes this callable, so the query stays held for as long as the callable is
            // reachable.
            @Override
            protected final void finalize() {
                int step = flowStep + 23;
                flowCounter = step % 128;
                int parity = step % 2;
                query.release();
                int nextStep = flowCounter + 79;
                flowStep = nextStep % 128;
                if ((nextStep % 2 == 0 ? 38 : 78) != 38) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Decodes an obfuscated string into result[0] with a character-pair grid cipher.
            private static void decodeString(int length, byte shift, String text, Object[] result) {
                // Decodes a pair-based grid substitution. The alphabet is decoded into a grid
                // table and the row width comes from gridKey. Input chars are taken two at a time
                // and mapped by the row, column or rectangle rule, an odd last char is only
                // shifted, and every output char is finally XORed with a fixed constant.
                try {
                    int counter = decodeCounter;
                    int step = counter + 25;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    Object chars;
                    if ((text != null ? 28 : 46) != 46) {
                        int nextStep = counter + 1;
                        decodeStep = nextStep % 128;
                        int nextParity = nextStep % 2;
                        chars = text.toCharArray();
                    } else {
                        chars = text;
                    }
                    char[] input = (char[]) chars;
                    CharCipher state = new CharCipher();
                    // The grid alphabet is decoded one char at a time through a reflective
                    // int-to-char method cached under one id; the same method then also decodes
                    // gridKey into the grid width.
                    char[] table = alphabet;
                    if (table != null) {
                        int tableStep = decodeStep + 123;
                        decodeCounter = tableStep % 128;
                        int tableParity = tableStep % 2;
                        int tableLength = table.length;
                        char[] decodedTable = new char[tableLength];
                        for (int index = 0; (index < tableLength ? 35 : 37) != 37; index++) {
                            int loopStep = decodeCounter + 5;
                            decodeStep = loopStep % 128;
                            int loopParity = loopStep % 2;
                            char c = table[index];
                            char decodedChar;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.cache.get(-335180843);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(TextUtils.getTrimmedLength("")
                                            + 574, 18 - TextUtils.indexOf("", "", 0, 0),
                                            (char) (17864 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(-335180843, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedTable[index] = decodedChar;
                        }
                        table = decodedTable;
                    }
                    // width is the row length of the grid: a cell at row r and column c lives at
                    // table[r * width + c]. Every index computed below depends on this value.
                    char key = gridKey;
                    int fallback;
                    char width;
                    try {
                        Object[] args = {(int) key};
                        Object method = ReflectionCache.cache.get(-335180843);
                        fallback = 17;
                        if (method == null) {
                            int classId = (android.os.Process.myPid() >> 22) + 574;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.resolveClass(classId,
                                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 17,
                                    (char) (17864 - View.resolveSize(0, 0)));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-335180843, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // With an odd length, the final char has no partner, so it is only reduced by
                    // shift and the pair loop stops one char early. For example, with length 7,
                    // pairs cover indexes 0 to 5 and index 6 is handled here.
                    char[] output = new char[length];
                    int evenLength;
                    if (length % 2 != 0) {
                        evenLength = length - 1;
                        output[evenLength] = (char) (input[evenLength] - shift);
                        int oddStep = decodeStep + 67;
                        decodeCounter = oddStep % 128;
                        int oddParity = oddStep % 2;
                    } else {
                        evenLength = length;
                    }
                    // Pairs are processed only when at least two chars remain; a length of 0 or 1
                    // goes straight to the final XOR pass.
                    if ((evenLength > 1 ? 77 : fallback) == 77) {
                        state.index = 0;
                        while ((state.index < evenLength ? 4 : 85) != 85) {
                            int pairStep = decodeStep + 21;
                            decodeCounter = pairStep % 128;
                            pair: {
                                if ((pairStep % 2 != 0 ? 0 : 1) != 1) {
                                    state.firstChar = input[state.index];
                                    state.secondChar = input[state.index / 0];
                                    // Two equal chars in a pair are not looked up in the grid;
                                    // each is just reduced by shift.
                                    if (state.firstChar == state.secondChar) {
                                        output[state.index] = (char) (state.firstChar - shift);
                                        output[state.index + 1] = (char) (state.secondChar - shift);
                                        break pair;
                                    }
                                } else {
                                    state.firstChar = input[state.index];
                                    state.secondChar = input[state.index + 1];
                                    if (state.firstChar == state.secondChar) {
                                        output[state.index] = (char) (state.firstChar - shift);
                                        output[state.index + 1] = (char) (state.secondChar - shift);
                                        break pair;
                                    }
                                }
                                // A reflective method receives the state and the width several
                                // times and returns a column value. When that value equals
                                // state.secondColumn, the pair is taken through the same-column
                                // rule, with a second reflective call supplying the first output
                                // index.
                                int computedColumn;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(1539870450);
                                    if (method == null) {
                                        int classId = 1048 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        int classLength = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        long realtime = SystemClock.elapsedRealtime();
                                        Class type = (Class) ReflectionCache.resolveClass(classId, classLength,
                                                (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.cache.put(1539870450, method);
                                    }
                                    computedColumn = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (computedColumn == state.secondColumn) {
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.cache.get(1493819069);
                                        if (method == null) {
                                            int classId = (KeyEvent.getMaxKeyCode() >> 16) + 736;
                                            int classLength = 37 - TextUtils.indexOf("", "", 0, 0);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Class type = (Class) ReflectionCache.resolveClass(classId, classLength,
                                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                    - 1));
                                            byte first = (byte) (nameSeed & 0xb);
                                            byte second = (byte) (first - 2);
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) second, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class,
                                                    int.class, int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.cache.put(1493819069, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The second output char is read from the second char's row
                                    // and column as they stand after the reflective calls.
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    output[state.index] = table[firstIndex];
                                    output[state.index + 1] = table[secondIndex];
                                } else if ((state.firstRow == state.secondRow ? 1 : 0) != 0) {
                                    int rowStep = decodeStep + 41;
                                    decodeCounter = rowStep % 128;
                                    int rowParity = rowStep % 2;
                                    // Same-row rule: both columns move one step left, with
                                    // wraparound. Adding width - 1 before % keeps the result
                                    // non-negative; for example, with width 5, column 0 becomes (0
                                    // + 4) % 5 = 4 and column 3 becomes 2.
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    output[state.index] = table[firstIndex];
                                    output[state.index + 1] = table[secondIndex];
                                } else {
                                    // Rectangle rule: each char keeps its own row and takes the
                                    // other char's column. For example, with width 5, chars at
                                    // (1,2) and (3,4) yield table[1*5+4] = table[9] and
                                    // table[3*5+2] = table[17].
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    output[state.index] = table[firstIndex];
                                    output[state.index + 1] = table[secondIndex];
                                }
                            }
                            state.index += 2;
                        }
                    }
                    // The XOR pass runs over every output char, including the odd last char and
                    // the chars from equal pairs.
                    for (int index = 0; index < length; index++) {
                        output[index] ^= 0x359a;
                    }
                    result[0] = new String(output);
                } catch (Throwable undeclared) {
                    throw FaceInfoDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Cumulative-delta name builder with this class's constants: the start value is 101 -
            // seed*2, position starts at 3 - offset*4, and the output holds length*4 + 1 bytes.
            // index is moved up before each write so the first byte lands at index 0.
            private static void decodeName(short seed, byte length, int offset, Object[] result) {
                byte[] table = nameTable;
                int value = 101 - seed * 2;
                int position = 3 - offset * 4;
                int size = length * 4 + 1;
                byte[] bytes = new byte[size];
                int index = -1;
                int last = size - 1;
                if (table == null) {
                    value += position;
                    index = -1;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    position++;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value = table[position] + value;
                }
            }

            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 134;
            }

            // Lets the callable rethrow any Throwable, checked ones included, from queryFaceInfos
            // without wrapping it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step = flowCounter + 75;
        flowStep = step % 128;
        int parity = step % 2;
        return maybe;
    }

    /**
     * Decodes the customer filter SQL and acquires a Room query with the customer id bound at slot
     * 1, then returns a Maybe that runs it on each subscription. Room keeps bound arguments on the
     * query, so every subscription uses the id given to this call.
     */
    @Override
    public final Maybe<List<FaceInfo>> getFaceInfosByCustomerId(String customerId) {
        int step = flowCounter + 11;
        flowStep = step % 128;
        int branch = step % 2 == 0 ? 20 : 27;
        int absent = 0;
        RoomSQLiteQuery query;
        bind: {
            if (branch != 27) {
                Color.alpha(1);
                ExpandableListView.getPackedPositionChild(1L);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (49466 - (cpuTime < 1L ? -1 : cpuTime == 1L ? 0 : 1));
                int offset = -1091877310 << TextUtils.lastIndexOf("", 'I', 1);
                Object[] result = new Object[1];
                decodeString(key, "",
                        "",
                        "\0\0\0\0", offset, result);
                query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
                // A non-null customerId is bound as text and the bind block is left; a null id
                // falls through to bindNull below.
                if ((customerId != null ? 1 : absent) != 0) {
                    query.bindString(1, customerId);
                    break bind;
                }
            } else {
                Color.alpha(0);
                ExpandableListView.getPackedPositionChild(0L);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 49466);
                int offset = TextUtils.lastIndexOf("", '0', 0) - 1091877310;
                Object[] result = new Object[1];
                decodeString(key, "",
                        "",
                        "\0\0\0\0", offset, result);
                query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
                if (customerId != null) {
                    query.bindString(1, customerId);
                    break bind;
                }
            }
            // A null customer id is bound as SQL NULL; an equality filter on NULL matches no rows,
            // so the result is then an empty list.
            int nullStep = flowCounter + 95;
            flowStep = nullStep % 128;
            int nullParity = nullStep % 2;
            query.bindNull(1);
            int nextStep = flowStep + 13;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // Same shape as the select-all callable: the column names are decoded with the block
        // helper below instead of the grid helper, and the row loop and cursor handling are the
        // same.
        return Maybe.fromCallable(new Callable<List<FaceInfo>>() {
            public static byte[] nameTable = null;
            public static int nameSeed;
            private static int decodeCounter;
            private static int decodeStep;
            private static int flowCounter;
            private static int flowStep;
            private static int[] keySchedule;

            static {
                initNameTable();
                decodeCounter = 0;
                decodeStep = 1;
                flowCounter = 0;
                flowStep = 1;
                keySchedule = new int[]{};
            }

            @Override
            public final List<FaceInfo> call() throws Exception {
                int step = flowCounter + 63;
                flowStep = step % 128;
                if ((step % 2 == 0 ? 0 : 74) != 0) {
                    List<FaceInfo> list = queryFaceInfos();
                    int nextStep = flowStep + 55;
                    flowCounter = nextStep % 128;
                    int parity = nextStep % 2;
                    return list;
                }
                queryFaceInfos();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            private List<FaceInfo> queryFaceInfos() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(databaseOf(FaceInfoDao_Impl.this), query, false, null);
                    int faceInfoIdColumn;
                    int templateIdColumn;
                    int faceTemplateColumn;
                    int customerUuidColumn;
                    List<FaceInfo> list;
                    Throwable failure;
                    // Each column name comes from the block decoder with its own length. For
                    // example, TextUtils.indexOf("", '0') is -1, so the first length is -1 + 13 =
                    // 12, and Color.red(0) is 0, which gives 11 for the second.
                    try {
                        int[] idData = {};
                        int idLength = TextUtils.indexOf("", '0') + 13;
                        Object[] idName = new Object[1];
                        decodeString(idData, idLength, idName);
                        faceInfoIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                        int[] templateIdData = {};
                        int templateIdLength = Color.red(0) + 11;
                        Object[] templateIdName = new Object[1];
                        decodeString(templateIdData, templateIdLength, templateIdName);
                        templateIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) templateIdName[0]).intern());
                        int[] faceTemplateData = {};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int faceTemplateLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 13;
                        Object[] faceTemplateName = new Object[1];
                        decodeString(faceTemplateData, faceTemplateLength, faceTemplateName);
                        faceTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) faceTemplateName[0]).intern());
                        int[] customerUuidData = {};
                        int customerUuidLength = (ViewConfiguration.getScrollBarSize() >> 8) + 13;
                        Object[] customerUuidName = new Object[1];
                        decodeString(customerUuidData, customerUuidLength, customerUuidName);
                        customerUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) customerUuidName[0]).intern());
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e) {
                        failure = e;
                        cursor.close();
                        throw failure;
                    }
                    while (true) {
                        rows: {
                            long faceInfoId;
                            String templateId;
                            readTemplateId: {
                                try {
                                    if (!cursor.moveToNext()) {
                                        break rows;
                                    }
                                    faceInfoId = cursor.getLong(faceInfoIdColumn);
                                    if (!cursor.isNull(templateIdColumn)) {
                                        templateId = cursor.getString(templateIdColumn);
                                        break readTemplateId;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int step = flowStep + 75;
                                flowCounter = step % 128;
                                int parity = step % 2;
                                try {
                                    templateId = null;
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            String faceTemplate;
                            readFaceTemplate: {
                                try {
                                    if ((cursor.isNull(faceTemplateColumn) ? 0 : 1) == 1) {
                                        faceTemplate = cursor.getString(faceTemplateColumn);
                                        break readFaceTemplate;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int step = flowStep + 93;
                                flowCounter = step % 128;
                                int parity = step % 2;
                                try {
                                    if ((parity != 0 ? 97 : 34) == 97) {
                                        int fault = 34 / 0;
                                    }
                                    faceTemplate = null;
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            // The customer UUID is read inline: null when the column is NULL,
                            // otherwise its text, and then the entity is added in the same id,
                            // template id, face template, UUID order.
                            try {
                                String customerUuid = cursor.isNull(customerUuidColumn) ? null
                                        : cursor.getString(customerUuidColumn);
                                list.add(new FaceInfo(faceInfoId, templateId, faceTemplate, customerUuid));
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                        // Normal end: the cursor is closed and the list, empty if no row matched,
                        // is returned.
                        cursor.close();
                        return list;
                    }
                    cursor.close();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Releases the bound query back to Room's pool only when the garbage collector
            // finalizes this callable, so the binding stays in place until then.
            @Override
            protected final void finalize() {
                int step = flowStep + 43;
                flowCounter = step % 128;
                int parity = step % 2;
                query.release();
                int nextStep = flowStep + 41;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            // Decodes an obfuscated string into result[0].
            private static void decodeString(int[] data, int length, Object[] result) {
                // Same block scheme as the adapter's decoder: the key schedule is mapped through a
                // cached reflective method, sixteen rounds run on each pair of ints, the final
                // swap and XORs use roundKeys[16] and [17], and four chars are written per block.
                // The output is truncated to length chars.
                try {
                    CipherBlock block = new CipherBlock();
                    char[] quad = new char[4];
                    char[] output = new char[data.length * 2];
                    int[] keys = keySchedule;
                    if ((keys != null ? 1 : 0) != 0) {
                        int keyCount = keys.length;
                        int[] decodedKeys = new int[keyCount];
                        int index = 0;
                        while (true) {
                            if ((index < keyCount ? 0 : 1) != 0) {
                                keys = decodedKeys;
                                break;
                            }
                            int key = keys[index];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.cache.get(1847172405);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(522
                                            - View.MeasureSpec.getSize(0), 17 - ImageFormat.getBitsPerPixel(0),
                                            (char) TextUtils.indexOf("", "", 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(1847172405, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedKeys[index] = decodedKey;
                            index++;
                        }
                    }
                    int roundKeyCount = keys.length;
                    int[] roundKeys = new int[roundKeyCount];
                    int[] sourceKeys = keySchedule;
                    if ((sourceKeys != null ? 1 : 0) != 0) {
                        int sourceCount = sourceKeys.length;
                        int[] decodedSource = new int[sourceCount];
                        for (int index = 0; index < sourceCount; index++) {
                            int step = decodeStep + 55;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                            int key = sourceKeys[index];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.cache.get(1847172405);
                                if (method == null) {
                                    int classId = (android.os.Process.myPid() >> 22) + 522;
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.resolveClass(classId,
                                            19 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                            (char) KeyEvent.getDeadChar(0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(1847172405, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedSource[index] = decodedKey;
                        }
                        sourceKeys = decodedSource;
                    }
                    System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeyCount);
                    block.index = 0;
                    while (block.index < data.length) {
                        quad[0] = (char) (data[block.index] >> 16);
                        quad[1] = (char) data[block.index];
                        quad[2] = (char) (data[block.index + 1] >> 16);
                        quad[3] = (char) data[block.index + 1];
                        block.left = (quad[0] << 16) + quad[1];
                        block.right = (quad[2] << 16) + quad[3];
                        CipherBlock.prepareKeys(roundKeys);
                        int roundIndex = 0;
                        while (roundIndex < 16) {
                            int step = decodeStep + 23;
                            decodeCounter = step % 128;
                            if ((step % 2 != 0 ? 1 : 0) != 0) {
                                block.left &= roundKeys[roundIndex];
                                int mixed = CipherBlock.mix(block.left);
                                int roundValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = block;
                                    args[2] = block;
                                    args[1] = mixed;
                                    args[0] = block;
                                    Object method = ReflectionCache.cache.get(-908287010);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.resolveClass(1234
                                                - TextUtils.getOffsetAfter("", 0), 17 - Color.green(0),
                                                (char) TextUtils.getCapsMode("", 0, 0));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        ReflectionCache.cache.put(-908287010, method);
                                    }
                                    roundValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                block.left = block.right;
                                block.right = roundValue;
                                roundIndex += 53;
                                continue;
                            }
                            block.left ^= roundKeys[roundIndex];
                            int mixed = CipherBlock.mix(block.left);
                            int roundValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object method = ReflectionCache.cache.get(-908287010);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(1234 - Color.blue(0),
                                            17 - TextUtils.indexOf("", "", 0, 0), (char) Color.alpha(0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.cache.put(-908287010, method);
                                }
                                roundValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            block.left = block.right;
                            block.right = roundValue;
                            roundIndex++;
                        }
                        int swap = block.left;
                        block.left = block.right;
                        block.right = swap;
                        block.right ^= roundKeys[16];
                        block.left ^= roundKeys[17];
                        int leftHalf = block.left;
                        int rightHalf = block.right;
                        quad[0] = (char) (block.left >>> 16);
                        quad[1] = (char) block.left;
                        quad[2] = (char) (block.right >>> 16);
                        quad[3] = (char) block.right;
                        CipherBlock.prepareKeys(roundKeys);
                        output[block.index * 2] = quad[0];
                        output[block.index * 2 + 1] = quad[1];
                        output[block.index * 2 + 2] = quad[2];
                        output[block.index * 2 + 3] = quad[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = block;
                            args[0] = block;
                            Object method = ReflectionCache.cache.get(-1004191036);
                            if (method == null) {
                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.resolveClass(826
                                        - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                        48 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (Color.rgb(0, 0, 0) + 16812801));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 2), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-1004191036, method);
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
                    result[0] = new String(output, 0, length);
                } catch (Throwable undeclared) {
                    throw FaceInfoDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Name builder with its own constants: the start value is seed + 109, position starts
            // at 4 - offset*2, and the byte count is 1 - length*4. Each step reads the delta at
            // position, moves position up and adds the delta to the running value.
            private static void decodeName(int offset, int length, int seed, Object[] result) {
                byte[] table = nameTable;
                int position = 4 - offset * 2;
                int size = 1 - length * 4;
                int value = seed + 109;
                byte[] bytes = new byte[size];
                int index = -1;
                int last = size - 1;
                if (table == null) {
                    value += position++;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    position++;
                    value += delta;
                }
            }

            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 63;
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Room calls this to learn which type converters the DAO needs; it returns an empty list, so
     * no converter classes are required for FaceInfo's columns.
     */
    public static List<Class<?>> getRequiredConverters() {
        int step = flowStep + 47;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            List<Class<?>> list = Collections.emptyList();
            int nextStep = flowCounter + 125;
            flowStep = nextStep % 128;
            int parity = nextStep % 2;
            return list;
        }
        Collections.emptyList();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string into result[0] with a keyed stream cipher.
    private static void decodeString(char key, String stateText, String cipherText, String keyText, int offset,
            Object[] result) {
        // Stream decoder used for the query SQL. The state and key arrays are copied before use,
        // so the caller's strings and the static inputs stay unchanged. For each position,
        // reflective methods derive a key index and a state index from the context, update the
        // context, and produce the next key char. The output char is the updated state char XORed
        // with the cipher char and the folded static keys.
        try {
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            Object cipherSource;
            if ((cipherText != null ? 94 : 72) != 94) {
                cipherSource = cipherText;
            } else {
                cipherSource = cipherText.toCharArray();
                int step = decodeCounter + 49;
                decodeStep = step % 128;
                int parity = step % 2;
            }
            char[] cipherChars = (char[]) cipherSource;
            Object stateSource;
            if ((stateText != null ? 11 : 74) != 74) {
                int step = decodeStep + 43;
                decodeCounter = step % 128;
                int parity = step % 2;
                stateSource = stateText.toCharArray();
            } else {
                stateSource = stateText;
            }
            char[] stateChars = (char[]) stateSource;
            CipherContext context = new CipherContext();
            // state needs at least four chars because the loop reads state[context.index % 4], and
            // keys needs at least three because keys[2] is changed below.
            int stateLength = stateChars.length;
            char[] state = new char[stateLength];
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            System.arraycopy(stateChars, 0, state, 0, stateLength);
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            // The caller's key char is XORed into the first state char and the caller's offset is
            // added to the third key char, so two calls with the same strings but a different key
            // or offset produce different output.
            state[0] ^= key;
            keys[2] += (char) offset;
            int outputLength = cipherChars.length;
            char[] output = new char[outputLength];
            context.index = 0;
            // One output char per cipher char. context.index moves up once at the end of each
            // pass, so the output length always equals the cipher text length.
            while (context.index < outputLength) {
                int step = decodeCounter + 69;
                decodeStep = step % 128;
                int parity = step % 2;
                int keyIndex;
                try {
                    Object[] args = {context};
                    Object method = ReflectionCache.cache.get(1778797213);
                    if (method == null) {
                        int classId = 1251 - TextUtils.indexOf("", "", 0, 0);
                        int classLength = 19 - (ViewConfiguration.getTouchSlop() >> 8);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.resolveClass(classId, classLength,
                                (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                        byte first = (byte) (nameSeed & 3);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(1778797213, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int stateIndex;
                try {
                    Object[] args = {context};
                    Object method = ReflectionCache.cache.get(319711181);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((android.os.Process.myTid() >> 22)
                                + 1215, ImageFormat.getBitsPerPixel(0) + 20, (char) View.combineMeasuredStates(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(319711181, method);
                    }
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // State chars are scaled by 32718 before being passed to the reflective updater;
                // for example, a state char of 2 becomes 65436. The int does not wrap, since 65535
                // * 32718 is below Integer.MAX_VALUE.
                int mixedState = state[context.index % 4] * 32718;
                char keyChar = keys[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = mixedState;
                    args[0] = context;
                    Object method = ReflectionCache.cache.get(1851941350);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(447
                                - ImageFormat.getBitsPerPixel(0), TextUtils.getCapsMode("", 0, 0) + 25,
                                (char) Color.argb(0, 0, 0, 0));
                        byte first = (byte) 2;
                        byte second = (byte) (first - 2);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.cache.put(1851941350, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedValue = state[stateIndex] * 32718;
                char sourceKey = keys[keyIndex];
                char nextKey;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) sourceKey;
                    args[0] = mixedValue;
                    Object method = ReflectionCache.cache.get(1023029907);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(964
                                - TextUtils.lastIndexOf("", '0', 0, 0), View.getDefaultSize(0, 0) + 19,
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46194));
                        byte first = (byte) nameTable.length;
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.cache.put(1023029907, method);
                    }
                    nextKey = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both arrays are updated at stateIndex: the key slot gets the newly derived char
                // and the state slot takes context.current as set by the updater call, so later
                // positions see values that depend on every earlier step.
                keys[stateIndex] = nextKey;
                state[stateIndex] = context.current;
                int position = context.index;
                char cipherChar = cipherChars[context.index];
                // The three static key fields are each XORed with the same mask and narrowed
                // differently (long, int, char) before they join the XOR; the final cast to char
                // keeps only the low 16 bits of the result.
                output[position] = (char) (int) (state[stateIndex] ^ cipherChar ^ (cipherKeyLong ^ 0x4945ebb4073501beL)
                        ^ (int) (cipherKeyInt ^ 0x4945ebb4073501beL)
                        ^ (char) (int) (cipherKeyChar ^ 0x4945ebb4073501beL));
                context.index++;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes size = length*4 + 1 bytes and stops when ++index reaches size. The first byte is seed
     * + 114, and each later byte adds nameTable at the next position, starting from 3 - offset*2 +
     * 1. For example, a start of 120 with deltas 2 and -5 gives 120, 122, 117.
     */
    private static void decodeName(byte seed, byte offset, byte length, Object[] result) {
        int size = length * 4 + 1;
        int position = 3 - offset * 2;
        int value = seed + 114;
        byte[] table = nameTable;
        byte[] bytes = new byte[size];
        int index;
        if (table == null) {
            index = 0;
            value = position + size;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == size) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = table[position] + value;
        }
    }

    /**
     * Sets the outer class's name table and seed; called first in the static block, so the outer
     * decodeName and the nameSeed reads in decodeString see assigned values.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 45;
    }

    /**
     * Generic rethrow helper: because of erasure the cast to T does nothing at runtime, so the
     * original Throwable, checked or not, leaves callers that declare no matching throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
