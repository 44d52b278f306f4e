/*
 * Checks text against one regular expression that the static initializer builds at class load from
 * a string made by decodeString. decodeString decodes with CharCipher keyed by maskKey. It then
 * rewrites each character after a four-character header through a static method found by
 * reflection and cached in ReflectionCache. initState and initMaskKey must run first, since
 * decoding reads maskKey and decodeBytes reads keyBytes.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.google.android.gms.common.util.Strings;
import com.runtime.crypto.CharCipher;
import com.runtime.crypto.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

public final class MaskMatcher {
	private static int stepIndex = 0;
	private static int cycleIndex = 1;
	public static byte[] keyBytes;
	public static int seed;
	private static long maskKey;
	private static int counterA = 0;
	private static int counterB = 1;

	static {
		initState();
		initMaskKey();
		ExpandableListView.getPackedPositionType(0);
		Object[] decodedArgs = new Object[1];
		decodeString("", 1 - TextUtils.getCapsMode("", 0, 0), decodedArgs);
		// The decoded text is compiled once here, so every matchesMask call reuses the same
		// Pattern.
		maskPattern = Pattern.compile(((String) decodedArgs[0]).intern());
		int tempIndex = counterA + 43;
		counterB = tempIndex % 128;
		if (tempIndex % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Declared after the static block but with no initializer, so the value assigned during class
	 * loading is kept.
	 */
	private static Pattern maskPattern;

	public static boolean matchesMask(CharSequence sequence) {
		int tempIndex = counterB + 77;
		counterA = tempIndex % 128;
		int temp = tempIndex % 2 != 0 ? 1 : 0;

		if (temp == 1) {
			Strings.isEmptyOrWhitespace(sequence.toString());
			throw null;
		}

		boolean isEmpty = Strings.isEmptyOrWhitespace(sequence.toString());
		// Blank or whitespace-only text is rejected first. The text is upper-cased before
		// matching, and matches() needs the whole string to fit the pattern, not just a part of
		// it.
		if (!isEmpty && maskPattern.matcher(sequence.toString().toUpperCase()).matches()) {
			return true;
		}
		int nextIndex = counterA + 13;
		counterB = nextIndex % 128;
		int parity = nextIndex % 2;
		return false;
	}

	// Decodes an obfuscated string with helper methods resolved by reflection.
	private static void decodeString(String encrypted, int key, Object[] output) {
		try {
			char[] chars;
			if (encrypted == null) {
				chars = null;
			} else {
				int temp = cycleIndex + 117;
				stepIndex = temp % 128;
				int parity = temp % 2;
				chars = encrypted.toCharArray();
			}
			CharCipher charCipher = new CharCipher();
			char[] decrypted = CharCipher.decode(maskKey ^ 0x89d2dc9547494d05L, chars, key);
			// The first four decoded characters form a header: the loop starts after them, and
			// each later character is mixed with header character index % 4.
			charCipher.index = 4;

			while (charCipher.index < decrypted.length) {
				int temp = cycleIndex + 65;
				stepIndex = temp % 128;
				int parity = temp % 2;
				charCipher.offset = charCipher.index - 4;
				int index = charCipher.index;
				long charValue = decrypted[charCipher.index] ^ (long) decrypted[charCipher.index % 4];
				long offset = (long) charCipher.offset;
				long maskKeyCopy = maskKey;

				char decodedChar;
				try {
					Object[] args = new Object[3];
					args[2] = maskKeyCopy;
					args[1] = offset;
					args[0] = charValue;
					// The Method is cached under a fixed key, so the class load and lookup happen
					// only for the first character decoded.
					Object result = ReflectionCache.cache.get(-2025521385);
					if (result == null) {
						int classId = 1123 - TextUtils.lastIndexOf("", '0', 0);
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classId,
								(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18,
								(char) (27356 - TextUtils.lastIndexOf("", '0', 0)));
						byte startOffset = (byte) -1;
						short length = (short) (startOffset + 1);
						short offsetMask = (short) (startOffset + 1);
						Object[] methodArgs = new Object[1];
						decodeBytes(startOffset, length, offsetMask, methodArgs);
						String methodName = (String) methodArgs[0];
						result = clazz.getMethod(methodName, Long.TYPE, Long.TYPE, Long.TYPE);
						ReflectionCache.cache.put(-2025521385, result);
					}
					decodedChar = (Character) ((Method) result).invoke(null, args);
				} catch (Throwable e) {
					// Method.invoke wraps errors from the target in InvocationTargetException; the
					// cause is rethrown so callers get the original error.
					throw e.getCause() != null ? e.getCause() : e;
				}

				decrypted[index] = decodedChar;

				// Nothing else in the loop changes charCipher.index, so the loop only ends if this
				// reflected call, which gets the cipher as both arguments, moves it forward.
				try {
					Object[] args = new Object[2];
					args[1] = charCipher;
					args[0] = charCipher;
					Object result = ReflectionCache.cache.get(436163777);
					if (result == null) {
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						Class<?> clazz = (Class<?>) ReflectionCache.loadClass(1440
								- (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
								31 - ExpandableListView.getPackedPositionChild(0L),
								(char) (TextUtils.getOffsetBefore("", 0) + 4586));
						result = clazz.getMethod("", Object.class, Object.class);
						ReflectionCache.cache.put(436163777, result);
					}
					((Method) result).invoke(null, args);
				} catch (Throwable e) {
					throw e.getCause() != null ? e.getCause() : e;
				}
			}

			// The header is dropped from the result, which goes into output[0] because the method
			// returns nothing.
			output[0] = new String(decrypted, 4, decrypted.length - 4);
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	/**
	 * Builds a string of 1 - 3 * length bytes, each step adding keyBytes at the next index to a
	 * running value. From the call above, length 0 gives size 1, so one byte is written and the
	 * method returns before keyBytes is read. new String(buffer, 0) makes each byte a char with a
	 * zero high byte.
	 */
	private static void decodeBytes(int startIndex, short length, int offset, Object[] output) {
		byte[] source = keyBytes;
		int size = 1 - length * 3;
		int index = startIndex + 4;
		int value = offset * 2 + 117;
		byte[] buffer = new byte[size];
		int counter;

		if (source == null) {
			value = index + value;
			counter = 0;
		} else {
			counter = 0;
		}
		while (true) {
			index++;
			int next = counter + 1;
			buffer[counter] = (byte) value;
			if (next == size) {
				output[0] = new String(buffer, 0);
				return;
			}
			value += source[index];
			counter = next;
		}
	}

	static void initState() {
		keyBytes = new byte[]{};
		seed = 49;
	}

	static void initMaskKey() {
		maskKey = 550160709377002128L;
	}

	/**
	 * Casting to the inferred type T lets a checked Throwable escape without a throws clause. The
	 * RuntimeException return type lets callers write throw rethrowUnchecked(e).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
