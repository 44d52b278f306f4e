/*
 * Holds a user-profile response read by Moshi and turns it into the UserData form. toUserData
 * formats the birth timestamp as a day/month/year string in GMT, copies names, identifiers and
 * street fields with empty-string fallbacks, and writes the numeric address ids as text.
 * birthplaceToNum, called only from toUserData, turns a birth-state name into a two-digit code.
 * Several parsed fields, such as the telecom entries, the active and terms flags and instabug, are
 * not carried into UserData.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Each JSON name is matched literally, so "claro-profile.person.name" must arrive as one top-level
 * key; an object nested under "claro-profile" would not fill these properties. Only the four
 * telecom properties and instabug are nullable, and instabug is the only var.
 */
data class ClaroIdUserInfo(
    @Json(name = "phone_number")
    val phoneNumber: String,

    @Json(name = "sub")
    val sub: String,

    @Json(name = "username")
    val username: String,

    @Json(name = "phone_number_verified")
    val phoneNumberVerified : String,

    @Json(name = "claro-profile.person.name")
    val claroProfilePersonName : String,
    @Json(name = "claro-profile.person.claroid")
    val claroProfilePersonClaroId : String,
    @Json(name = "claro-profile.person.id")
    val claroProfilePersonId : String,
    @Json(name = "claro-profile.person.fathersName")
    val claroProfilePersonFathersName: String,
    @Json(name = "claro-profile.person.mothersName")
    val claroProfilePersonMothersName: String,
    @Json(name = "claro-profile.person.birthDate")
    val claroProfilePersonBirthDate: Long,
    @Json(name = "claro-profile.person.birthPlace")
    val claroProfilePersonBirthPlace: String,
    @Json(name = "claro-profile.person.gender")
    val claroProfilePersonGender: String,
    @Json(name = "claro-profile.person.genderId")
    val claroProfilePersonGenderId: String,

    @Json(name = "claro-profile.identifiers.RFC")
    val claroProfileIdentifiersRfc: String,
    @Json(name = "claro-profile.identifiers.CURP")
    val claroProfileIdentifiersCurp: String,
    @Json(name = "claro-profile.identifiers.INE")
    val claroProfileIdentifiersIne: String,

    @Json(name = "claro-profile.address.streetAddress")
    val claroProfileAddressStreetAddress: String,
    @Json(name = "claro-profile.address.externalNumberAddress")
    val claroProfileAddressExternalNumberAddress: String,
    @Json(name = "claro-profile.address.postalCodeAddress")
    val claroProfileAddressPostalCodeAddress: String,
    @Json(name = "claro-profile.address.stateAddress")
    val claroProfileAddressStateAddress: String,
    @Json(name = "claro-profile.address.stateIdAddress")
    val claroProfileAddressStateIdAddress: Int,
    @Json(name = "claro-profile.address.cityAddress")
    val claroProfileAddressCityAddress: String,
    @Json(name = "claro-profile.address.cityIdAddress")
    val claroProfileAddressCityIdAddress: Int,
    @Json(name = "claro-profile.address.neighborhoodAddress")
    val claroProfileAddressNeighborhoodAddress: String,
    @Json(name = "claro-profile.address.neighborhoodIdAddress")
    val claroProfileAddressNeighborhoodIdAddress: Int,
    @Json(name = "claro-profile.address.countryAddress")
    val claroProfileAddressCountryAddress: String,

    @field:Json(name = "claro-profile.telecom.Mobile")
    val claroProfileTelecomMobile: String?,
    @Json(name = "claro-profile.telecom.Mobile.verified")
    val claroProfileTelecomMobileVerified: Boolean?,
    @Json(name = "claro-profile.telecom.Email")
    val claroProfileTelecomEmail: String?,
    @Json(name = "claro-profile.telecom.Email.verified")
    val claroProfileTelecomEmailVerified: Boolean?,
    @Json(name = "claro-profile.active")
    val claroProfileActive: Boolean,
    @Json(name = "claro-profile.terms")
    val claroProfileTerms: Boolean,
    @Json(name = "claro-profile.msisdn")
    val claroProfileMsisdn: String,
    @Json(name = "instabug")
    var instabug: String?
) {
    // Fields may still arrive as null from the parser, so each one falls back to an empty string
    fun toUserData(): UserData {
        // No locale is passed, so the device default locale is used; the day comes first, so 5
        // March 1990 prints as "05/03/1990".
        val sdfYear = SimpleDateFormat("dd/MM/yyyy")
        // GMT keeps the printed day the same on every device: a value of 0 prints "01/01/1970",
        // where a device six hours behind GMT would otherwise print "31/12/1969".
        sdfYear.timeZone = TimeZone.getTimeZone("GMT")
        // DateFormat.format accepts the Long as a Number and reads it as milliseconds since the
        // epoch, so 636249600000 gives "01/03/1990".
        val birthdayDate = sdfYear.format(claroProfilePersonBirthDate)
        // The numeric ids are written without zero padding, so a state id of 9 becomes "9".
        // birthplaceToNum, by contrast, returns two digits such as "09". msisdn, middleName and
        // internalNumber are always empty, and idType is always "IFE".
        val mUserData = UserData(
            msisdn = "",
            name = this.claroProfilePersonName ?: "",
            middleName = "",
            lastName = this.claroProfilePersonFathersName ?: "",
            secondLastName = this.claroProfilePersonMothersName ?: "",
            gender = this.claroProfilePersonGenderId ?: "",
            birthDate = birthdayDate,
            birthState = this.claroProfilePersonBirthPlace?.let { birthplaceToNum(it) } ?: "",
            rfc = this.claroProfileIdentifiersRfc ?: "",
            idType = "IFE",
            idINE = this.claroProfileIdentifiersIne ?: "",
            curp = this.claroProfileIdentifiersCurp ?: "",
            street = this.claroProfileAddressStreetAddress ?: "",
            externalNumber = this.claroProfileAddressExternalNumberAddress ?: "",
            internalNumber = "",
            neighborhood = this.claroProfileAddressNeighborhoodIdAddress.toString(),
            city = this.claroProfileAddressCityIdAddress.toString(),
            state = this.claroProfileAddressStateIdAddress.toString(),
            zipCode = this.claroProfileAddressPostalCodeAddress ?: "",
            extNumber = this.claroProfileAddressExternalNumberAddress ?: ""
        )
        return mUserData
    }

    // Compares the whole name ignoring case, so "jalisco" gives "14", but an accented spelling
    // such as "Querétaro", extra spaces or a partial name matches nothing and falls to the
    // default.
    private fun birthplaceToNum(birthplace: String): String{
        // Branches follow the alphabetical order of the names, not of the codes, so CHIAPAS ("07")
        // comes before COAHUILA DE ZARAGOZA ("05"). Since each test is a full equality, order
        // never changes the result, and "BAJA CALIFORNIA SUR" is not caught by the "BAJA
        // CALIFORNIA" branch.
        return when {
            birthplace.equals("AGUASCALIENTES", ignoreCase = true)->{
                "01"
            }
            birthplace.equals("BAJA CALIFORNIA", ignoreCase = true)->{
                "02"
            }
            birthplace.equals("BAJA CALIFORNIA SUR", ignoreCase = true)->{
                "03"
            }
            birthplace.equals("CAMPECHE", ignoreCase = true)->{
                "04"
            }
            birthplace.equals("CHIAPAS", ignoreCase = true)->{
                "07"
            }
            birthplace.equals("CHIHUAHUA", ignoreCase = true)->{
                "08"
            }
            birthplace.equals("CIUDAD DE MEXICO", ignoreCase = true)->{
                "09"
            }
            birthplace.equals("COAHUILA DE ZARAGOZA", ignoreCase = true)->{
                "05"
            }
            birthplace.equals("COLIMA", ignoreCase = true)->{
                "06"
            }
            birthplace.equals("DURANGO", ignoreCase = true)->{
                "10"
            }
            birthplace.equals("GUANAJUATO", ignoreCase = true)->{
                "11"
            }
            birthplace.equals("GUERRERO", ignoreCase = true)->{
                "12"
            }
            birthplace.equals("HIDALGO", ignoreCase = true)->{
                "13"
            }
            birthplace.equals("JALISCO", ignoreCase = true)->{
                "14"
            }
            // "MEXICO" alone gives "15", apart from "CIUDAD DE MEXICO" at "09"; an input such as
            // "ESTADO DE MEXICO" matches neither and becomes "01".
            birthplace.equals("MEXICO", ignoreCase = true)->{
                "15"
            }
            // The full name is required: "MICHOACAN" alone, like "VERACRUZ" alone further down,
            // reaches the default.
            birthplace.equals("MICHOACAN DE OCAMPO", ignoreCase = true)->{
                "16"
            }
            birthplace.equals("MORELOS", ignoreCase = true)->{
                "17"
            }
            birthplace.equals("NAYARIT", ignoreCase = true)->{
                "18"
            }
            birthplace.equals("NUEVO LEON", ignoreCase = true)->{
                "19"
            }
            birthplace.equals("OAXACA", ignoreCase = true)->{
                "20"
            }
            birthplace.equals("PUEBLA", ignoreCase = true)->{
                "21"
            }
            birthplace.equals("QUERETARO", ignoreCase = true)->{
                "22"
            }
            birthplace.equals("QUINTANA ROO", ignoreCase = true)->{
                "23"
            }
            birthplace.equals("SAN LUIS POTOSI", ignoreCase = true)->{
                "24"
            }
            birthplace.equals("SINALOA", ignoreCase = true)->{
                "25"
            }
            birthplace.equals("SONORA", ignoreCase = true)->{
                "26"
            }
            birthplace.equals("TABASCO", ignoreCase = true)->{
                "27"
            }
            birthplace.equals("TAMAULIPAS", ignoreCase = true)->{
                "28"
            }
            birthplace.equals("TLAXCALA", ignoreCase = true)->{
                "29"
            }
            birthplace.equals("VERACRUZ DE IGNACIO DE LA LLAVE", ignoreCase = true)->{
                "30"
            }
            birthplace.equals("YUCATAN", ignoreCase = true)->{
                "31"
            }
            // Any name not matched by this or an earlier branch, an empty one included, returns
            // "01", the same code as AGUASCALIENTES, so the result cannot tell an unknown
            // birthplace from that state.
            birthplace.equals("ZACATECAS", ignoreCase = true)->{
                "32"
            }
            else ->{
                "01" //AGS
            }
        }
    }
}
