package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Only decoding is transformed, so encoding always writes a JSON array, even for one element.
 */
object ContactsChildSerializer : JsonTransformingSerializer<List<ContactRequestChild>>(
    ListSerializer(ContactRequestChild.serializer())
) {
    // A single object where a list is expected is wrapped into a one-element array.
    override fun transformDeserialize(element: JsonElement) =
        if (element !is JsonArray) {
            JsonArray(listOf(element))
        } else {
            // Arrays pass through unchanged, so an empty array decodes to an empty list.
            element
        }
}
