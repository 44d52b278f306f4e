// Stand-in for the bus response message type, which is missing from the tree: written from its callers.
package com.bradelor.microapps.bus.core.domain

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

    override fun toString(): String = "ResponseMessage(id=$id, result=$result, error=$error)"
}
