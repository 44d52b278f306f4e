package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

/** A resource list that also accepts a single resource object in place of the array. */
object ResourcesImplSerializer : JsonTransformingSerializer<List<ResourcesImpl>>(ListSerializer(ResourcesImpl.serializer())) {
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element !is JsonArray) JsonArray(listOf(element)) else element
}
