/*
 * Gives margins in pixels as a sealed, Parcelable set of shapes that each pass all four sides to
 * the base constructor, so code reading left, top, right and bottom works on any subtype. Sides a
 * subtype does not name are passed up as zero.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcelable
import androidx.annotation.Px
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Margin(
    @Px open val left: Int,
    @Px open val top: Int,
    @Px open val right: Int,
    @Px open val bottom: Int,
) : Parcelable {

    /**
     * Every side defaults to 0, so Margins() means no margin and Margins(top = 8) sets only the
     * top.
     */
    @Parcelize
    data class Margins(
        @Px
        override val left: Int = 0,
        @Px
        override val top: Int = 0,
        @Px
        override val right: Int = 0,
        @Px
        override val bottom: Int = 0,
    ) : Margin(left, top, right, bottom)

    /**
     * Horizontal(8, 16) yields left 8, top 0, right 16, bottom 0, with top and bottom read from
     * the base.
     */
    @Parcelize
    data class Horizontal(
        @Px
        override val left: Int,
        @Px
        override val right: Int,
    ) : Margin(left, 0, right, 0)

    @Parcelize
    data class Vertical(
        @Px
        override val top: Int,
        @Px
        override val bottom: Int,
    ) : Margin(0, top, 0, bottom)

    /**
     * value is a separate property, and the side is read through left, which the base sets to
     * value. So Left(4) gives left 4 and 0 on every other side.
     */
    @Parcelize
    data class Left(
        @Px
        val value: Int
    ) : Margin(value, 0, 0, 0)

    @Parcelize
    data class Top(
        @Px
        val value: Int
    ) : Margin(0, value, 0, 0)

    @Parcelize
    data class Rigth(
        @Px
        val value: Int
    ) : Margin(0, 0, value, 0)

    @Parcelize
    data class Bottom(
        @Px
        val value: Int
    ) : Margin(0, 0, 0, value)
}
