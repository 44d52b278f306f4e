/*
 * Serializable QRRequest carrying the content to encode plus format, width, height and colour
 * strings.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.QRRequest
import kotlinx.serialization.Serializable

/**
 * The logo defaults to an empty string when omitted, though null is also allowed.
 */
@Serializable
class QRRequestChild(
    override var content: String,
    override var format: String,
    override var width: Int,
    override var height: Int,
    override var darkColor: String,
    override var backgroundColor: String,
    override var logo: String? = ""
) : QRRequest
