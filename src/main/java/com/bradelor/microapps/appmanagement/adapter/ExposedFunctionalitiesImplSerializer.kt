package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Decodes either a JSON array of functionalities or one bare object, which becomes a one-element
 * list; encoding writes the list unchanged.
 */
object ExposedFunctionalitiesImplSerializer :
    JsonTransformingSerializer<List<ExposedFunctionalitiesImpl>>(ListSerializer(ExposedFunctionalitiesImpl.serializer())) {
    // Accepts a single object as well as an array by wrapping it in an array.
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if(element !is JsonArray) JsonArray(listOf(element)) else element
}
