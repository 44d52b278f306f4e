/*
 * Defines an exception whose default message is built at construction time by a character-decoding
 * routine in its companion object. `decode` takes the shared `encodedChars` buffer and runs each
 * char through a static method found by reflection. It then copies a window from that buffer. If
 * `input` is given, it mixes each char with the previous output char, and finally it may rotate,
 * reverse and shift the result. Each reflective method is resolved once and stored in
 * `ReflectionCache.methodCache` under a fixed integer key, and its name comes from `decodeName`,
 * which builds bytes as running sums over `keyBytes`. The companion's `init` must finish first,
 * because `decode` reads `keyBytes`, `encodedChars` and the cursors it sets.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.guard.text.DecodeState
import com.guard.text.cache.ReflectionCache
import java.lang.reflect.Method

/**
 * The default message is whatever `decode` writes into `out[0]`, interned so that equal messages
 * share one `String` instance.
 */
class PermissionsDeniedException(
    message: String = run {
      val out = arrayOfNulls<Any>(1)
      decode("", true, intArrayOf(), out)
      (out[0] as String).intern()
    },
) : VideoSelfieException(message) {
  // State shared by every instance; `decode` rewrites `cursorA` and `cursorB` on each call.
  companion object {
    @JvmField
    var keyBytes: ByteArray? = null
    @JvmField
    val seedValue: Int
    /**
     * Source buffer that `decode` maps and slices; it is filled by `initEncodedChars` during
     * `init`.
     */
    private var encodedChars: CharArray? = null
    /**
     * Counters kept in 0..127 by the `% 128` steps in `decode`, for example `cursorA` 0 gives step
     * 77, so `cursorB` becomes 77.
     */
    private var cursorA: Int = 0
    private var cursorB: Int = 0
    private var valuesIndex: Int = 0
    private var valuesSecond: Int = 0

    /**
     * `keyBytes` and the cursors are set before `initEncodedChars`, and `valuesSecond` ends as (0
     * + 91) % 128 = 91.
     */
    init {
      // Key data used by decodeName.
      keyBytes = byteArrayOf()
      seedValue = 78
      cursorA = 0
      cursorB = 1
      valuesIndex = 0
      valuesSecond = 1
      initEncodedChars()
      val step = valuesIndex + 91
      valuesSecond = step % 128
      val parity = step % 2
    }

    private fun initEncodedChars() {
      encodedChars = charArrayOf()
    }

    // Decodes a string from encodedChars; params holds offset, length, shift and rotation.
    private fun decode(input: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
      // Each byte is a flag for one output position; ISO-8859-1 gives one byte per char, so byte
      // index equals char index.
      val bytes: ByteArray? = input?.toByteArray(charset("ISO-8859-1"))
      // `DecodeState` carries the loop position and is handed by reference to a reflective call in
      // the mixing loop.
      val state = DecodeState()
      // `params` layout is offset, length, shift and rotation, so it needs at least four entries.
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var chars = encodedChars
      if (chars != null) {
        val step = cursorA + 77
        cursorB = step % 128
        val parity = step % 2
        val size = chars.size
        val transformed = CharArray(size)
        // Every buffer char is replaced by the result of a one-int static method, before the
        // window is taken.
        for (index in 0 until size) {
          val innerStep = cursorB + 33
          cursorA = innerStep % 128
          val innerParity = innerStep % 2
          val c = chars[index]
          val charValue: Char
          try {
            val args = arrayOf<Any?>(c.code)
            // The method is resolved only on a cache miss; later calls reuse the stored `Method`.
            var method: Any? = ReflectionCache.methodCache.get(1810493880)
            if (method == null) {
              val classId = 928 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
              val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              val cls = ReflectionCache.loadClass(
                  classId,
                  complexToFraction.compareTo(0.0f) + 37,
                  View.getDefaultSize(0, 0).toChar()) as Class<*>
              val zero: Byte = 0
              val minusOne = (zero - 1).toByte()
              val nameOut = arrayOfNulls<Any>(1)
              // A `lengthSeed` of 0 makes `decodeName` build a one-byte name from base 0, start
              // -1.
              decodeName(zero.toShort(), minusOne.toInt(), minusOne + 1, nameOut)
              method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1810493880, method)
            }
            // Unwrapping the cause rethrows what the target method threw, instead of the
            // reflection wrapper.
            charValue = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          transformed[index] = charValue
        }
        val endStep = cursorB + 3
        cursorA = endStep % 128
        val endParity = endStep % 2
        chars = transformed
      }
      // `offset` + `length` must fit inside the buffer, or `arraycopy` throws
      // `IndexOutOfBoundsException`.
      var result = CharArray(length)
      System.arraycopy(chars, offset, result, 0, length)
      // `bytes` must hold at least `length` flags, one per output char.
      if (bytes != null) {
        val mixed = CharArray(length)
        state.position = 0
        var previous = '\u0000'
        while (state.position < length) {
          val step = cursorB + 23
          cursorA = step % 128
          val parity = step % 2
          // A flag of 1 selects one two-int method, and any other byte selects the other; both
          // receive the current char and the previous output char.
          if (bytes[state.position] == 1.toByte()) {
            val position = state.position
            val current = result[state.position]
            val charValue: Char
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method: Any? = ReflectionCache.methodCache.get(1060317447)
              if (method == null) {
                val classId = 190 - Color.blue(0)
                val length0 = PointF.length(0.0f, 0.0f)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val cls = ReflectionCache.loadClass(
                    classId,
                    38 - length0.compareTo(0.0f),
                    (1 - elapsedRealtime.compareTo(0L)).toChar()) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                // Base -1 + 3 = 2 gives this lookup a different one-byte name.
                decodeName(zero.toShort(), minusOne.toInt(), minusOne + 3, nameOut)
                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1060317447, method)
              }
              charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            mixed[position] = charValue
          } else {
            val position = state.position
            val current = result[state.position]
            val charValue: Char
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method: Any? = ReflectionCache.methodCache.get(-1587784126)
              if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val cls = ReflectionCache.loadClass(
                    318 - scrollFriction.compareTo(0.0f),
                    44 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (TextUtils.lastIndexOf("", '0') + 24827).toChar()) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                // -1 and 0x36 yields base 54.
                decodeName(zero.toShort(), minusOne.toInt(), minusOne.toInt() and 0x36, nameOut)
                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1587784126, method)
              }
              charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
            mixed[position] = charValue
          }
          // Chaining on the previous output makes each output char depend on all earlier ones.
          previous = mixed[state.position]
          // Nothing else in this loop advances `state.position`, so the loop relies on this call
          // to move it forward and end.
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            var method: Any? = ReflectionCache.methodCache.get(-2059926071)
            if (method == null) {
              val cls = ReflectionCache.loadClass(
                  TextUtils.indexOf("", "") + 142,
                  18 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                  (8228 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>
              val zero: Byte = 0
              val minusOne = (zero - 1).toByte()
              val nameOut = arrayOfNulls<Any>(1)
              // -1 and 0x35 yields base 53.
              decodeName(zero.toShort(), minusOne.toInt(), minusOne.toInt() and 0x35, nameOut)
              method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-2059926071, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
        }
        result = mixed
      }
      // Left rotation: length 5 and rotation 2 give split 3, so "abcde" becomes "cdeab"; rotation
      // must not exceed length.
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, result, split, rotation)
        System.arraycopy(copy, rotation, result, 0, split)
      }
      if (reverse) {
        val step = cursorA + 79
        cursorB = step % 128
        val reversed: CharArray
        if (step % 2 == 0) {
          reversed = CharArray(length)
          state.position = 1
        } else {
          reversed = CharArray(length)
          state.position = 0
        }
        while (state.position < length) {
          reversed[state.position] = result[length - state.position - 1]
          state.position++
        }
        result = reversed
      }
      // Subtracts the shift from each char code, for example 'd' with shift 3 becomes 'a'.
      if (shift > 0) {
        var next = 0
        while (true) {
          state.position = next
          if (state.position >= length) {
            break
          }
          result[state.position] = result[state.position] - params[2]
          next = state.position + 1
        }
      }
      // The result is returned through `out[0]` because the function returns `Unit`.
      out[0] = String(result)
    }

    // Builds a reflective member name from keyBytes.
    private fun decodeName(lengthSeed: Short, start: Int, base: Int, out: Array<Any?>) {
      val data = keyBytes
      // The first byte is 121 - `base` when `keyBytes` is non-null.
      var value = 121 - base
      // `index` is incremented before each read, so the first `keyBytes` read is at `start` + 5.
      var index = start + 4
      val size = 1 - lengthSeed * 2
      val nameBytes = ByteArray(size)
      val last = size - 1
      var position: Int
      if (data == null) {
        position = 0
        value = last + value
      } else {
        position = 0
      }
      while (true) {
        // `toByte` keeps only the low 8 bits of the running sum.
        nameBytes[position] = value.toByte()
        index++
        if (position == last) {
          // ISO-8859-1 maps each byte to exactly one char in 0..255.
          out[0] = String(nameBytes, Charsets.ISO_8859_1)
          return
        }
        position++
        value = data!![index] + value
      }
    }
  }
}
