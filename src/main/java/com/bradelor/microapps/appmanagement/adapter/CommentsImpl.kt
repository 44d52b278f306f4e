/*
 * Holds one comment as a mutable Comments implementation that kotlinx.serialization can encode and
 * decode.
 */
package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.Comments
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking any key still decodes.
 */
@Serializable
data class CommentsImpl(
    override var avatar: String = "", override var userId: String = "",
    override var name: String = "",
    override var comment: String = "", override var qualification: Int = 0
) : Comments
