/*
 * Holds a chat message (text, timestamp, author) and converts it to and from a JSON string. JSON
 * keys and toString labels are not literals; each is built at run time by decodeString, which maps
 * characters through the alphabet table and subtracts a shift derived from cipherKey. fromMessage
 * parses an object, reads two string fields and stamps the message with the current time, while
 * toMessage writes text and author but no timestamp. Reflected helper methods are looked up once
 * and kept in Loader.ReflectionCache.methodCache under fixed integer keys. The static counters are
 * shared by all instances and updated without synchronization.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.crypto.decoder.CipherState;
import com.crypto.decoder.Loader;

import java.lang.reflect.Method;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoConferenceChatMessage {
	/**
	 * Source bytes read by decodeName; initTables sets it from the static block before any name is
	 * built.
	 */
	public static byte[] methodNameBytes = null;
	public static int methodNameSeed = 0;
	/**
	 * The four counters are rewritten modulo 128 on most calls, and only their parity picks a
	 * branch; they carry no message data.
	 */
	private static int decodeSeed;
	private static int decodeIndex;
	private static int callSeed;
	private static int callIndex;
	/**
	 * decodeString checks useByteInput before useCharInput, so with both true the byte path runs
	 * and the char and int-array paths are not reached.
	 */
	private static boolean useCharInput;
	private static boolean useByteInput;
	/**
	 * Passed to a reflected int method whose result is subtracted from every decoded character.
	 */
	private static int cipherKey;
	/**
	 * Lookup table for decodeString; before use, each entry is replaced by the result of a
	 * reflected char method.
	 */
	private static char[] alphabet;
	public String text;
	public long timestamp;
	public VideoConferenceChatMessageAuthor author;

	static {
		// Runs before the assignments below, so methodNameBytes is ready before the first
		// decodeName call.
		initTables();
		decodeSeed = 0;
		decodeIndex = 1;
		callSeed = 0;
		callIndex = 1;
		useCharInput = true;
		useByteInput = true;
		cipherKey = -281996702;
		alphabet = new char[]{};
	}

	public VideoConferenceChatMessage(String text, long timestamp, VideoConferenceChatMessageAuthor author) {
		this.text = text;
		this.timestamp = timestamp;
		this.author = author;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		int falseFlag = 0;
		// TextUtils.lastIndexOf on an empty string returns -1, giving 127. The other offsets in
		// this class also evaluate to 127, since each added call yields 0 here, or 1 plus 126 for
		// a positive zoom timeout.
		int textOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
		Object[] textLabel = new Object[1];
		decodeString(null, null, textOffset,
				"",
				textLabel);
		// The result reads label, text and a quote, then label and timestamp, then label, author
		// and a closing brace.
		StringBuilder withText = builder.append(((String) textLabel[0]).intern()).append(text).append('\'');
		int timestampOffset = View.combineMeasuredStates(0, 0) + 127;
		Object[] timestampLabel = new Object[1];
		decodeString(null, null, timestampOffset, "", timestampLabel);
		StringBuilder withTimestamp = withText.append(((String) timestampLabel[0]).intern()).append(timestamp);
		int authorOffset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
		Object[] authorLabel = new Object[1];
		decodeString(null, null, authorOffset, "", authorLabel);
		String result = withTimestamp.append(((String) authorLabel[0]).intern()).append(author).append('}').toString();
		int check = callSeed + 51;
		callIndex = check % 128;
		if ((check % 2 != 0 ? 1 : falseFlag) == 1) {
			return result;
		}
		try {
			((Object) null).hashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns null when the JSON is malformed or a key is absent, because getString throws
	 * JSONException for missing keys.
	 */
	public static VideoConferenceChatMessage fromMessage(String msg) {
		String text;
		String author;
		try {
			JSONObject obj = new JSONObject(msg);
			int textKeyOffset = 127 - (android.os.Process.myPid() >> 22);
			Object[] textKey = new Object[1];
			decodeString(null, null, textKeyOffset, "", textKey);
			text = obj.getString(((String) textKey[0]).intern());
			int authorKeyOffset = Color.argb(0, 0, 0, 0) + 127;
			Object[] authorKey = new Object[1];
			decodeString(null, null, authorKeyOffset, "", authorKey);
			author = obj.getString(((String) authorKey[0]).intern());
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		int step = callSeed + 13;
		callIndex = step % 128;
		int parity = step % 2;
		// The timestamp is the local time of parsing, since the JSON carries none.
		// VideoConferenceChatMessageAuthor.valueOf runs outside the JSONException catch, so its
		// failures are not turned into null.
		VideoConferenceChatMessage chatMessage = new VideoConferenceChatMessage(text, new Date().getTime(),
				VideoConferenceChatMessageAuthor.valueOf(author));
		int check = callSeed + 65;
		callIndex = check % 128;
		if ((check % 2 == 0 ? 54 : 50) == 50) {
			return chatMessage;
		}
		try {
			((Object) null).hashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Only text and author are written. If a put fails, the object is serialized with whatever was
	 * added before the failure.
	 */
	public String toMessage() {
		JSONObject jsonObject = new JSONObject();
		try {
			int textKeyOffset = 127 - Gravity.getAbsoluteGravity(0, 0);
			Object[] textKey = new Object[1];
			decodeString(null, null, textKeyOffset, "", textKey);
			jsonObject.put(((String) textKey[0]).intern(), this.text);
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			// The sign of the zoom-controls timeout plus 126, so a positive timeout gives 127.
			int authorKeyOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
			Object[] authorKey = new Object[1];
			decodeString(null, null, authorKeyOffset, "", authorKey);
			jsonObject.put(((String) authorKey[0]).intern(), this.author);
		} catch (JSONException e1) {
			e1.printStackTrace();
			return jsonObject.toString();
		}
		// Advances callSeed from callIndex. This is the reverse of toString and fromMessage, which
		// set callIndex from callSeed.
		int step = callIndex + 109;
		callSeed = step % 128;
		int parity = step % 2;
		return jsonObject.toString();
	}

	// Decodes an obfuscated string through the alphabet table and stores it in out[0].
	private static void decodeString(int[] codes, String chars, int offset, String encoded, Object[] out) {
		try {
			Object raw = encoded;
			if (encoded != null) {
				int step = decodeSeed + 123;
				decodeIndex = step % 128;
				if (step % 2 == 0) {
					encoded.getBytes("");
					try {
						((Object) null).hashCode();
						throw null;
					} catch (Throwable e) {
						throw e;
					}
				}
				raw = encoded.getBytes("");
			}
			// When encoded is null, raw stays null and the byte path would fail on
			// byteInput.length.
			byte[] byteInput = (byte[]) raw;
			char[] charInput = chars != null ? chars.toCharArray() : null;
			CipherState state = new CipherState();
			char[] table = VideoConferenceChatMessage.alphabet;
			// Each table character passes through a static method taking an int, reflected once
			// and cached under -356544116.
			if (table != null) {
				int length = table.length;
				char[] mapped = new char[length];
				for (int index = 0; (index < length ? 88 : 2) != 2; index++) {
					char c = table[index];
					char charValue;
					try {
						Object[] args = {(int) c};
						Object method = Loader.ReflectionCache.methodCache.get(-356544116);
						if (method == null) {
							Class targetClass = (Class) Loader.ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
									+ 825, -16777199 - Color.rgb(0, 0, 0),
									(char) (64634 - TextUtils.lastIndexOf("", '0', 0, 0)));
							byte first = (byte) -1;
							byte second = (byte) (first & 5);
							Object[] nameOut = new Object[1];
							decodeName(first, second, (byte) (second - 5), nameOut);
							method = targetClass.getMethod((String) nameOut[0], int.class);
							Loader.ReflectionCache.methodCache.put(-356544116, method);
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
			// shift comes from a reflected static int method applied to cipherKey, cached under
			// -958951840.
			int key = cipherKey;
			int shift;
			try {
				Object[] args = {key};
				Object method = Loader.ReflectionCache.methodCache.get(-958951840);
				if (method == null) {
					Class targetClass = (Class) Loader.ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16)
							+ 1251, -16777197 - Color.rgb(0, 0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 1));
					byte first = (byte) -1;
					byte second = (byte) -first;
					Object[] nameOut = new Object[1];
					decodeName(first, second, (byte) (second - 1), nameOut);
					method = targetClass.getMethod((String) nameOut[0], int.class);
					Loader.ReflectionCache.methodCache.put(-958951840, method);
				}
				shift = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Input is read backwards: result[i] = table[input[len-1-i] + offset] - shift. For a
			// length of 3, result[0] uses input[2] and result[2] uses input[0].
			if (useByteInput) {
				state.length = byteInput.length;
				char[] result = new char[state.length];
				state.index = 0;
				// The loop relies on the reflected call (key 1349624526), which receives the same
				// state twice, to advance state.index; nothing else in the loop changes it.
				while (state.index < state.length) {
					result[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset] - shift);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = Loader.ReflectionCache.methodCache.get(1349624526);
						if (method == null) {
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							Class targetClass = (Class) Loader.ReflectionCache.loadClass(523
									- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
									18 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
									(char) (android.os.Process.myPid() >> 22));
							byte first = (byte) -1;
							byte second = (byte) (first + 1);
							Object[] nameOut = new Object[1];
							decodeName(first, second, (byte) second, nameOut);
							method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
							Loader.ReflectionCache.methodCache.put(1349624526, method);
						}
						// advances state.index
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				out[0] = new String(result);
				return;
			}
			// Same reversed mapping, but the offset is subtracted from the input character instead
			// of added.
			if (useCharInput) {
				state.length = charInput.length;
				char[] result = new char[state.length];
				state.index = 0;
				while (state.index < state.length) {
					result[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset] - shift);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = Loader.ReflectionCache.methodCache.get(1349624526);
						if (method == null) {
							Class targetClass = (Class) Loader.ReflectionCache.loadClass(522
									- (ViewConfiguration.getEdgeSlop() >> 16), View.MeasureSpec.getSize(0) + 18,
									(char) TextUtils.getCapsMode("", 0, 0));
							byte first = (byte) -1;
							byte second = (byte) (first + 1);
							Object[] nameOut = new Object[1];
							decodeName(first, second, (byte) second, nameOut);
							method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
							Loader.ReflectionCache.methodCache.put(1349624526, method);
						}
						// advances state.index
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				out[0] = new String(result);
				return;
			}
			// The int-array path advances state.index directly rather than through the reflected
			// call.
			state.length = codes.length;
			char[] result = new char[state.length];
			state.index = 0;
			int step = decodeIndex + 5;
			decodeSeed = step % 128;
			int parity = step % 2;
			while ((state.index < state.length ? 62 : 72) == 62) {
				int loopStep = decodeIndex + 19;
				decodeSeed = loopStep % 128;
				int loopParity = loopStep % 2;
				result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - shift);
				state.index++;
			}
			out[0] = new String(result);
		} catch (Throwable undeclared) {
			// Checked exceptions from getBytes or reflection leave this method unchanged, even
			// though none are declared.
			throw sneakyThrow(undeclared);
		}
	}

	// Builds a reflective method name from methodNameBytes and stores it in out[0].
	private static void decodeName(short start, int base, short half, Object[] out) {
		byte[] source = methodNameBytes;
		// The first byte is 108 - base; each later byte is the previous one minus
		// source[position], where position starts at start + 4 and is incremented before each
		// read.
		int value = 108 - base;
		// The output always has an odd length. With half 2 the size is 5, and four source bytes
		// are read at start+5 through start+8; with half 0 the loop returns before reading source.
		int size = half * 2 + 1;
		int position = start + 4;
		byte[] bytes = new byte[size];
		int last = size - 1;
		int index;
		// Without a source array, the first value becomes position - last.
		if (source == null) {
			value = position + -last;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			bytes[index] = (byte) value;
			if (index == last) {
				// This String constructor sets each char's high byte to 0, so every char is its
				// byte value masked to 0 to 255.
				out[0] = new String(bytes, 0);
				return;
			}
			position++;
			index++;
			value += -source[position];
		}
	}

	/**
	 * Called from the static initializer, so it runs before any static method uses
	 * methodNameBytes.
	 */
	static void initTables() {
		methodNameBytes = new byte[]{};
		methodNameSeed = 100;
	}

	/**
	 * The unchecked cast to T lets any Throwable escape without a throws clause, and the
	 * RuntimeException return type lets callers write throw sneakyThrow(e).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
