/*
 * Throwable that carries what an error dialog shows: type, optional title, message, button titles,
 * icon and an extras Bundle. Every secondary constructor forwards to the primary one with the
 * throwable field set to null.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import android.os.Bundle
import com.obderia.sdk.core.domain.PlainResponse

/**
 * message overrides Throwable.message and cannot be null; type defaults to 1, and the button
 * titles and icon default to empty strings rather than null.
 */
open class UserFriendlyError(
    var type: Int = 1,
    var title: String?,
    override var message: String,
    var throwable: Throwable?,
    var bundle: Bundle? = null,
    var btnOkTitle: String? = "",
    var btnCancelTitle: String? = "",
    var icon: String? = ""
) : Throwable() {

    /**
     * Takes the title from the PlainResponse's subject and the message from its message.
     */
    constructor(appError: PlainResponse) :
        this(title = appError.subject, message = appError.message, throwable = null)

    constructor(message: String) : this(title = null, message = message, throwable = null)

    constructor(title: String?, message: String) :
        this(title = title, message = message, throwable = null)

    constructor(type: Int, title: String?, message: String) :
        this(type = type, title = title, message = message, throwable = null)

    constructor(
        type: Int,
        title: String?,
        message: String,
        btnOkTitle: String?,
        btnCancelTitle: String?
    ) : this(
        type = type,
        title = title,
        message = message,
        throwable = null,
        btnOkTitle = btnOkTitle,
        btnCancelTitle = btnCancelTitle
    )

    constructor(
        type: Int,
        title: String?,
        message: String,
        btnOkTitle: String?,
        btnCancelTitle: String?,
        icon: String?
    ) : this(
        type = type,
        title = title,
        message = message,
        throwable = null,
        btnOkTitle = btnOkTitle,
        btnCancelTitle = btnCancelTitle,
        icon = icon
    )

    /**
     * Sets only the type; message becomes the empty string and title is null.
     */
    constructor(type: Int) :
        this(type = type, title = null, message = "", throwable = null)
}
