/*
 * Provides Room-backed storage for TemplateModel rows, each of which has two nullable text
 * columns. insert and deleteAll return RxJava Completables that do their work in a database
 * transaction only when subscribed, while getAll and getTemplate query at once on the calling
 * thread and map each cursor row into a TemplateModel. SQL text and column names are not literals:
 * static decodeString helpers build them at runtime and write the result into a one-element Object
 * array, and some of their steps call methods looked up by reflection and cached in
 * ReflectionCache.methods. Static counters kept in 0..127 are stepped on most calls, and their
 * parity picks which branch runs.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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

import com.guard.crypto.CharDecodeState;
import com.guard.crypto.CipherState;
import com.guard.crypto.DecodeState;
import com.guard.crypto.cache.ReflectionCache;
import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TemplateModelDao over one RoomDatabase. The database, the insertion adapter and the
 * shared delete statement are all fixed in the constructor and never reassigned, so every
 * operation on an instance goes through the same three objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateModelDao_Impl implements TemplateModelDao {
  // Byte table read by decodeBytes to build lookup names. The static block calls initKeys first,
  // so the table is already set when any decodeBytes call runs, and the null branch there is not
  // taken.
  public static byte[] keyBytes = null;

  public static int keyOffset = 0;

  // counterA and counterB are stepped only by decodeString, and each update takes the sum modulo
  // 128.
  private static int counterA;

  private static int counterB;

  // indexA and indexB are stepped by the accessors and DAO methods below. Each one is set from the
  // other plus a constant, modulo 128, and the parity of that sum chooses the branch.
  private static int indexA;

  private static int indexB;

  // Four 16-bit key parts used by decodeString. keyCharC and keyCharD are XORed with a long
  // constant and narrowed back to char before each use, while keyCharA and keyCharB are passed to
  // the round helper as they are.
  private static char keyCharA;

  private static char keyCharB;

  private static char keyCharC;

  private static char keyCharD;

  // Every query, transaction and prepared statement in this class is tied to this database.
  private final RoomDatabase __db;

  // Binds a TemplateModel's two fields into the insert statement that Room compiles from its
  // createQuery text.
  private final EntityInsertionAdapter<TemplateModel> __insertionAdapterOfTemplateModel;

  // One statement object is reused across deleteAll calls. Each call acquires it and hands it back
  // with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  static {
    // initKeys must run before anything reads keyBytes. The counter values set after it are the
    // starting points used in the parity traces below.
    initKeys();
    counterA = 0;
    counterB = 1;
    indexA = 0;
    indexB = 1;
    keyCharA = '\ua21e';
    keyCharB = '\u82f1';
    keyCharC = '\ua31d';
    keyCharD = '\uc436';
  }

  // Static accessor that lets the anonymous Callable in deleteAll reach the private statement
  // field. It sets indexA from indexB + 23 and returns the field when that sum is even. For
  // example, with the starting indexB of 1 the sum is 24, which selects branch 99 and returns the
  // statement.
  static SharedSQLiteStatement getDeleteStatement(TemplateModelDao_Impl __pcls) {
    int i = indexB + 23;
    indexA = i % 128;
    int branch = i % 2 != 0 ? 11 : 99;
    SharedSQLiteStatement sharedSQLiteStatement = __pcls.__preparedStmtOfDeleteAll;
    if (branch == 99) {
      return sharedSQLiteStatement;
    }
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Accessor used by insert's Callable. With indexB at its starting value of 1, 1 + 81 = 82 is
  // even, so branch 18 skips the division and returns the adapter.
  static EntityInsertionAdapter<TemplateModel> getInsertionAdapter(TemplateModelDao_Impl __pcls) {
    int i = indexB + 81;
    indexA = i % 128;
    int branch = i % 2 != 0 ? 86 : 18;
    EntityInsertionAdapter<TemplateModel> adapter = __pcls.__insertionAdapterOfTemplateModel;
    if (branch == 86) {
      try {
        int unused = 58 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return adapter;
  }

  // Accessor used by both Completables for begin, success and end of the transaction. With indexB
  // at 1, 1 + 9 = 10 is even, which selects branch 15 and returns the database.
  static RoomDatabase getDatabase(TemplateModelDao_Impl __pcls) {
    int i = indexB + 9;
    indexA = i % 128;
    int branch = i % 2 != 0 ? 55 : 15;
    RoomDatabase db = __pcls.__db;
    if (branch == 15) {
      return db;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Both anonymous subclasses built here have their own static tables, counters and decoders.
  // Those share nothing with the outer class's fields of the same names, because the nested static
  // fields hide the outer ones.
  public TemplateModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateModel = new EntityInsertionAdapter<TemplateModel>(__db) {
      public static byte[] keyBytes = null;
      public static int keyOffset;
      private static int counterA;
      private static int counterB;
      private static int indexA;
      private static int indexB;
      // Long mask mixed into every value that this decoder produces. The two parity branches of
      // decodeString combine it differently, once by XOR with a constant and once by
      // multiplication.
      private static long keySeed;

      static {
        keyOffset = 0;
        initKeys();
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        keySeed = 4568136950208100086L;
      }

      // Room calls bind once per entity during insert. The work is delegated to bindValues, and
      // the counter steps around it do not affect what gets bound.
      @Override
      public final void bind(SupportSQLiteStatement statement, TemplateModel value) {
        int i = indexA + 31;
        indexB = i % 128;
        int parity = i % 2;
        bindValues(statement, value);
        int i1 = indexB + 107;
        indexA = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
          return;
        }
        try {
          ((Object) null).hashCode();
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      // Returns the insert SQL that Room compiles once for this adapter. Both parity branches
      // compute the same key from a fixed number and a TextUtils call, decode through
      // decodeString, and intern the result.
      @Override
      public final String createQuery() {
        int i = indexB + 115;
        indexA = i % 128;
        if (i % 2 != 0) {
          int i1 = 40692 - TextUtils.lastIndexOf("", 'd', 0, 0);
          Object[] objArr = new Object[1];
          decodeString("", i1, objArr);
          return ((String) objArr[0]).intern();
        } else {
          int i2 = 40692 - TextUtils.lastIndexOf("", '0', 0, 0);
          Object[] objArr = new Object[1];
          decodeString("", i2, objArr);
          return ((String) objArr[0]).intern();
        }
      }

      // Binds templateId to placeholder 1 and template to placeholder 2, because SQLite
      // placeholders are 1-based. A null field is bound with bindNull instead of bindString, and
      // both parity paths for a null template bind null in the same way.
      private static void bindValues(SupportSQLiteStatement statement, TemplateModel value) {
        int i = indexB + 97;
        indexA = i % 128;
        int parity = i % 2;
        if (value.getTemplateId() == null) {
          int i1 = indexB + 73;
          indexA = i1 % 128;
          int parity1 = i1 % 2;
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTemplateId());
        }
        if (value.getTemplate() != null) {
          statement.bindString(2, value.getTemplate());
          return;
        }
        int i2 = indexA + 39;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
          statement.bindNull(2);
          return;
        }
        statement.bindNull(2);
      }

      // Two-pass decoder. The first pass turns each char of str into a long through a reflected
      // helper that takes the char code and the shared state, then masks that long with keySeed.
      // The second pass narrows each long to a char. state carries key and index between this
      // method and the reflected helpers. A null str fails at charArray.length, and that failure
      // leaves through sneakyThrow like any other throwable.
      private static void decodeString(String str, int key, Object[] out) {
        try {
          int step = counterB + 17;
          counterA = step % 128;
          int parity = step % 2;
          char[] charArray = str != null ? str.toCharArray() : null;
          DecodeState state = new DecodeState();
          state.key = key;
          int length = charArray.length;
          long[] decoded = new long[length];
          state.index = 0;
          // Neither loop here increments state.index itself. It moves only when the reflected
          // two-argument helper cached under -1362531101 is called at the end of each pass, so
          // every branch must make that call or the loop would not end.
          while (state.index < charArray.length) {
            int step1 = counterB + 97;
            counterA = step1 % 128;
            if (step1 % 2 == 0) {
              int position = state.index;
              char c = charArray[state.index];
              long longValue;
              try {
                Object[] args = new Object[3];
                args[2] = state;
                args[1] = state;
                args[0] = (int) c;
                // The Method is looked up once, under a fixed integer key, and stored in
                // ReflectionCache.methods. Later characters and later calls reuse it without
                // loading the class again.
                Object cached = ReflectionCache.methods.get(-32782552);
                if (cached == null) {
                  Class holder = (Class) ReflectionCache.loadClass(160 - TextUtils.getTrimmedLength(""),
                      (ViewConfiguration.getLongPressTimeout() >> 16) + 30,
                      (char) (28335 - (ViewConfiguration.getTapTimeout() >> 16)));
                  byte nameBase = (byte) 0;
                  byte nameCount = (byte) nameBase;
                  Object[] name = new Object[1];
                  decodeBytes(nameBase, nameCount, (byte) nameCount, name);
                  cached = holder.getMethod((String) name[0], int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(-32782552, cached);
                }
                longValue = (Long) ((Method) cached).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
              // Even parity masks the helper's result with keySeed XOR a constant. The odd branch
              // below masks with keySeed multiplied by a constant instead, and otherwise the two
              // branches do the same work.
              decoded[position] = longValue ^ (keySeed ^ 0xcad5a7237598fa90L);
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object cached = ReflectionCache.methods.get(-1362531101);
                if (cached == null) {
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class holder = (Class) ReflectionCache.loadClass(874
                      - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                      (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17,
                      (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64635));
                  byte nameBase = (byte) (keyOffset & 5);
                  byte nameCount = (byte) (nameBase - 1);
                  Object[] name = new Object[1];
                  decodeBytes(nameBase, nameCount, (byte) nameCount, name);
                  cached = holder.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-1362531101, cached);
                }
                ((Method) cached).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
            } else {
              int position = state.index;
              char c = charArray[state.index];
              long longValue;
              try {
                Object[] args = new Object[3];
                args[2] = state;
                args[1] = state;
                args[0] = (int) c;
                Object cached = ReflectionCache.methods.get(-32782552);
                if (cached == null) {
                  Class holder = (Class) ReflectionCache.loadClass(160
                      - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                      30 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                      (char) (Color.green(0) + 28335));
                  byte nameBase = (byte) 0;
                  byte nameCount = (byte) nameBase;
                  Object[] name = new Object[1];
                  decodeBytes(nameBase, nameCount, (byte) nameCount, name);
                  cached = holder.getMethod((String) name[0], int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(-32782552, cached);
                }
                longValue = (Long) ((Method) cached).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
              decoded[position] = longValue ^ keySeed * -3830972137270084976L;
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object cached = ReflectionCache.methods.get(-1362531101);
                if (cached == null) {
                  int classId = View.MeasureSpec.getSize(0) + 873;
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class holder = (Class) ReflectionCache.loadClass(classId,
                      18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                      (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64635));
                  byte nameBase = (byte) (keyOffset & 5);
                  byte nameCount = (byte) (nameBase - 1);
                  Object[] name = new Object[1];
                  decodeBytes(nameBase, nameCount, (byte) nameCount, name);
                  cached = holder.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-1362531101, cached);
                }
                ((Method) cached).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
            }
            int step2 = counterA + 103;
            counterB = step2 % 128;
            int parity2 = step2 % 2;
          }
          // Second pass. The index is reset because the first pass left it at the end of the
          // input.
          char[] cArr = new char[length];
          state.index = 0;
          while (state.index < charArray.length) {
            int step3 = counterA + 77;
            counterB = step3 % 128;
            int parity3 = step3 % 2;
            // The cast keeps only the low 16 bits of each masked long as the output character.
            cArr[state.index] = (char) (int) decoded[state.index];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object cached = ReflectionCache.methods.get(-1362531101);
              if (cached == null) {
                Class holder = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("")
                    + 874, TextUtils.getTrimmedLength("") + 17,
                    (char) (View.MeasureSpec.getMode(0) + 64635));
                byte nameBase = (byte) (keyOffset & 5);
                byte nameCount = (byte) (nameBase - 1);
                Object[] name = new Object[1];
                decodeBytes(nameBase, nameCount, (byte) nameCount, name);
                cached = holder.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1362531101, cached);
              }
              ((Method) cached).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
          }
          // Callers read the decoded text from out[0], because the method itself returns nothing.
          out[0] = new String(cArr);
        } catch (Throwable thrown) {
          // Checked throwables from reflection or from the helpers escape this method unchanged,
          // even though it declares none.
          throw sneakyThrow(thrown);
        }
      }

      // Builds a string of count * 4 + 1 single-byte characters. The first byte is base + 112, and
      // each later byte adds keyBytes at a position that starts at 3 - start * 4 and grows by one
      // per byte. With count 0 the loop writes one byte and returns before it reads the table.
      private static void decodeBytes(int base, short count, int start, Object[] out) {
        byte[] bytes = keyBytes;
        int size = count * 4 + 1;
        int position = 3 - start * 4;
        int value = base + 112;
        byte[] result = new byte[size];
        int index;
        if (bytes == null) {
          value += position;
          index = 0;
        } else {
          index = 0;
        }
        while (true) {
          position++;
          int next = index + 1;
          result[index] = (byte) value;
          if (next == size) {
            // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each byte
            // straight to a char in the range 0..255.
            out[0] = new String(result, 0);
            return;
          }
          value += bytes[position];
          index = next;
        }
      }

      // Runs from the static block before the counters are set. It replaces the null table with an
      // array and fixes keyOffset, which the callers mask to build the first argument of
      // decodeBytes.
      static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 235;
      }
    };
    // Statement that deletes all rows. Room compiles its createQuery text once, and deleteAll
    // reuses it through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public static byte[] keyBytes = null;
      public static int keyOffset;
      private static int counterA;
      private static int counterB;
      private static int indexA;
      private static int indexB;
      // Int table that decodeSalted turns into round keys. It is assigned after initKeys in the
      // same static block.
      private static int[] keyInts;

      static {
        keyOffset = 0;
        initKeys();
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        keyInts = new int[]{};
      }

      // Returns the delete SQL from decodeSalted. The output length is passed in separately so the
      // padding left by the block-sized output can be cut off.
      @Override
      public final String createQuery() {
        int i = indexA + 75;
        indexB = i % 128;
        int parity = i % 2;
        TypedValue.complexToFloat(0);
        int[] data = {};
        int length = TextUtils.indexOf("", '0', 0, 0) + 22;
        Object[] objArr = new Object[1];
        decodeSalted(data, length, objArr);
        String query = ((String) objArr[0]).intern();
        int i1 = indexB + 51;
        indexA = i1 % 128;
        if ((i1 % 2 != 0 ? 44 : 55) == 55) {
          return query;
        }
        try {
          ((Object) null).hashCode();
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      // Decodes data two ints at a time. Each entry of keyInts goes through a reflected int-to-int
      // helper to form roundKeys, and each pair then passes through 16 rounds. In each round left
      // is XORed with a round key, mixed by CipherState.roundFunction and a reflected helper, and
      // the halves are swapped. Each pair yields four output chars, and the whole output is
      // truncated to outputLength.
      private static void decodeSalted(int[] data, int outputLength, Object[] out) {
        try {
          CipherState state = new CipherState();
          char[] block = new char[4];
          char[] cArr = new char[data.length * 2];
          int[] keys = keyInts;
          if (keys != null) {
            int keyCount = keys.length;
            int[] transformed = new int[keyCount];
            for (int k = 0; k < keyCount; k++) {
              int raw = keys[k];
              int value;
              try {
                Object[] args = {raw};
                Object cached = ReflectionCache.methods.get(1847172405);
                if (cached == null) {
                  Class holder = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                      + 522, MotionEvent.axisFromString("") + 19, (char) Color.blue(0));
                  byte nameBase = (byte) (keyOffset & 7);
                  byte nameCount = (byte) (nameBase - 1);
                  Object[] name = new Object[1];
                  decodeBytes(nameBase, nameCount, (byte) nameCount, name);
                  cached = holder.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(1847172405, cached);
                }
                value = (Integer) ((Method) cached).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
              transformed[k] = value;
            }
            keys = transformed;
          }
          // The number of round keys comes from the length of the transformed table. The copy
          // below then fills roundKeys with that many transformed values.
          int keyCount = keys.length;
          int[] roundKeys = new int[keyCount];
          int[] source = keyInts;
          if (source != null) {
            int step = counterB + 65;
            counterA = step % 128;
            int[] copy;
            int copyCount;
            if ((step % 2 != 0 ? 54 : 55) != 54) {
              copyCount = source.length;
              copy = new int[copyCount];
            } else {
              copyCount = source.length;
              copy = new int[copyCount];
            }
            int k = 0;
            while (k < copyCount) {
              int step1 = counterA + 65;
              counterB = step1 % 128;
              int parity1 = step1 % 2;
              int raw = source[k];
              int value;
              try {
                Object[] args = {raw};
                Object cached = ReflectionCache.methods.get(1847172405);
                if (cached == null) {
                  int classId = Gravity.getAbsoluteGravity(0, 0) + 522;
                  int nameLength = View.MeasureSpec.getMode(0) + 18;
                  float minVolume = AudioTrack.getMinVolume();
                  Class holder = (Class) ReflectionCache.loadClass(classId, nameLength,
                      (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                  byte nameBase = (byte) (keyOffset & 7);
                  byte nameCount = (byte) (nameBase - 1);
                  Object[] name = new Object[1];
                  decodeBytes(nameBase, nameCount, (byte) nameCount, name);
                  cached = holder.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(1847172405, cached);
                }
                value = (Integer) ((Method) cached).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
              copy[k] = value;
              k++;
              int step2 = counterA + 103;
              counterB = step2 % 128;
              int parity2 = step2 % 2;
            }
            source = copy;
          }
          // The block loop reads roundKeys[0] through roundKeys[17], so the table needs at least
          // 18 entries or an index exception is thrown from inside the loop.
          System.arraycopy(source, 0, roundKeys, 0, keyCount);
          state.offset = 0;
          // state.offset is advanced only by the reflected helper cached under -1004191036. With a
          // step of two per block, block n reads data[2n] and data[2n+1] and fills cArr[4n] to
          // cArr[4n+3], so data must have even length.
          while (state.offset < data.length) {
            // Each int is split into a high char and a low char and then rebuilt. A char widens to
            // int without a sign, so (high << 16) + low gives back the original int.
            block[0] = (char) (data[state.offset] >> 16);
            block[1] = (char) data[state.offset];
            block[2] = (char) (data[state.offset + 1] >> 16);
            block[3] = (char) data[state.offset + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.prepareKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
              state.left ^= roundKeys[round];
              int mixed = CipherState.roundFunction(state.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object cached = ReflectionCache.methods.get(-908287010);
                if (cached == null) {
                  Class holder = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                      '0') + 1235, Color.blue(0) + 17, (char) View.resolveSize(0, 0));
                  byte nameBase = (byte) 2;
                  byte nameCount = (byte) (nameBase - 2);
                  Object[] name = new Object[1];
                  decodeBytes(nameBase, nameCount, (byte) nameCount, name);
                  cached = holder.getMethod((String) name[0], Object.class, int.class, Object.class,
                      Object.class);
                  ReflectionCache.methods.put(-908287010, cached);
                }
                value = (Integer) ((Method) cached).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
              state.left = state.right;
              state.right = value;
            }
            // Undoes the swap made at the end of the last round, then XORs the two halves with the
            // final round keys 16 and 17.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int leftHalf = state.left;
            int rightHalf = state.right;
            // The unsigned shift moves the upper 16 bits into the high char without copying the
            // sign bit.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.prepareKeys(roundKeys);
            cArr[state.offset * 2] = block[0];
            cArr[state.offset * 2 + 1] = block[1];
            cArr[state.offset * 2 + 2] = block[2];
            cArr[state.offset * 2 + 3] = block[3];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object cached = ReflectionCache.methods.get(-1004191036);
              if (cached == null) {
                int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 825;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class holder = (Class) ReflectionCache.loadClass(classId,
                    49 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (char) (35585 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                byte nameBase = (byte) 0;
                byte nameCount = (byte) nameBase;
                Object[] name = new Object[1];
                decodeBytes(nameBase, nameCount, (byte) nameCount, name);
                cached = holder.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1004191036, cached);
              }
              ((Method) cached).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
            int step3 = counterA + 19;
            counterB = step3 % 128;
            int parity3 = step3 % 2;
          }
          // outputLength must not exceed data.length * 2, or this String constructor throws.
          out[0] = new String(cArr, 0, outputLength);
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Works like the adapter's decodeBytes, except that it starts from 111 - base, subtracts
      // each table byte, and moves the position by start * 3.
      private static void decodeBytes(short base, byte start, short count, Object[] out) {
        int position = 3 - start * 3;
        byte[] bytes = keyBytes;
        int value = 111 - base;
        int size = count * 4 + 1;
        byte[] result = new byte[size];
        int index = -1;
        int last = size - 1;
        if (bytes == null) {
          value += -position;
          index = -1;
        }
        while (true) {
          index++;
          result[index] = (byte) value;
          position++;
          if (index == last) {
            out[0] = new String(result, 0);
            return;
          }
          value += -bytes[position];
        }
      }

      // Runs before the counters and keyInts are set in the static block.
      static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 201;
      }
    };
  }

  // Returns a Completable that does nothing until subscribed. Its Callable begins a transaction,
  // inserts through the adapter and marks the transaction successful. endTransaction runs in
  // finally, so an insert that throws ends without being marked successful, and the error reaches
  // the subscriber.
  @Override
  public final Completable insert(final TemplateModel model) {
    Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
      // These counters belong to this anonymous Callable class and are shared by every insert
      // call, while the outer class keeps its own counters.
      private static int counterA = 1;
      private static int counterB;

      // Trace from the starting values: counterB 0 gives 33, which is odd, so the first path runs.
      // doInsert sets counterB to (33 + 109) % 128 = 14 and then (33 + 123) % 128 = 28. Next 33 +
      // 41 = 74 is even, which selects 16 and returns the null Void result.
      @Override
      public final Void call() throws Exception {
        int i = counterB + 33;
        counterA = i % 128;
        if (i % 2 != 0) {
          Void result = doInsert();
          int i1 = counterA + 41;
          counterB = i1 % 128;
          if ((i1 % 2 != 0 ? 20 : 16) == 16) {
            return result;
          }
          try {
            throw null;
          } catch (Throwable th) {
            throw th;
          }
        }
        doInsert();
        try {
          ((Object) null).hashCode();
          throw null;
        } catch (Throwable th) {
          throw th;
        }
      }

      // beginTransaction has to come before the try block. If it came inside and failed, the
      // finally block would call endTransaction with no transaction open.
      private Void doInsert() throws Exception {
        int i = counterA + 109;
        counterB = i % 128;
        int parity = i % 2;
        getDatabase(TemplateModelDao_Impl.this).beginTransaction();
        try {
          getInsertionAdapter(TemplateModelDao_Impl.this).insert(model);
          getDatabase(TemplateModelDao_Impl.this).setTransactionSuccessful();
        } finally {
          getDatabase(TemplateModelDao_Impl.this).endTransaction();
        }
        int i1 = counterA + 123;
        counterB = i1 % 128;
        int parity1 = i1 % 2;
        return null;
      }
    });
    // With indexB at 1, 1 + 51 = 52 is even, which selects 29 and returns the Completable.
    int i = indexB + 51;
    indexA = i % 128;
    if ((i % 2 != 0 ? 92 : 29) != 92) {
      return fromCallable;
    }
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  // Runs the shared delete statement inside a transaction when subscribed. The statement is
  // released after endTransaction in the same finally block, so it goes back to the shared
  // statement even if the delete throws.
  @Override
  public final Completable deleteAll() {
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int counterA = 1;
      private static int counterB;

      // Trace from the starting values: counterA 1 gives 78, which is even, so the method returns
      // doDelete(). There counterB becomes 104, then 104 + 115 = 219 sets counterA to 91, and
      // because 219 is odd, 68 is chosen and null is returned.
      @Override
      public final Void call() throws Exception {
        int i = counterA + 77;
        counterB = i % 128;
        if ((i % 2 != 0 ? 10 : 17) == 17) {
          return doDelete();
        }
        doDelete();
        try {
          throw null;
        } catch (Throwable th) {
          throw th;
        }
      }

      private Void doDelete() throws Exception {
        int i = counterA + 103;
        counterB = i % 128;
        int parity = i % 2;
        // The statement is acquired before the transaction begins. This means every acquire is
        // matched by the release in finally once the try block has been entered.
        SupportSQLiteStatement acquire = getDeleteStatement(TemplateModelDao_Impl.this).acquire();
        getDatabase(TemplateModelDao_Impl.this).beginTransaction();
        try {
          acquire.executeUpdateDelete();
          getDatabase(TemplateModelDao_Impl.this).setTransactionSuccessful();
        } finally {
          getDatabase(TemplateModelDao_Impl.this).endTransaction();
          getDeleteStatement(TemplateModelDao_Impl.this).release(acquire);
        }
        int i1 = counterB + 115;
        counterA = i1 % 128;
        if ((i1 % 2 == 0 ? 80 : 68) != 80) {
          return null;
        }
        try {
          throw null;
        } catch (Throwable th) {
          throw th;
        }
      }
    });
    // With indexA at its starting value of 0, 0 + 97 = 97 is odd, which selects 1 and returns the
    // Completable.
    int i = indexA + 97;
    indexB = i % 128;
    if ((i % 2 == 0 ? 0 : 1) == 1) {
      return completable;
    }
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  // Runs the select at once on the calling thread. assertNotSuspendingTransaction and DBUtil.query
  // come from Room, and DBUtil.query is given no cancellation signal. Both column indexes are
  // looked up once before the loop, and each row becomes a TemplateModel in which a SQL NULL turns
  // into a null field. An empty table gives an empty list. The cursor is closed and the query is
  // released in finally.
  @Override
  public final List<TemplateModel> getAll() {
    SystemClock.currentThreadTimeMillis();
    int red = Color.red(0) + 23;
    Object[] objArr = new Object[1];
    decodeString("",
            red, objArr);
    // The second argument is the number of bind arguments. The query has none.
    final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 0);
    this.__db.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(this.__db, acquire, false, null);
    try {
      int keyRepeatTimeout = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
      Object[] objArr2 = new Object[1];
      decodeString("", keyRepeatTimeout, objArr2);
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr2[0]).intern());
      int alpha = Color.alpha(0) + 8;
      Object[] objArr3 = new Object[1];
      decodeString("", alpha, objArr3);
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr3[0]).intern());
      // The list is sized to the cursor's row count so it does not grow during the loop.
      List<TemplateModel> arrayList = new ArrayList<>(query.getCount());
      while (query.moveToNext()) {
        int i = indexB + 105;
        indexA = i % 128;
        int parity = i % 2;
        String templateId;
        if (!query.isNull(columnIndexOrThrow)) {
          templateId = query.getString(columnIndexOrThrow);
        } else {
          int i1 = indexB + 83;
          indexA = i1 % 128;
          int parity1 = i1 % 2;
          templateId = null;
        }
        String template;
        if (!query.isNull(columnIndexOrThrow2)) {
          template = query.getString(columnIndexOrThrow2);
        } else {
          int i2 = indexB + 61;
          indexA = i2 % 128;
          int parity2 = i2 % 2;
          if (parity2 != 0) {
            ((Object) null).hashCode();
            throw null;
          }
          template = null;
        }
        arrayList.add(new TemplateModel(templateId, template));
      }
      return arrayList;
    } finally {
      query.close();
      acquire.release();
    }
  }

  // Reads only the first row of the query result. If there is no row, templateModel stays null and
  // null is returned. The cursor and query are released in finally in the same way as in getAll.
  @Override
  public final TemplateModel getTemplate() {
    ViewConfiguration.getZoomControlsTimeout();
    int trimmedLength = TextUtils.getTrimmedLength("") + 31;
    Object[] objArr = new Object[1];
    decodeString("",
            trimmedLength, objArr);
    final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 0);
    this.__db.assertNotSuspendingTransaction();
    // str holds the template value. It stays null when that column is NULL, because the null
    // branch does not assign it.
    String str = null;
    TemplateModel templateModel = null;
    Cursor query = DBUtil.query(this.__db, acquire, false, null);
    try {
      int i = Color.rgb(0, 0, 0) + 16777226;
      Object[] objArr2 = new Object[1];
      decodeString("", i, objArr2);
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr2[0]).intern());
      int bitsPerPixel = 7 - ImageFormat.getBitsPerPixel(0);
      Object[] objArr3 = new Object[1];
      decodeString("", bitsPerPixel, objArr3);
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr3[0]).intern());
      // moveToFirst returns false for an empty result, and then no TemplateModel is built.
      if (query.moveToFirst()) {
        int i2 = indexA + 91;
        indexB = i2 % 128;
        int parity = i2 % 2;
        String string;
        if (!query.isNull(columnIndexOrThrow)) {
          string = query.getString(columnIndexOrThrow);
        } else {
          int i3 = indexB + 23;
          indexA = i3 % 128;
          int parity1 = i3 % 2;
          if (parity1 != 0) {
            int unused = 23 / 0;
          }
          string = null;
        }
        if (!query.isNull(columnIndexOrThrow2)) {
          str = query.getString(columnIndexOrThrow2);
        } else {
          int i4 = indexA + 65;
          indexB = i4 % 128;
          int branch = i4 % 2 == 0 ? 98 : 24;
          if (branch != 24) {
            ((Object) null).hashCode();
            throw null;
          }
        }
        templateModel = new TemplateModel(string, str);
      } else {
        int i5 = indexA + 79;
        indexB = i5 % 128;
        int parity2 = i5 % 2;
      }
      return templateModel;
    } finally {
      query.close();
      acquire.release();
    }
  }

  // Tells Room that this DAO needs no type converters. With indexA at 0, 0 + 15 = 15 is odd, which
  // selects 89 and returns the empty list.
  public static List<Class<?>> getRequiredConverters() {
    int i = indexA + 15;
    indexB = i % 128;
    if ((i % 2 == 0 ? 90 : 89) == 89) {
      return Collections.emptyList();
    }
    Collections.emptyList();
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  // Decodes str in pairs of chars. Each pair goes through 16 rounds, and in each round the second
  // char is updated first and then the first char, using a reflected four-int helper with keys D
  // and B and then C and A. sum starts at 58224 and drops by 40503 each round, ending at 58224 -
  // 16 * 40503 = -589824. The output is cut to length. str must have even length, and a null str
  // fails at charArray.length.
  private static void decodeString(String str, int length, Object[] objArr) {
    try {
      char[] charArray = str != null ? str.toCharArray() : null;
      CharDecodeState state = new CharDecodeState();
      char[] cArr = new char[charArray.length];
      state.index = 0;
      char[] pair = new char[2];
      int step = counterB + 13;
      counterA = step % 128;
      int parity = step % 2;
      while (state.index < charArray.length) {
        pair[0] = charArray[state.index];
        // Reads the next char without a bounds check, so an odd-length input throws on its last
        // char.
        pair[1] = charArray[state.index + 1];
        int sum = 58224;
        int round = 0;
        while (round < 16) {
          int step1 = counterB + 47;
          counterA = step1 % 128;
          int parity1 = step1 % 2;
          char second = pair[1];
          char first = pair[0];
          // Because + binds tighter than ^, this is (first + sum) ^ ((first << 4) + key), computed
          // in int arithmetic on the char values.
          int mixed = first + sum ^ (first << 4) + (char) (int) (keyCharD ^ 0x3c95ce71e0e828eL);
          int shifted = first >>> 5;
          char keyB = keyCharB;
          char decodedSecond;
          try {
            Object[] args = new Object[4];
            args[3] = (int) keyB;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) second;
            Object cached = ReflectionCache.methods.get(-1039995665);
            if (cached == null) {
              long uptimeMillis = SystemClock.uptimeMillis();
              cached = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                  : uptimeMillis == 0L ? 0 : 1) + 1505, View.MeasureSpec.makeMeasureSpec(0, 0) + 37,
                  (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                  .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionCache.methods.put(-1039995665, cached);
            }
            decodedSecond = (Character) ((Method) cached).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          // The new second char is stored before the first char is computed, because the second
          // half of the round mixes it in.
          pair[1] = decodedSecond;
          char firstAgain = pair[0];
          int mixed2 = decodedSecond + sum ^ (decodedSecond << 4) + (char) (int) (keyCharC ^ 0x3c95ce71e0e828eL);
          int shifted2 = decodedSecond >>> 5;
          char keyA = keyCharA;
          char decodedFirst;
          try {
            Object[] args = new Object[4];
            args[3] = (int) keyA;
            args[2] = shifted2;
            args[1] = mixed2;
            args[0] = (int) firstAgain;
            Object cached = ReflectionCache.methods.get(-1039995665);
            if (cached == null) {
              cached = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16)
                  + 1506, 37 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                  (char) (KeyEvent.getMaxKeyCode() >> 16)))
                  .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionCache.methods.put(-1039995665, cached);
            }
            decodedFirst = (Character) ((Method) cached).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          pair[0] = decodedFirst;
          sum -= 40503;
          round++;
          int step2 = counterA + 35;
          counterB = step2 % 128;
          int parity2 = step2 % 2;
        }
        // The pair is written back at the same index it was read from. The reflected helper cached
        // under 1505494523 then moves state.index forward, since this loop never increments it.
        cArr[state.index] = pair[0];
        cArr[state.index + 1] = pair[1];
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object cached = ReflectionCache.methods.get(1505494523);
          if (cached == null) {
            int classId = 592 - View.MeasureSpec.makeMeasureSpec(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class holder = (Class) ReflectionCache.loadClass(classId,
                19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
            byte nameBase = (byte) 0;
            byte nameCount = (byte) nameBase;
            Object[] name = new Object[1];
            decodeBytes(nameBase, nameCount, (byte) nameCount, name);
            cached = holder.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(1505494523, cached);
          }
          ((Method) cached).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        int step3 = counterA + 19;
        counterB = step3 % 128;
        int parity3 = step3 % 2;
      }
      // length must not exceed the input length. Chars beyond it, such as padding added to fill
      // the last pair, are dropped.
      objArr[0] = new String(cArr, 0, length);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds count * 4 + 1 single-byte characters. The first byte is 122 - base * 2, and each later
  // byte subtracts the next keyBytes entry, starting from position 3 - start * 3. When the table
  // is null, the start value is negated and size is added, but initKeys sets the table before any
  // call.
  private static void decodeBytes(byte base, int start, int count, Object[] objArr) {
    int position = 3 - start * 3;
    int value = 122 - base * 2;
    byte[] bytes = keyBytes;
    int size = count * 4 + 1;
    byte[] result = new byte[size];
    int index;
    if (bytes == null) {
      value = -value + size;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      int next = index + 1;
      result[index] = (byte) value;
      if (next == size) {
        objArr[0] = new String(result, 0);
        return;
      }
      value = -bytes[position] + value;
      index = next;
    }
  }

  // Called first in the static block, before the counters and key chars are set.
  static void initKeys() {
    keyBytes = new byte[]{};
    keyOffset = 164;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as it
    // is. The RuntimeException return type exists only so callers can write throw sneakyThrow(t)
    // and satisfy the compiler's flow checks.
    throw (T) thrown;
  }
}
