// Stand-in for the bus response message type, which is missing from the tree: written from its callers.
package com.bradelor.microapps.bus.core.domain

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * An answer on the bus: by position (id, result, error). It succeeds when it carries no error.
 * Callers name the result also content, response, body, data or message; the id also requestId
 * and the error also exception (those three names come with the second constructor).
 */
class ResponseMessage(
    val id: String? = null,
    result: String? = null,
    val error: Throwable? = null,
    content: String? = null,
    response: String? = null,
    body: String? = null,
    data: String? = null,
    message: String? = null
) {
    val result: String? = result ?: content ?: response ?: body ?: data ?: message

    /**
     * For callers that write (requestId, body, exception). The id is typed CharSequence only so
     * that positional calls keep resolving to the primary constructor.
     */
    constructor(requestId: CharSequence?, body: String? = null, exception: Throwable? = null) :
        this(requestId?.toString(), body, exception)

    @get:JvmName("getIsSuccess")
    val isSuccess: Boolean
        get() = error == null

    fun isSuccess(): Boolean = error == null

    val success: Boolean
        get() = error == null

    val content: String?
        get() = result

    val response: String?
        get() = result

    /** HTTP-style status of the answer: 200 when it succeeded, 500 when it carries an error. */
    val statusCode: Int
        get() = if (error == null) 200 else 500

    /** The result's top-level JSON fields as name/value pairs (none when it is not a JSON object). */
    val listParams: List<Param>
        get() = try {
            Json.parseToJsonElement(result ?: "").jsonObject.map { (name, value) ->
                Param(name, (value as? JsonPrimitive)?.content ?: value.toString())
            }
        } catch (e: Exception) {
            emptyList()
        }

    /** The result as sent on the bus. */
    fun encode(): String = result ?: ""

    class Param(val name: String, val value: String)

    override fun toString(): String = "ResponseMessage(id=$id, result=$result, error=$error)"
}
