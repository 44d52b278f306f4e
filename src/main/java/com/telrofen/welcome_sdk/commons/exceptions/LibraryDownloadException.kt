package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.crypto.decode.DecodeState
import com.crypto.decode.reflect.ReflectionCache
import java.lang.reflect.Method

class LibraryDownloadException(
    message: String = run {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val length = 43 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val shift = (103 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte()
        val holder = arrayOfNulls<Any>(1)
        decodeChars(length, shift, "", holder)
        (holder[0] as String).intern()
    },
) : Exception(
    message,
) {
    companion object {

        @JvmField
        var encodedBytes: ByteArray? = null

        @JvmField
        var keySeedValue = 0

        private var seedChar: Char = '\u0000'

        private var charTable: CharArray? = null

        private var cursorB = 0
        private var cursorA = 0
        private var initCursorA = 0
        private var initCursorB = 0

        init {
            initEncodedBytes()
            cursorB = 0
            cursorA = 1
            initCursorA = 0
            initCursorB = 1
            initCharTable()
            val step = initCursorA + 121
            initCursorB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes a digraph-substituted string using the character table and the table width.
        private fun decodeChars(length: Int, shift: Byte, encoded: String?, out: Array<Any?>) {
            val source = encoded?.toCharArray()
            val state = DecodeState()
            var table = charTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val symbol = table[position]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(symbol.code)
                        var method = ReflectionCache.methodCache.get(-335180843)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionCache.loadClass(
                                574 - Color.alpha(0),
                                18 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (17865 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 1, nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-335180843, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }

            val width: Char = try {
                val args = arrayOf<Any?>(seedChar.code)
                var method = ReflectionCache.methodCache.get(-335180843)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val owner = ReflectionCache.loadClass(
                        View.combineMeasuredStates(0, 0) + 574,
                        19 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        (17864 - TextUtils.indexOf("", "", 0)).toChar(),
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 1, nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-335180843, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            val result = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                val step = cursorA + 83
                cursorB = step % 128
                if (step % 2 != 0) {
                    limit = length + 67
                    result[limit] = (source!![limit].code * shift).toChar()
                } else {
                    limit = length - 1
                    result[limit] = (source!![limit].code - shift).toChar()
                }
            } else {
                limit = length
            }

            if (limit > 1) {
                val step = cursorA + 109
                cursorB = step % 128
                state.index = 0
                while (state.index < limit) {
                    val turn = cursorB + 55
                    cursorA = turn % 128
                    run pair@{
                        if (turn % 2 == 0) {
                            state.charA = source!![state.index]
                            state.charB = source[state.index shr 0]
                            if (state.charA == state.charB) {
                                result[state.index] = (state.charA.code - shift).toChar()
                                result[state.index + 1] = (state.charB.code - shift).toChar()
                                return@pair
                            }
                        } else {
                            state.charA = source!![state.index]
                            state.charB = source[state.index + 1]
                            if (state.charA == state.charB) {
                                result[state.index] = (state.charA.code - shift).toChar()
                                result[state.index + 1] = (state.charB.code - shift).toChar()
                                return@pair
                            }
                        }

                        val locatedColumn: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state,
                            )
                            var method = ReflectionCache.methodCache.get(1539870450)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    1048 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    19 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                ) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, nameHolder)
                                method = owner.getMethod(
                                    nameHolder[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methodCache.put(1539870450, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }

                        if (locatedColumn == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state,
                                )
                                var method = ReflectionCache.methodCache.get(1493819069)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        736 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                        View.MeasureSpec.getMode(0) + 37,
                                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    ) as Class<*>
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 2, nameHolder)
                                    method = owner.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methodCache.put(1493819069, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            // Rectangle rule: swap the columns of the pair
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val branchStep = cursorA + 3
                            cursorB = branchStep % 128
                            // Same row: shift both columns one step back, wrapping around
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359A).toChar()
            }
            out[0] = String(result)
        }

        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            keySeedValue = 161
        }

        private fun initCharTable() {
            charTable = charArrayOf()
            seedChar = '\ub9e2'
        }

        // Decodes a reflection name from the encoded byte table by running differences.
        private fun decodeBytes(offset: Int, lengthKey: Byte, firstKey: Byte, out: Array<Any?>) {
            val source = encodedBytes
            val first = 101 - firstKey * 2
            val size = 1 - lengthKey * 2
            var accumulator = 4 - offset * 4
            val result = ByteArray(size)
            run block@{
                var delta: Int
                var written: Int
                var cursor: Int
                if (source == null) {
                    delta = first
                    written = 0
                    cursor = accumulator
                } else {
                    val slot = 0
                    written = slot + 1
                    result[slot] = first.toByte()
                    if (written == size) {
                        return@block
                    }
                    delta = source[accumulator].toInt()
                    cursor = accumulator
                    accumulator = first
                }
                while (true) {
                    cursor++
                    val slot = written
                    accumulator += -delta
                    written = slot + 1
                    result[slot] = accumulator.toByte()
                    if (written == size) {
                        break
                    }
                    delta = source!![cursor].toInt()
                }
            }
            // Each byte becomes one char with a zero high byte
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
