/*
 * Holds a ticket's header, its detail rows, optional links, three nullable flags and four optional
 * analytics events, and converts them to and from an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in exactly the same order. Nullable lists and booleans
 * are written with a presence int first: 0 means null, 1 means a value follows.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcel
import android.os.Parcelable
import com.zensavan.claro.pay.ticket.base.BaseDetailUI
import com.zensavan.claro.pay.ticket.base.BaseHeaderUI
import com.obderia.sdk.core.logevents.AnalyticsEvent

data class Ticket(
    var header: BaseHeaderUI,
    var detail: List<BaseDetailUI>,
    var links: List<HyperLink>? = null,
    var hasEditInformation: Boolean? = null,
    var hasAcceptTerms: Boolean? = null,
    var hasReviewedTerms: Boolean? = null,
    val editInformationAnalytics: AnalyticsEvent? = null,
    val okButtonAnalytics: AnalyticsEvent? = null,
    val onShareAnalytics:AnalyticsEvent? = null,
    val onSaveAnalytics: AnalyticsEvent? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(header, flags)
        // The count tells the reader how many detail entries to read back; an empty list writes
        // only 0.
        parcel.writeInt(detail.size)
        detail.forEach { parcel.writeParcelable(it, flags) }
        if (links == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(links!!.size)
            // Each link is written through HyperLink's own writeToParcel, with no class name, so
            // the reader must rebuild links with HyperLink.CREATOR rather than readParcelable.
            links!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (hasEditInformation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0, while null writes only 0.
            parcel.writeInt(if (hasEditInformation!!) 1 else 0)
        }
        if (hasAcceptTerms == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasAcceptTerms!!) 1 else 0)
        }
        if (hasReviewedTerms == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasReviewedTerms!!) 1 else 0)
        }
        parcel.writeParcelable(editInformationAnalytics, flags)
        parcel.writeParcelable(okButtonAnalytics, flags)
        parcel.writeParcelable(onShareAnalytics, flags)
        parcel.writeParcelable(onSaveAnalytics, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            // This variable holds the header, not a detail row; the non-null assertion throws if a
            // null header was written.
            val detail: BaseHeaderUI = parcel.readParcelable(Ticket::class.java.classLoader)!!
            val size = parcel.readInt()
            val detailList = mutableListOf<BaseDetailUI>()
            for (i in 0 until size) {
                detailList.add(parcel.readParcelable(Ticket::class.java.classLoader)!!)
            }
            // These local functions read from the parcel only when called. Kotlin evaluates the
            // constructor arguments left to right, so the links are read first and the three flags
            // after them, matching the write order.
            fun selectLinks() = if (parcel.readInt() == 0) null else {
                val size2 = parcel.readInt()
                val list: MutableList<HyperLink> = mutableListOf()
                for (i in 0 until size2) {
                    list.add(HyperLink.CREATOR.createFromParcel(parcel))
                }
                list
            }
            fun readBoolean() = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return Ticket(detail,
                detailList,
                selectLinks(),
                readBoolean(),
                readBoolean(),
                readBoolean(),
                parcel.readParcelable(Ticket::class.java.classLoader),
                parcel.readParcelable(Ticket::class.java.classLoader),
                parcel.readParcelable(Ticket::class.java.classLoader),
                parcel.readParcelable(Ticket::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
    }
}
