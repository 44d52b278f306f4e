/*
 * Holds a person's identity details as read from JSON, with two computed properties that turn the
 * raw gender and nationality codes into display text.
 */
package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

data class PersonalInformation(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("firstLastName")
    val firstSurname: String = "",
    @SerializedName("secondLastName")
    val secondSurname: String? = null,
    @SerializedName("dateOfBirth")
    val bornDate: String? = null,
    @SerializedName("operationStatus")
    val operationStatus: String = "FALLIDO",
    @SerializedName("registrationEntityCode")
    val registrationEntityCode: Int = 0,
    @SerializedName("cveBirthState")
    val cveBirthState: String = "",
    @SerializedName("nationality")
    private val _nationality: String = "MEX",
    @SerializedName("gender")
    val _gender: String = "",
    val bornCountry: String = "MEXICO",
    val msisdn: String = "",
) {

    /**
     * Maps the gender code to a label; any code other than "H" or "M", including the empty
     * default, yields "Hombre".
     */
    val gender: String
        get() {
            return when (_gender) {
                "H" -> "Hombre"
                "M" -> "Mujer"
                else -> "Hombre"
            }
        }

    /**
     * Only "EXT" gives the abroad label; "MEX", the default and any unknown code all give
     * "MEXICANA".
     */
    val nationality: String
        get() {
            return when (_nationality) {
                "MEX" -> "MEXICANA"
                "EXT" -> "NACIDO EN EL EXTRANJERO"
                else -> "MEXICANA"
            }
        }


}
