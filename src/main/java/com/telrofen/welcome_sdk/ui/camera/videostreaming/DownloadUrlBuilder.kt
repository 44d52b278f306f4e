/*
 * Logs a remote URL through Timber, prefixed by the constructor's prefix and a label built by
 * decryptString, and serves as a function value taking a nullable RemoteUrl. decryptString turns
 * each pair of input ints into four chars through a sixteen-round loop over a CipherState. Its key
 * arrays and helper methods come through ReflectionCache and are cached under fixed numeric keys,
 * so each lookup runs once. The companion counters are shared mutable state, each stepped by a
 * constant modulo 128 on every call, with no locking around the updates.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.guard.crypto.CipherState
import com.app.crypto.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.RemoteUrl
import java.lang.reflect.Method
import timber.log.Timber

@Suppress("MagicNumber")
internal class DownloadUrlBuilder(private val prefix: String) : (@ParameterName("remoteUrl") RemoteUrl?) -> Unit {
  override fun invoke(expectedDocument: RemoteUrl?) {
    // Each counter update adds a constant and reduces modulo 128, keeping values in 0..127; with
    // GLYPH_CACHE_INCREMENT at 0, entry is 103 and DEFAULT_VALUE becomes 103.
    val entry = GLYPH_CACHE_INCREMENT + 103
    DEFAULT_VALUE = entry % 128
    // getKeyRepeatDelay() shr 16 is 0 for any delay below 65536 ms, so the length passed is 21 in
    // that case; intern() returns the pooled instance of the label.
    val label = decryptString(intArrayOf(), 21 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern()
    val url: String?
    if (expectedDocument != null) {
      val before = DEFAULT_VALUE + 9
      GLYPH_CACHE_INCREMENT = before % 128
      // Only a non-null document reaches getUrl; for null input the string template below writes
      // the text "null".
      url = expectedDocument.getUrl()
      val after = DEFAULT_VALUE + 111
      GLYPH_CACHE_INCREMENT = after % 128
    } else {
      url = null
    }
    // Prefix, label and URL are joined with no separator.
    Timber.d("$prefix$label$url")
    // With DEFAULT_VALUE at 103, exit is 204, which is even, so invoke returns normally.
    val exit = DEFAULT_VALUE + 101
    GLYPH_CACHE_INCREMENT = exit % 128
    // Integrity check on the rolling counters: an odd value aborts
    if (exit % 2 != 0) {
      throw NullPointerException()
    }
  }
  companion object {
    private var MIN_OCTAVE_BITS: Int = 0

    private var GLYPH_CACHE_SIZE: Int = 1

    private var GLYPH_CACHE_INCREMENT: Int = 0

    private var DEFAULT_VALUE: Int = 1

    /**
     * Byte table read by mangle; a null value sends mangle down its separate start branch.
     */
    private var HINT_FADE_IN_DELAY: ByteArray? = ByteArray(0)
    /**
     * Only the low three bits are used, and 233 and 7 is 1.
     */
    private var ALPHA_FADE_CHANGE_VALUE: Int = 233
    /**
     * Source array for both int arrays in decryptString; since it is empty here, the mapped arrays
     * are empty too.
     */
    private var VERY_FAST_EVENT: IntArray = intArrayOf()

    // Rebuilds a reflective method name from the encoded byte table
    private fun mangle(first: Byte, second: Byte, third: Byte): String {
      // When third is 0, size is 1, so the loop stores the starting value and returns before
      // reading the table.
      val size = 1 - third * 2
      val data = HINT_FADE_IN_DELAY
      var pos = 4 - second * 3
      var value = 111 - first
      val bytes = ByteArray(size)
      var i = -1
      val last = size - 1
      if (data == null) {
        value = pos + last
        pos++
        i = -1
      }
      // Each byte after the first is the previous byte's value plus the next table byte; Latin-1
      // maps each byte to exactly one char.
      while (true) {
        i++
        bytes[i] = value.toByte()
        if (i == last) {
          return String(bytes, Charsets.ISO_8859_1)
        }
        val next = data!![pos]
        pos++
        value = next + value
      }
    }
  }


  private fun decryptString(input: IntArray, length: Int): String {
    val cipher = CipherState()
    val chars = CharArray(4)
    val out = CharArray(input.size * 2)

    var ints = VERY_FAST_EVENT
    val firstCounter = MIN_OCTAVE_BITS + 119
    GLYPH_CACHE_SIZE = firstCounter % 128
    MIN_OCTAVE_BITS = (GLYPH_CACHE_SIZE + 15) % 128
    // Each element is mapped through a static Int-to-Int method that is resolved by reflection on
    // first use and then read back from the cache.
    ints = IntArray(ints.size) { index: Int ->
      try {
        var method = ReflectionCache.methodCache.get(1847172405)
        if (method == null) {
          val threadTime = SystemClock.currentThreadTimeMillis()
          // For ordinary readings these arguments reduce to fixed numbers, because thread priority
          // plus 20 lies in 0..39 and shifting it right by 6 gives 0, and a non-negative thread
          // time gives char 0.
          val cls = ReflectionCache.loadClass(
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 522,
            18 - (android.os.Process.getThreadPriority(0) + 20 shr 6),
            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
          ) as Class<*>
          val nameByte = (ALPHA_FADE_CHANGE_VALUE and 7).toByte()
          val offsetByte = (nameByte - 1).toByte()
          method = cls.getMethod(mangle(nameByte, offsetByte, offsetByte), Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1847172405, method)
        }
        (method as Method).invoke(null, ints[index]) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps the callee's exception, so the wrapped cause is rethrown to surface
        // the underlying error.
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
    }
    val ip = IntArray(ints.size)
    var keys = VERY_FAST_EVENT
    val secondCounter = MIN_OCTAVE_BITS + 89
    GLYPH_CACHE_SIZE = secondCounter % 128
    // This block shares cache key 1847172405 with the one above, so whichever block runs first
    // fills the cache for both.
    keys = IntArray(keys.size) { index: Int ->
      try {
        var method = ReflectionCache.methodCache.get(1847172405)
        if (method == null) {
          val classId = 522 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
          val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
          val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
          val cls = ReflectionCache.loadClass(
            classId,
            18 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar()
          ) as Class<*>
          val nameByte = (ALPHA_FADE_CHANGE_VALUE and 7).toByte()
          val offsetByte = (nameByte - 1).toByte()
          method = cls.getMethod(mangle(nameByte, offsetByte, offsetByte), Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1847172405, method)
        }
        (method as Method).invoke(null, keys[index]) as Int
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
    }
    // ip receives the mapped keys and serves as the round-key table for every block.
    System.arraycopy(keys, 0, ip, 0, ints.size)
      cipher.index = 0
      // Each pass reads input[i] and input[i + 1] and writes four chars at out[2i] through out[2i
      // + 3].
      while (cipher.index < input.size) {
        val loopCounter = GLYPH_CACHE_SIZE + 65
        MIN_OCTAVE_BITS = loopCounter % 128
        chars[0] = (input[cipher.index] shr 16).toChar()
        chars[1] = input[cipher.index].toChar()
        chars[2] = (input[cipher.index + 1] shr 16).toChar()
        chars[3] = input[cipher.index + 1].toChar()
        // The two 16-bit chars are packed back into one 32-bit word.
        cipher.left = (chars[0].code shl 16) + chars[1].code
        cipher.right = (chars[2].code shl 16) + chars[3].code
        CipherState.expandKey(ip)
        // In each round, left is XORed with round key i and mixed by round(). The helper combines
        // that result with the cipher state, and then the halves shift.
        for (i in 0..15) {
          cipher.left = cipher.left xor ip[i]
          val temp1 = CipherState.round(cipher.left)
          val temp2 = try {
            var method = ReflectionCache.methodCache.get(-908287010)
            if (method == null) {
              val cls = ReflectionCache.loadClass(
                TextUtils.indexOf("", '0', 0) + 1235,
                (ViewConfiguration.getEdgeSlop() shr 16) + 17,
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
              ) as Class<*>
              val nameByte = 2.toByte()
              val offsetByte = (nameByte - 2).toByte()
              method = cls.getMethod(
                mangle(nameByte, offsetByte, offsetByte),
                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
              )
              ReflectionCache.methodCache.put(-908287010, method)
            }
            (method as Method).invoke(null, cipher, temp1, cipher, cipher) as Int
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          cipher.left = cipher.right
          cipher.right = temp2
        }
        // This undoes the last round's swap and then XORs in ip[16] and ip[17], so ip must hold at
        // least 18 entries.
        var temp: Int
        temp = cipher.left
        cipher.left = cipher.right
        cipher.right = temp
        cipher.right = cipher.right xor ip[16]
        cipher.left = cipher.left xor ip[17]
        chars[0] = (cipher.left ushr 16).toChar()
        chars[1] = cipher.left.toChar()
        chars[2] = (cipher.right ushr 16).toChar()
        chars[3] = cipher.right.toChar()
        CipherState.expandKey(ip)
        out[cipher.index * 2] = chars[0]
        out[cipher.index * 2 + 1] = chars[1]
        out[cipher.index * 2 + 2] = chars[2]
        out[cipher.index * 2 + 3] = chars[3]
        // Advances the cipher position through the resolved helper
        try {
          var method = ReflectionCache.methodCache.get(-1004191036)
          if (method == null) {
            // normalizeMetaState(0) and resolveSizeAndState(0, 0, 0) both give 0 here, so the
            // class id is 825 and the length argument is 48.
            val classId = 825 - KeyEvent.normalizeMetaState(0)
            val nameLength = View.resolveSizeAndState(0, 0, 0) + 48
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val cls = ReflectionCache.loadClass(
              classId,
              nameLength,
              (35586 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
            ) as Class<*>
            val nameByte = 0.toByte()
            val offsetByte = nameByte
            method = cls.getMethod(mangle(nameByte, offsetByte, offsetByte), Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1004191036, method)
          }
          (method as Method).invoke(null, cipher, cipher)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
    }
    // Only the first length chars are returned, so length must not exceed twice the input size.
    return String(out, 0, length)
  }

}
