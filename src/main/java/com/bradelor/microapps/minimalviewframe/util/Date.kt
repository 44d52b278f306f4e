/*
 * Converts a yyyy-MM-dd string to epoch milliseconds in the default time zone.
 */
package com.bradelor.microapps.minimalviewframe.util

import java.text.SimpleDateFormat

class Date {
    /**
     * Convierte una fecha con formato año-mes-día a milisegundos.
     */
    @Throws(Throwable::class)
    fun getTime(date:String):Long {

        try {
            val dateParseada = SimpleDateFormat("yyyy-MM-dd").parse(date)
            return dateParseada!!.time
        }catch (error:Throwable){
            // Any failure becomes this Throwable, dropping the original cause.
            throw Throwable("No fué posible parsear la fecha de nacimiento")
        }
    }

}
