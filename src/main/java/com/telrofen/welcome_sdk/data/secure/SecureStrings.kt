package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.protect.runtime.AssetReflection
import com.app.crypto.CipherState
import com.protect.runtime.decoder.DecoderReflection
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.Charset

object SecureStrings {

    private var hashSeed: Int = 0
    private var flagPrimary: Boolean = false
    private var flagSecondary: Boolean = false
    private var keyBytes: ByteArray? = ByteArray(0)
    private var keySeed = 0

    private var charTable: CharArray? = null

    init {
        initKeys()
        setFlags()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun loadStrings(context: Context, fileName: String): Array<String> {
        val assets = context.assets
        // The asset is opened through a reflectively resolved helper
        val stream = try {
            var method = AssetReflection.methodCache[1775440819]
            if (method == null) {
                val length = PointF.length(0.0f, 0.0f)
                val owner = AssetReflection.loadClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 26,
                    (8266 - TextUtils.getOffsetBefore("", 0)).toChar(),
                    if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                ) as Class<*>
                method = owner.getMethod("CameraFacing", AssetManager::class.java, String::class.java)
                AssetReflection.methodCache[1775440819] = method
            }
            (method as Method).invoke(null, assets, fileName) as InputStream
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val raw = readText(stream)
        return raw.split(*charArrayOf()).toTypedArray()
    }

    private fun decode(
        indices: IntArray?,
        kStr: String?,
        offset: Int,
        tKey: String?,
        result: Array<Any?>
    ) {
        val derived = tKey?.toByteArray(Charsets.ISO_8859_1)
        val k       = kStr?.toCharArray()

        val state = CipherState()

        val table = charTable?.let { source ->
            CharArray(source.size) { i ->
                callDecoder(
                    -356544116,
                    {
                        DecoderReflection.loadClass(
                            873 - Gravity.getAbsoluteGravity(0, 0),
                            (Process.myTid() shr 22) + 17,
                            (TextUtils.indexOf("", "", 0, 0) + 64635).toChar()
                        )
                    },
                    5,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    source[i].code
                ) as Char
            }
        }

        val hash = callDecoder(
            -958951840,
            {
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                DecoderReflection.loadClass(
                    1251 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 19,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                )
            },
            1,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
            hashSeed
        ) as Int

        if (!flagPrimary) {
            if (!flagSecondary) {
                state.length = indices!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table!![indices[state.length - 1 - state.index] - offset].code - hash).toChar()
                    state.index = state.index + 1
                }
                result[0] = String(out)
                return
            }
            state.length = k!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table!![k[state.length - 1 - state.index].code - offset].code - hash).toChar()
                advance(state)
            }
            result[0] = String(out)
            return
        }

        state.length = derived!!.size
        val out = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            out[state.index] = (table!![derived[state.length - 1 - state.index] + offset].code - hash).toChar()
            advance(state)
        }
        result[0] = String(out)
    }

    private fun initKeys() {
        keyBytes = ByteArray(0)
        keySeed  = 0x21
    }

    private fun setFlags() {
        flagSecondary = true
        flagPrimary = true
        hashSeed = -281996716
        charTable = CharArray(0)
    }

    @Throws(IOException::class)
    private fun readText(stream: InputStream): String {
        val bytes      = FileUtils.readBytes(stream)
        val name = arrayOfNulls<Any>(1)
        decode(null, null, 127 - View.combineMeasuredStates(0, 0), "", name)
        return String(bytes, Charset.forName((name[0] as String).intern()))
    }

    // Rebuilds a short method name from keyBytes
    private fun decodeName(start: Byte, shift: Short, count: Byte, result: Array<Any?>) {
        val source = keyBytes
        val size = count * 3 + 1
        var position = start * 2 + 4
        var value = 108 - shift
        val out = ByteArray(size)
        val last = size - 1
        var i = 0
        if (source == null) {
            value = position + last
            position++
        }
        while (true) {
            out[i] = value.toByte()
            if (i == last) {
                // Each byte becomes one char with a zero high byte
                result[0] = String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                return
            }
            i++
            value += source!![position]
            position++
        }
    }

    // Resolves a decoder method once, caches it and calls it statically
    private fun callDecoder(
        key: Int,
        owner: () -> Any,
        shift: Short,
        parameterTypes: Array<Class<*>?>,
        vararg args: Any?
    ): Any? {
        try {
            var method = DecoderReflection.methodCache[key]
            if (method == null) {
                val ownerClass = owner() as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, shift, 0, name)
                method = ownerClass.getMethod(name[0] as String, *parameterTypes)
                DecoderReflection.methodCache[key] = method
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Hands the cipher state to the decoder after each character
    private fun advance(state: CipherState) {
        callDecoder(
            1349624526,
            {
                DecoderReflection.loadClass(
                    Color.green(0) + 522,
                    View.resolveSize(0, 0) + 18,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                )
            },
            0,
            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
            state,
            state
        )
    }
}
