package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

/** Writes the list of comments as an array of comment objects; reads an array, or a single comment object as a list of one. */
object CommentsImplSerializer : JsonTransformingSerializer<List<CommentsImpl>>(ListSerializer(CommentsImpl.serializer())) {
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element !is JsonArray) JsonArray(listOf(element)) else element
}
