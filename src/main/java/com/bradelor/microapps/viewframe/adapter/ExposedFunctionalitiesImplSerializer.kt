/*
 * Lets either a single JSON element or an array decode as a list of ExposedFunctionalitiesImpl.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

object ExposedFunctionalitiesImplSerializer : JsonTransformingSerializer<List<ExposedFunctionalitiesImpl>>(ListSerializer(ExposedFunctionalitiesImpl.serializer())) {
    /**
     * A lone element such as {"id":"a"} is wrapped into [{"id":"a"}], while an array passes
     * through unchanged.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element !is JsonArray) JsonArray(listOf(element))
        else element
}
