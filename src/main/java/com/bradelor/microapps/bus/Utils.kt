/*
 * Three String? extensions decode JSON into a T. Each builds a Json configuration from its flag
 * arguments and returns `default` instead of throwing. The first two overloads pick the serializer
 * from the reified type. The third uses a caller-supplied transforming serializer, so it needs no
 * reification.
 */
package com.bradelor.microapps.bus

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.serializer

/**
 * All flags default to true here, so unknown keys, lenient syntax and array-form polymorphism are
 * accepted unless the caller turns them off.
 */
inline fun <reified T : Any> String?.serializableDecode(
    ignoreUnknownKeysValue: Boolean = true,
    isLenientValue: Boolean = true,
    useArrayPolymorphismValue: Boolean = true,
    default: T?
): T? {
    // A null receiver returns default before any Json instance is built.
    if (this == null) return default

    return try {
        // A new Json instance is built on every call, so these settings affect only this decode.
        Json {
            ignoreUnknownKeys = ignoreUnknownKeysValue
            isLenient = isLenientValue
            useArrayPolymorphism = useArrayPolymorphismValue
        }.decodeFromString(serializer<T>(), this)
    } catch (e: Exception) {
        default
    }
}

inline fun <reified T : Any> String?.serializableDecode(
    ignoreUnknownKeysValue: Boolean,
    isLenientValue: Boolean,
    useArrayPolymorphismValue: Boolean,
    allowStructuredMapKeysValue: Boolean,
    coerceInputValuesValue: Boolean,
    allowSpecialFloatingPointValuesValue: Boolean,
    encodeDefaultsValue: Boolean,
    default: T?
): T? {
    if (this == null) return default

    return try {
        Json {
            ignoreUnknownKeys = ignoreUnknownKeysValue
            isLenient = isLenientValue
            useArrayPolymorphism = useArrayPolymorphismValue
            // encodeDefaults matters only when encoding, so it does not change what this decode
            // returns.
            allowStructuredMapKeys = allowStructuredMapKeysValue
            coerceInputValues = coerceInputValuesValue
            allowSpecialFloatingPointValues = allowSpecialFloatingPointValuesValue
            encodeDefaults = encodeDefaultsValue
        }.decodeFromString(serializer<T>(), this)
    } catch (e: Exception) {
        default
    }
}

/**
 * Unlike the first overload, every flag defaults to false here, and default must be a non-null T.
 */
fun <T : Any> String?.serializableDecode(
    ignoreUnknownKeysValue: Boolean = false,
    isLenientValue: Boolean = false,
    useArrayPolymorphismValue: Boolean = false,
    allowStructuredMapKeysValue: Boolean = false,
    coerceInputValuesValue: Boolean = false,
    allowSpecialFloatingPointValuesValue: Boolean = false,
    customSerializer: JsonTransformingSerializer<T>,
    default: T
): T? {
    if (this == null) return default

    return try {
        Json {
            ignoreUnknownKeys = ignoreUnknownKeysValue
            isLenient = isLenientValue
            useArrayPolymorphism = useArrayPolymorphismValue
            allowStructuredMapKeys = allowStructuredMapKeysValue
            coerceInputValues = coerceInputValuesValue
            allowSpecialFloatingPointValues = allowSpecialFloatingPointValuesValue
        }.decodeFromString<T>(customSerializer, this)
    } catch (e: Exception) {
        // Any Exception, such as malformed JSON, a missing required field or a failure inside the
        // transforming serializer, yields default.
        default
    }

}
