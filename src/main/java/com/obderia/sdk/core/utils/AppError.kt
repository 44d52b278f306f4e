/*
 * Holds an error for display: a type, an optional title, a message, a throwable, a bundle, button
 * titles and an icon name. Every secondary constructor sets throwable to null and leaves the rest
 * at the primary defaults: type 1, empty button titles and icon, and a null bundle and third
 * button title. As a data class, its equality, hashCode and copy cover only the
 * primary-constructor properties, so tag is left out.
 */
package com.obderia.sdk.core.utils

import android.os.Bundle
import com.obderia.sdk.core.domain.PlainResponse

    data class AppError(
        var type: Int = 1, var title: String?, var message: String,
        var throwable: Throwable?, var bundle: Bundle? = null,
        var btnOkTitle: String? = "", var btnCancelTitle: String? = "",
         var icon: String? = ""
    ,var thirdButtonTitle: String? = null){

    /**
     * Per-instance, mutable copy of the class name, separate from the constant TAG.
     */
    var tag = AppError::class.java.name
    companion object {
        val TAG: String = AppError::class.java.name
        /** The default type, the one [AppError] takes when none is given. */
        const val ERROR_GENERIC = 1
        /**
         * Icon name meant for the icon property.
         */
        const val ICON_WARNING = "warning"
    }

    /**
     * Takes title from the response's subject and message from its message; the type stays
     * ERROR_GENERIC.
     */
    constructor(appError: PlainResponse) : this(
        title = appError.subject,
        message = appError.message,
        throwable = null
    )

    constructor(message: String) : this(
        title = null,
        message = message,
        throwable = null
    )

    constructor(title: String?, message: String) : this(
        title = title,
        message = message,
        throwable = null
    )

    constructor(type: Int, title: String?, message: String) : this(
        type = type,
        title = title,
        message = message,
        throwable = null
    )

    constructor(type: Int, title: String?, message: String, btnOkTitle: String?, btnCancelTitle: String?) : this(
        type = type,
        title = title,
        message = message,
        throwable = null,
        btnOkTitle = btnOkTitle,
        btnCancelTitle = btnCancelTitle
    )

    constructor(type: Int, title: String?, message: String, btnOkTitle: String?, btnCancelTitle: String?, icon: String?) : this(
        type = type,
        title = title,
        message = message,
        throwable = null,
        btnOkTitle = btnOkTitle,
        btnCancelTitle = btnCancelTitle,
        icon = icon
    )

    /**
     * The only secondary constructor that sets thirdButtonTitle; every other one leaves it null.
     */
    constructor(type: Int, title: String?, message: String, btnOkTitle: String?, btnCancelTitle: String?, icon: String?,thirdButtonTitle:String?) : this(
        type = type,
        title = title,
        message = message,
        throwable = null,
        btnOkTitle = btnOkTitle,
        btnCancelTitle = btnCancelTitle,
        icon = icon,
        thirdButtonTitle = thirdButtonTitle
    )

    /**
     * Type-only error: for example, AppError(2) gives type 2, a null title and an empty message.
     */
    constructor(type: Int) : this(
        type = type,
        title = null,
        message = "",
        throwable = null
    )

    /** Marks an Int that holds an error type. */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /** Marks a value that names an error's icon. */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Icon
}
