/*
 * Intercepts each OkHttp call and acts on SSL pinning failure state held in NetworkUtils. When
 * NetworkUtils asks for a callback plus an error, the registered listener is notified, the
 * triggered flag is set and a response with status 495 is built locally and returned without
 * contacting the network. When it asks only for a callback, the listener is notified and the
 * request still proceeds. The body and message text come from decryptString, which produces each
 * character through methods loaded by reflection and cached in ReflectionCache under integer keys.
 * Static counters in the companion choose branches and are advanced on every call.
 */
package com.telrofen.welcome_sdk.commons.network

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.runtime.strings.DecodeState
import com.runtime.strings.cache.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener

import java.lang.reflect.Method

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class SSLPinningErrorInterceptor : Interceptor {

	/**
	 * The listener and both flags are read first; the error check is tested before the plain
	 * callback check and returns early, so at most one notification happens per call.
	 */
	override fun intercept(chain: Interceptor.Chain): Response {
		// interceptState is always even: it starts at 0 and is only set from interceptStateNext +
		// 113, which is even because interceptStateNext comes from an odd counter. So counter is
		// odd and the first branch runs; first call: 0 + 107 = 107, stored in interceptStateNext.
		val counter = interceptState + 107
		interceptStateNext = counter % 128
		val sslPinningFailedListener: SSLPinningFailedListener
		val hasToTriggerCallbackAndProceedWithError: Boolean
		if (counter % 2 != 0) {
			sslPinningFailedListener = IncodeWelcome.getInstance().sslPinningFailedListener
			hasToTriggerCallbackAndProceedWithError = NetworkUtils.hasToTriggerCallbackAndProceedWithError()
		} else {
			sslPinningFailedListener = IncodeWelcome.getInstance().sslPinningFailedListener
			hasToTriggerCallbackAndProceedWithError = NetworkUtils.hasToTriggerCallbackAndProceedWithError()
			// Counter-driven branch; reaching it fails with an ArithmeticException
			63 / 0
		}
		// Error path: the chain never proceeds, so nothing is sent and the caller receives the
		// response assembled here.
		if (hasToTriggerCallbackAndProceedWithError) {
			sslPinningFailedListener.onSSLPinningFailed()
			NetworkUtils.isSSLPinningFailedCallbackTriggered = true
			// OkHttp's build() needs code, protocol, request and message; the first two are set
			// here, the rest below.
			val builder = Response.Builder()
				.code(495)
				.protocol(Protocol.HTTP_2)
			// Key, length and offset for the body text are computed from platform call results;
			// decryptString writes the text into body[0].
			val bodyKey = TextUtils.indexOf("", "", 0, 0).toChar()
			val bodyLength = 2 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
			val bodyOffset = TextUtils.getTrimmedLength("")
			val body = arrayOfNulls<Any>(1)
			decryptString(bodyKey, bodyLength, bodyOffset, body)
			// decryptString always fills slot 0 with a String when it returns normally, so the
			// cast holds; toResponseBody wraps it as UTF-8 text with no media type.
			val responseBuilder = builder.body((body[0] as String).intern().toResponseBody())
			val complexToFloat = TypedValue.complexToFloat(0)
			// Each sign comparison yields -1, 0 or 1 and shifts the base value by that amount
			// before it becomes a char.
			val messageKey = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 46510).toChar()
			val scrollFriction = ViewConfiguration.getScrollFriction()
			val messageLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 20
			val messageOffset = 2 - (android.os.Process.myTid() shr 22)
			val message = arrayOfNulls<Any>(1)
			decryptString(messageKey, messageLength, messageOffset, message)
			// request(chain.request()) links the locally built response to the call's own request.
			return responseBuilder
				.message((message[0] as String).intern())
				.request(chain.request())
				.build()
		}
		// Callback-only path: the listener is told, but the real request is still sent and its
		// response returned.
		if (NetworkUtils.hasToTriggerCallback()) {
			sslPinningFailedListener.onSSLPinningFailed()
			NetworkUtils.isSSLPinningFailedCallbackTriggered = true
		}
		// Any IOException from the network reaches the caller unchanged, since nothing here
		// catches it.
		val response = chain.proceed(chain.request())
		// nextCounter is even (odd interceptStateNext plus 113), so the check below does not fire;
		// first call: 107 + 113 = 220, leaving interceptState at 92 for the next call.
		val nextCounter = interceptStateNext + 113
		interceptState = nextCounter % 128
		if (nextCounter % 2 != 0) {
			// Counter-driven branch; reaching it fails with an ArithmeticException
			47 / 0
		}
		return response
	}

	companion object {

		/**
		 * Byte source that decodeBytes subtracts from; after initialization it is an empty,
		 * non-null array.
		 */
		@JvmField
		var keyBytes: ByteArray? = null
		/**
		 * Only its low three bits are used, as the seed for building method names; it ends up at
		 * 57 after init.
		 */
		@JvmField
		var keyOffset = 0
		/**
		 * These pick branches in decryptString; starting at 0 and 1, decodeStateA stays even and
		 * decodeStateB stays odd.
		 */
		private var decodeStateA = 0
		private var decodeStateB = 1
		/**
		 * Branch counters for intercept, shared by every interceptor instance because they live in
		 * the companion.
		 */
		private var interceptState = 0
		private var interceptStateNext = 1
		/**
		 * Encoded input that decryptString reads at offset + index.
		 */
		private var charTable = charArrayOf()
		/**
		 * Passed unchanged to the combining helper for every character.
		 */
		private var seedLong: Long = -5210877573635181954

		@JvmStatic
		private fun initKeys() {
			// Runs after init zeroes keyOffset, so the final keyOffset is 57 and keyOffset and 7
			// gives 1.
			keyBytes = ByteArray(0)
			keyOffset = 57
		}

		/**
		 * Every counter is reset to its start value here, so the parity rules described above hold
		 * from the first call.
		 */
		init {
			keyOffset = 0
			initKeys()
			decodeStateA = 0
			decodeStateB = 1
			interceptState = 0
			interceptStateNext = 1
			charTable = charArrayOf()
			seedLong = -5210877573635181954
		}

		// Rebuilds an encoded string from charTable through reflectively loaded helpers
		@JvmStatic
		private fun decryptString(
			key: Char,
			length: Int,
			offset: Int,
			out: Array<Any?>
		) {
			// DecodeState carries the loop index and is handed to a reflective helper after each
			// character.
			val state = DecodeState()
			// One Long per output character, filled in the first pass and narrowed to chars in the
			// second.
			val seeds = LongArray(length)
			state.currentIndex = 0
			// First pass: read an encoded char, transform its code through one helper, combine the
			// result with index, seedLong and key through another, then let a third helper move
			// on. Nothing in this method increments currentIndex, so the loop ends only through
			// that helper.
			while (true) {
				// With length 0 both passes end at once and out[0] becomes the empty string.
				if (state.currentIndex >= length) {
					val chars = CharArray(length)
					state.currentIndex = 0
					// From an even decodeStateA this leaves decodeStateB odd; first call: (80 +
					// 67) % 128 = 19.
					decodeStateB = (decodeStateA + 67) % 128
					while (true) {
						if (state.currentIndex >= length) {
							out[0] = String(chars)
							return
						}
						// decodeStateA does not change in this pass, so step has the same parity
						// on every character; from an even value it is odd, e.g. 80 + 109 = 189,
						// and the branch below is skipped.
						val step = decodeStateA + 109
						decodeStateB = step % 128
						if (step % 2 == 0) {
							chars[state.currentIndex] = seeds[state.currentIndex].toInt().toChar()
							try {
								val args = arrayOfNulls<Any>(2)
								args[1] = state
								args[0] = state
								var method = ReflectionCache.methodCache.get(-1614599003)
								if (method == null) {
									val first = TextUtils.indexOf("", '0', 0, 0) + 1049
									val maxVolume = AudioTrack.getMaxVolume()
									val owner = ReflectionCache.loadClass(
										first,
										(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18,
										View.resolveSize(0, 0).toChar()
									) as Class<*>
									val nameSeed: Byte = 0
									val nameLength = nameSeed
									val name = arrayOfNulls<Any>(1)
									decodeBytes(nameSeed.toInt(), nameLength.toInt(), (nameLength - 1).toByte().toShort(), name)
									method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
									ReflectionCache.methodCache.put(-1614599003, method)
								}
								(method as Method).invoke(null, *args)
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							throw NullPointerException()
						}
						// toInt().toChar() keeps only the low 16 bits of each Long.
						chars[state.currentIndex] = seeds[state.currentIndex].toInt().toChar()
						try {
							val args = arrayOfNulls<Any>(2)
							args[1] = state
							args[0] = state
							// This key is shared with the advancing call of the first pass, so the
							// Method is normally already cached here.
							var method = ReflectionCache.methodCache.get(-1614599003)
							if (method == null) {
								val first = 1048 - View.resolveSize(0, 0)
								val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
								val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
								val owner = ReflectionCache.loadClass(
									first,
									20 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
									(1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
								) as Class<*>
								val nameSeed: Byte = 0
								val nameLength = nameSeed
								val name = arrayOfNulls<Any>(1)
								decodeBytes(nameSeed.toInt(), nameLength.toInt(), (nameLength - 1).toByte().toShort(), name)
								method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
								ReflectionCache.methodCache.put(-1614599003, method)
							}
							(method as Method).invoke(null, *args)
						} catch (e: Throwable) {
							// Reflection wraps a helper's exception in InvocationTargetException;
							// rethrowing the cause surfaces the original, and a Throwable without
							// a cause is rethrown as it is.
							throw e.cause ?: e
						}
					}
				}

				// decodeStateB is odd here, so counter is even and the offset + index branch runs
				// every time; first call: 1 + 79 = 80, stored in decodeStateA.
				val counter = decodeStateB + 79
				decodeStateA = counter % 128

				if (counter % 2 == 0) {
					val index = state.currentIndex
					// offset plus length must stay within charTable's size.
					val seed = charTable[offset + state.currentIndex]
					val mixed: Long = try {
						// The char code is boxed for a static helper that takes a primitive int
						// and returns a Long.
						val args = arrayOf<Any?>(seed.code)
						// Class loading and getMethod run only on a cache miss; the resolved
						// Method is stored under the same integer key for later calls.
						var method = ReflectionCache.methodCache.get(-133930281)
						if (method == null) {
							val first = 984 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
							val second = 45 - KeyEvent.getDeadChar(0, 0)
							val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
							val owner = ReflectionCache.loadClass(
								first,
								second,
								((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 13182).toChar()
							) as Class<*>
							// With keyOffset at 57, nameSeed is 1 and nameLength is 0, so
							// decodeBytes builds a one-character name without reading keyBytes.
							val nameSeed = (keyOffset and 7).toByte()
							val nameLength = (nameSeed - 1).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeBytes(nameSeed.toInt(), nameLength.toInt(), (nameLength - 1).toByte().toShort(), name)
							method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(-133930281, method)
						}
						(method as Method).invoke(null, *args) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val position = state.currentIndex.toLong()
					val currentSeed = seedLong
					// Argument order must match the (long, long, long, int) signature: transformed
					// code, index, seedLong, key.
					val result: Long = try {
						val args = arrayOfNulls<Any>(4)
						args[3] = key.code
						args[2] = currentSeed
						args[1] = position
						args[0] = mixed
						var method = ReflectionCache.methodCache.get(-606456589)
						if (method == null) {
							method = (ReflectionCache.loadClass(
								ExpandableListView.getPackedPositionChild(0L) + 1343,
								Color.rgb(0, 0, 0) + 16777254,
								(37153 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
							) as Class<*>).getMethod(
								"",
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
							)
							ReflectionCache.methodCache.put(-606456589, method)
						}
						(method as Method).invoke(null, *args) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					seeds[index] = result
					// Advances to the next character; the helper receives the same state object in
					// both argument slots.
					try {
						val args = arrayOfNulls<Any>(2)
						args[1] = state
						args[0] = state
						var method = ReflectionCache.methodCache.get(-1614599003)
						if (method == null) {
							val owner = ReflectionCache.loadClass(
								1048 - TextUtils.getOffsetAfter("", 0),
								Drawable.resolveOpacity(0, 0) + 19,
								TextUtils.getCapsMode("", 0, 0).toChar()
							) as Class<*>
							val nameSeed: Byte = 0
							val nameLength = nameSeed
							val name = arrayOfNulls<Any>(1)
							decodeBytes(nameSeed.toInt(), nameLength.toInt(), (nameLength - 1).toByte().toShort(), name)
							method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-1614599003, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					// Returns to the top, where the length check decides whether the first pass is
					// done.
					continue
				}

				val index = state.currentIndex
				val seed = charTable[offset / state.currentIndex]
				val mixed: Long = try {
					val args = arrayOf<Any?>(seed.code)
					var method = ReflectionCache.methodCache.get(-133930281)
					if (method == null) {
						val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
						val first = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 983
						val second = (ViewConfiguration.getJumpTapTimeout() shr 16) + 45
						val pointLength = PointF.length(0.0f, 0.0f)
						val owner = ReflectionCache.loadClass(
							first,
							second,
							(13182 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
						) as Class<*>
						val nameSeed = (keyOffset and 7).toByte()
						val nameLength = (nameSeed - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeBytes(nameSeed.toInt(), nameLength.toInt(), (nameLength - 1).toByte().toShort(), name)
						method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(-133930281, method)
					}
					(method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val position = state.currentIndex.toLong()
				val currentSeed = seedLong
				val result: Long = try {
					val args = arrayOfNulls<Any>(4)
					args[3] = key.code
					args[2] = currentSeed
					args[1] = position
					args[0] = mixed
					var method = ReflectionCache.methodCache.get(-606456589)
					if (method == null) {
						val pointLength = PointF.length(0.0f, 0.0f)
						method = (ReflectionCache.loadClass(
							(if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1342,
							38 - (ViewConfiguration.getTapTimeout() shr 16),
							(MotionEvent.axisFromString("") + 37154).toChar()
						) as Class<*>).getMethod(
							"",
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						ReflectionCache.methodCache.put(-606456589, method)
					}
					(method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				seeds[index] = result
				try {
					val args = arrayOfNulls<Any>(2)
					args[1] = state
					args[0] = state
					var method = ReflectionCache.methodCache.get(-1614599003)
					if (method == null) {
						val first = 1048 - (ViewConfiguration.getTouchSlop() shr 8)
						val second = TextUtils.indexOf("", "", 0, 0) + 19
						val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
						val owner = ReflectionCache.loadClass(
							first,
							second,
							((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
						) as Class<*>
						val nameSeed: Byte = 0
						val nameLength = nameSeed
						val name = arrayOfNulls<Any>(1)
						decodeBytes(nameSeed.toInt(), nameLength.toInt(), (nameLength - 1).toByte().toShort(), name)
						method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(-1614599003, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		}

		// Builds a short name from keyBytes, one byte per step
		@JvmStatic
		private fun decodeBytes(
			seed: Int,
			count: Int,
			start: Short,
			out: Array<Any?>
		) {
			// Each output byte is the previous one minus the next keyBytes entry, starting from
			// 104 - seed * 6; size = count * 3 + 1, so count 0 gives a single byte.
			var current = 104 - seed * 6
			val byteArray = keyBytes
			val size = count * 3 + 1
			// position is incremented before each read, so the first keyBytes entry used is start
			// + 5.
			var position = start + 4
			val bArr = ByteArray(size)
			val last = size - 1
			var index = 0
			// With count above zero the !! dereference below requires keyBytes to be set.
			if (byteArray == null) {
				current = -current + last
			}
			while (true) {
				position++
				bArr[index] = current.toByte()
				// The check comes after the write, so exactly size bytes are filled and the last
				// byte needs no keyBytes entry.
				if (index == last) {
					// ISO-8859-1 maps each byte to the char with the same unsigned value, so the
					// string has exactly size characters.
					out[0] = String(bArr, Charsets.ISO_8859_1)
					return
				}
				index++
				current = -byteArray!![position] + current
			}
		}
	}

}
