/*
 * Models a piece of link text that points to zero or more targets, each opened either through a
 * URL or through inline HTML, and moves the whole tree through a Parcel. HyperLink writes its
 * label, then the target count, then each target inline. Each Target writes its label and then its
 * media with writeParcelable, which records the concrete Media subtype so URL and HTML can be told
 * apart on reading. The creators read back in exactly that order, so any change to one
 * writeToParcel must be mirrored in its creator.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Text item for showing links on texts.
 * It carries a label and any number of targets; different targets may use different types of media.
 */
@Keep
data class HyperLink(
    val label: String,
    val links: List<Target> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(this.label)
        // The count comes first so the creator knows how many targets to read; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(links.size)
        // Targets are written inline without a class marker, which works because the creator
        // always rebuilds them as Target.
        links.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * A single link target: a label together with the media used to open it.
     */
    data class Target(
        val label: String,
        val media: Media,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(this.label)
            // writeParcelable stores the class name of the Media subtype, letting readParcelable
            // pick the URL or HTML creator.
            parcel.writeParcelable(this.media, flags)
        }

        companion object CREATOR : Parcelable.Creator<Target> {
            override fun createFromParcel(parcel: Parcel): Target {
                return Target(
                    label = parcel.readString()!!,
                    media = parcel.readParcelable<Media>(Target::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<Target?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Represents the media type of a link.
     * Each type carries the data needed to open the link.
     */
    sealed class Media : Parcelable {
        data class URL(val url: String) : Media() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                parcel: Parcel,
                flags: Int,
            ) {
                parcel.writeString(this.url)
            }

            companion object CREATOR : Parcelable.Creator<URL> {
                override fun createFromParcel(parcel: Parcel): URL {
                    return URL(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<URL?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Carries HTML content together with its MIME type and encoding, written and read in that
         * order.
         */
        data class HTML(
            val html: String,
            val mimeType: String,
            val encoding: String,
        ) : Media() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                parcel: Parcel,
                flags: Int,
            ) {
                parcel.writeString(this.html)
                parcel.writeString(this.mimeType)
                parcel.writeString(this.encoding)
            }

            companion object CREATOR : Parcelable.Creator<HTML> {
                override fun createFromParcel(parcel: Parcel): HTML {
                    return HTML(
                        html = parcel.readString()!!,
                        mimeType = parcel.readString()!!,
                        encoding = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<HTML?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HyperLink> {
        override fun createFromParcel(parcel: Parcel): HyperLink {
            val label = parcel.readString()!!
            val targetsSize = parcel.readInt()
            // For example, a label followed by a count of 2 leads to two Target records being read
            // in sequence, each consuming its label and its media.
            val targets = ArrayList<Target>(targetsSize)
            repeat(targetsSize) {
                targets.add(
                    Target.createFromParcel(parcel),
                )
            }
            return HyperLink(
                label = label,
                links = targets,
            )
        }

        override fun newArray(size: Int): Array<HyperLink?> {
            return arrayOfNulls(size)
        }
    }
}
