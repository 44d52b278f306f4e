package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Only decoding is transformed; encoding still writes a JSON array, even when the list holds a
 * single resource.
 */
object ResourcesImplSerializer : JsonTransformingSerializer<List<ResourcesImpl>>(ListSerializer(ResourcesImpl.serializer())) {
    // If response is not an array, then it is a single object that should be wrapped into the array
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element !is JsonArray) JsonArray(listOf(element)) else element
}
