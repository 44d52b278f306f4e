/*
 * Holds one stored card's details and lets them move between Android components through either
 * Java serialization or a Parcel. A Parcel stores values by position only, with no field names, so
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class T1Card(
    var cargo_unico: Boolean,
    var cliente_id: String,
    var default: Boolean,
    var expiracion_anio: Int,
    var expiracion_mes: Int,
    var nombre: String,
    var iin: Int,
    var terminacion: Int,
    var pan: String,
    var marca: String = "",
    var token: String,
    var actualizacion: String,
    var creacion: String,
    var alias: String = "",
    var colorCard: String = ""
) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as Int values: compareTo(false) gives 1 for true and 0 for false,
        // and the reader maps any non-zero value back to true.
        parcel.writeInt(this.cargo_unico.compareTo(false))
        parcel.writeString(this.cliente_id)
        parcel.writeInt(this.default.compareTo(false))
        parcel.writeInt(this.expiracion_anio)
        parcel.writeInt(this.expiracion_mes)
        parcel.writeString(this.nombre)
        parcel.writeInt(this.iin)
        parcel.writeInt(this.terminacion)
        parcel.writeString(this.pan)
        parcel.writeString(this.marca)
        parcel.writeString(this.token)
        parcel.writeString(this.actualizacion)
        parcel.writeString(this.creacion)
        parcel.writeString(this.alias)
        parcel.writeString(this.colorCard)
    }

    class Creator : Parcelable.Creator<T1Card> {
        override fun createFromParcel(parcel: Parcel): T1Card {
            // Reads the fields in exactly the order writeToParcel wrote them. Each readString()!!
            // throws if the Parcel holds null at that position, so the order of Int and String
            // reads must stay in step.
            return T1Card(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<T1Card?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<T1Card> = Creator()
    }

}
