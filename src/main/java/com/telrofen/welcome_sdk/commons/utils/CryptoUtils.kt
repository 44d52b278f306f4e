package com.telrofen.welcome_sdk.commons.utils

import android.util.Base64
import com.telrofen.welcome_sdk.commons.ValueHolder
import com.runtime.crypto.XteaState
import com.runtime.crypto.reflect.ReflectionCache
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Util class that prepared for data stream decoding and getting encrypted HEX and SHA1
 */
object CryptoUtils {

    /**
     * Source bytes for decoding reflective method names
     */
    @JvmField
    val methodNameBytes: ByteArray? = byteArrayOf()

    @JvmField
    val methodNameSeed: Int = 191

    private var keyTable: IntArray? = intArrayOf()

    private val hexDigits: CharArray

    init {
        val digits = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(), 16, digits)
        hexDigits = (digits[0] as String).intern().toCharArray()
    }

    /**
     * getting hex encrypted value
     * @param message value for converting to hex
     * @param key key for encryption
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, UnsupportedEncodingException::class)
    fun hmacHex(message: String, key: ByteArray): String {
        val macAlgorithm = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(), 10, macAlgorithm)
        val sha256_HMAC = Mac.getInstance((macAlgorithm[0] as String).intern())
        val keyAlgorithm = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(), 10, keyAlgorithm)
        val secret_key = SecretKeySpec(key, (keyAlgorithm[0] as String).intern())
        sha256_HMAC.init(secret_key)

        val charsetName = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(), 5, charsetName)
        val bytes = sha256_HMAC.doFinal(message.toByteArray(charset((charsetName[0] as String).intern())))
        return byteArrayToHexString(bytes)
    }

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun encodingBytes(): ByteArray {
        val body = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(), 64, body)
        val charsetName = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(), 5, charsetName)
        return (body[0] as String).intern().toByteArray(charset((charsetName[0] as String).intern()))
    }

    /**
     * Convert value to hex value
     *
     * @param bytes message for converting
     * @return hex value for message
     */
    private fun byteArrayToHexString(bytes: ByteArray): String {
        val intermediate = CharArray(bytes.size shl 1)

        for (i in 0..bytes.size - 1) {
            val unsignedByte = bytes[i].toInt() and 0xFF

            intermediate[i * 2] = hexDigits[unsignedByte.ushr(4)]
            intermediate[i * 2 + 1] = hexDigits[unsignedByte.and(0xF)]
        }

        return String(intermediate)
    }

    /**
     * Calculating SHA1 value for message
     *
     * @param data message for SHA1
     * @return SHA1 calculated value for message
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun sha1Hex(data: String): String {

        val digest: MessageDigest
        val algorithm = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(-74507920, -71622932, 314223955, 1968493030), 5, algorithm)
        digest = MessageDigest.getInstance((algorithm[0] as String).intern())
        val hash = digest.digest(data.toByteArray())
        val bigInt = BigInteger(1, hash)
        var hex = bigInt.toString(16)

        // Now we need to zero pad it if you actually want the full 40 chars.
        if (hex.length < 40) {
            val n = 40 - hex.length

            val builder = StringBuilder()
            for (i in 0..n - 1) {
                builder.append('0')
            }
            hex = builder.append(hex).toString()
        }
        return hex
    }

    @JvmStatic
    fun setValue(value: String) {
        ValueHolder.value = value
    }

    private var cols: Int = 64
    private var rows: Int = 64

    /**
     * Inserts the characters of the secret into the message, one after every block of cols characters,
     * and appends the rest of the secret once the message runs out
     *
     * @param message   value to mix the secret into
     * @param secretKey characters to insert
     * @return mixed value
     */
    @JvmStatic
    fun interleave(message: String, secretKey: String): String {
        var processed: StringBuffer
        processed = StringBuffer(message)
        for (row in 0..rows - 1) {
            if (message.length <= (row + 1) * cols) {
                processed.append(secretKey.substring(row))
                return processed.toString()
            }
            val data = secretKey[row]
            processed.insert(cols * (row + 1) + row, data)
        }

        return processed.toString()
    }

    /**
     * Create secret Key
     *
     * @param secret secret key
     * @return secret key for decoding data
     */
    private fun makeKey(secret: String): SecretKey {
        val key = secret.toByteArray()
        val algorithm = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(-1813789033, 1909329520), 3, algorithm)
        return SecretKeySpec(key, (algorithm[0] as String).intern())
    }

    /**
     * Create private key for encoding data
     *
     * @return private key
     */
    @JvmStatic
    fun secretKey(): SecretKey {
        val secret = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(), 32, secret)
        return makeKey((secret[0] as String).intern())
    }

    /**
     * Encode message
     *
     * @param data      message
     * @param secretKey encryption key
     * @return encrypted message
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class, InvalidKeyException::class, IllegalBlockSizeException::class, BadPaddingException::class, UnsupportedEncodingException::class)
    fun encrypt(data: String, secretKey: SecretKey): ByteArray {
        val transformation = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(), 20, transformation)
        val cipher = Cipher.getInstance((transformation[0] as String).intern())
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val charsetName = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(), 5, charsetName)
        return cipher.doFinal(data.toByteArray(charset((charsetName[0] as String).intern())))
    }

    /**
     * Decode message
     *
     * @param data encryption message
     * @param key  private key
     * @return decoded message
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws UnsupportedEncodingException
     */
    @JvmStatic
    @Throws(IllegalBlockSizeException::class, BadPaddingException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class, InvalidKeyException::class, UnsupportedEncodingException::class)
    fun decrypt(data: ByteArray, key: SecretKey): String {
        val transformation = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(), 20, transformation)
        val cipher = Cipher.getInstance((transformation[0] as String).intern())
        cipher.init(Cipher.DECRYPT_MODE, key)
        val decrypted = cipher.doFinal(data)
        val charsetName = arrayOfNulls<Any>(1)
        xteaDecrypt(intArrayOf(), 5, charsetName)
        return String(decrypted, charset((charsetName[0] as String).intern()))
    }


    /**
     * Key xor
     *
     * @param firstByte  value for xor
     * @param secondByte value for xor
     * @return xor values
     */
    private fun xorBytes(firstByte: ByteArray?, secondByte: ByteArray?): ByteArray? {
        if (firstByte == null || firstByte.isEmpty() || secondByte == null || secondByte.isEmpty()) {
            return firstByte
        }

        val out = ByteArray(firstByte.size)

        for (i in firstByte.indices) {
            out[i] = (firstByte[i].toInt() xor secondByte[i % secondByte.size].toInt() xor (i and 0xFF)).toByte()
        }

        return out
    }

    /**
     * Decoding key between byte array and xor value
     *
     * @param key  value for decoding
     * @return decoded value
     */
    @JvmStatic
    fun decodeWithKey(key: String): ByteArray? {
        val encodingBytes = Base64.decode(key.toByteArray(), Base64.NO_WRAP)
        return xorBytes(encodingBytes, "IncodeWelcomeRepository".toByteArray())
    }

    /**
     * Passes every entry of the key table through a reflectively resolved transform
     */
    private fun transformKeyTable(table: IntArray): IntArray {
        val xteaKey = IntArray(table.size)
        for (i in table.indices) {
            val transformed: Int
            try {
                var cached = ReflectionCache.methodCache.get(1847172405)
                if (cached == null) {
                    val owner = ReflectionCache.loadClass(522, 18, 0.toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 1, 0, name)
                    cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1847172405, cached)
                }
                transformed = (cached as Method).invoke(null, table[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            xteaKey[i] = transformed
        }
        return xteaKey
    }

    /**
     * Decrypts an obfuscated string with a Feistel block cipher keyed by the key table
     * @param key encrypted blocks, two ints per block
     * @param length length of the decrypted string
     * @param result receives the decrypted string at index 0
     */
    private fun xteaDecrypt(key: IntArray, length: Int, result: Array<Any?>) {
        val x = XteaState()

        val trait = CharArray(4)
        val v2 = CharArray(key.size * 2)
        var bugDetector = keyTable
        if (bugDetector != null) {
            bugDetector = transformKeyTable(bugDetector)
        }

        val xteaCipher = IntArray(bugDetector!!.size)

        var xteaKey = keyTable
        if (xteaKey != null) {
            xteaKey = transformKeyTable(xteaKey)
        }

        System.arraycopy(xteaKey, 0, xteaCipher, 0, xteaCipher.size)

        x.index = 0
        while (x.index < key.size) {
            trait[0] = (key[x.index] shr 16).toChar()
            trait[1] = key[x.index].toChar()
            trait[2] = (key[x.index + 1] shr 16).toChar()
            trait[3] = key[x.index + 1].toChar()

            x.v0 = (trait[0].code shl 16) + trait[1].code
            x.v1 = (trait[2].code shl 16) + trait[3].code
            XteaState.expandKey(xteaCipher)

            for (round in 0..15) {
                x.v0 = x.v0 xor xteaCipher[round]
                val cipher = XteaState.mix(x.v0)

                val temp: Int
                try {
                    var cached = ReflectionCache.methodCache.get(-908287010)
                    if (cached == null) {
                        val owner = ReflectionCache.loadClass(1234, 17, 0.toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        cached = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-908287010, cached)
                    }
                    temp = (cached as Method).invoke(null, x, cipher, x, x) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                x.v0 = x.v1
                x.v1 = temp
            }

            val temp = x.v0
            x.v0 = x.v1
            x.v1 = temp

            x.v1 = x.v1 xor xteaCipher[16]
            x.v0 = x.v0 xor xteaCipher[17]

            trait[0] = (x.v0 ushr 16).toChar()
            trait[1] = x.v0.toChar()
            trait[2] = (x.v1 ushr 16).toChar()
            trait[3] = x.v1.toChar()

            XteaState.expandKey(xteaCipher)

            v2[x.index * 2] = trait[0]
            v2[x.index * 2 + 1] = trait[1]
            v2[x.index * 2 + 2] = trait[2]
            v2[x.index * 2 + 3] = trait[3]
            try {
                var cached = ReflectionCache.methodCache.get(-1004191036)
                if (cached == null) {
                    val owner = ReflectionCache.loadClass(825, 48, 35585.toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 2, 0, name)
                    cached = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1004191036, cached)
                }
                (cached as Method).invoke(null, x, x)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        result[0] = String(v2, 0, length)
    }

    /**
     * Decodes a method name from methodNameBytes
     */
    private fun decodeMethodName(start: Short, seed: Byte, offset: Int, result: Array<Any?>) {
        val source = methodNameBytes
        var position = 3 - offset * 3
        val intendLength = 1 - start * 3
        var addition = seed + 109
        val bytes = ByteArray(intendLength)
        val last = intendLength - 1
        var j = 0
        if (source == null) {
            addition = last + -addition
        }
        while (true) {
            bytes[j] = addition.toByte()
            if (j == last) {
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            val next = source!![position]
            j++
            addition += -next
        }
    }
}
