/*
 * Turns JWT access tokens and user-info JSON strings into domain values for the login flow.
 * decrypt extracts the token payload and Base64-decodes it. getUsername and getActTime each run
 * that payload through a lenient Json parser into PayLoadJWT and pick out one field. getKeyDokId
 * and getProfileFromString parse plain JSON strings instead of tokens. Each parse catches
 * exceptions and substitutes a default object, so malformed JSON yields default field values
 * instead of an error.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.boundary.enter.JWTService
import com.bradelor.microapps.login.core.domain.ProfileData
import com.bradelor.microapps.login.core.domain.TokenData
import com.bradelor.microapps.login.model.PayLoadJWT
import com.bradelor.microapps.login.model.ProfileDataChild
import com.bradelor.microapps.login.model.UserInfoGetKeyDokId
import com.bradelor.microapps.login.model.UserInfoResponseLocal
import com.oblelio.rxcommon.observables.Single
import io.ktor.util.decodeBase64String
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class KeyDokJWTService: JWTService {
    // Returns the decoded payload section of the JWT access token
    @OptIn(io.ktor.util.InternalAPI::class)
    override fun decrypt(token: TokenData): Single<String> {
        // Takes the second dot-separated segment and maps base64url characters to the standard
        // alphabet before decoding, so a segment "ab-_" becomes "ab+/". The token must contain at
        // least one '.', or index [1] throws inside the map.
        return Single(token).map { obj ->
            obj.accessToken.split(".")[1].replace('-', '+').replace('_', '/').decodeBase64String()
        }.toSingle()
    }


    override fun getUsername(token: TokenData): Single<String> {
        // The decoded payload is parsed again on every call. A failed parse returns a fixed
        // default PayLoadJWT, so that default's username is emitted instead of an error.
        return this.decrypt(token).map { splitBase ->
            return@map (Json {
                // Ignoring unknown keys lets payloads carry claims that PayLoadJWT does not
                // declare.
                ignoreUnknownKeys = true
                useArrayPolymorphism = false
                isLenient = true
            }.run {
                try {
                    decodeFromString<PayLoadJWT>(splitBase)
                } catch (e: Exception) {
                    PayLoadJWT(0, 0, "")
                }
            }).username
        }.toSingle()
    }

    override fun getActTime(token: TokenData): Single<Int> {
        // Uses the same parse and fallback as getUsername but emits the exp field, which
        // KeyDokTokenManagementService passes to its expiry check.
        return this.decrypt(token).map { splitBase ->
            return@map (Json {
                ignoreUnknownKeys = true
                useArrayPolymorphism = false
                isLenient = true
            }.run {
                try {
                    decodeFromString<PayLoadJWT>(splitBase)
                } catch (e: Exception) {
                    PayLoadJWT(0, 0, "")
                }
            }).exp
        }.toSingle()
    }

    override fun getKeyDokId(userInfo: String): Single<String> {
        // Parses the given user-info JSON rather than a token. The parse runs as soon as this
        // method is called, because the value is computed before Single wraps it.
        return Single((Json {
            ignoreUnknownKeys = true
            useArrayPolymorphism = false
            isLenient = true
        }.run {
            try {
                decodeFromString<UserInfoGetKeyDokId>(userInfo)
            } catch (e: Exception) {
                UserInfoGetKeyDokId("")
            }
        }).keyDokId)

    }



    override fun getProfileFromString(data: String): Single<ProfileData> {

        // A parse failure yields a default-constructed UserInfoResponseLocal, and its field
        // defaults then flow into the profile.
        val response = (Json {
            ignoreUnknownKeys = true
            useArrayPolymorphism = false
            isLenient = true
        }.run {
            try {
                decodeFromString<UserInfoResponseLocal>(data)
            } catch (e: Exception) {
                UserInfoResponseLocal()
            }
        })

        // Copies each field one-to-one into ProfileDataChild and exposes it as ProfileData. A
        // field added to the response reaches the profile only if it is also copied here.
        return Single<ProfileData>(ProfileDataChild(
            username = response.username,
            mothersName = response.mothersName,
            name = response.name,
            secondName = response.secondName,
            fathersName = response.fathersName,
            genderKey = response.genderKey,
            gendervalue = response.gendervalue,
            rfc = response.rfc,
            curp = response.curp,
            ine = response.ine,
            street = response.street,
            externalNumber = response.externalNumber,
            internalNumber = response.internalNumber,
            neighborhoodId = response.neighborhoodId,
            neighborhood = response.neighborhood,
            cityId = response.cityId,
            city = response.city,
            postalCode = response.postalCode,
            stateId = response.stateId,
            state = response.state,
            country = response.country,
            birthDate = response.birthDate,
            birthPlace = response.birthPlace,
            email = response.email,
            msisdn = response.msisdn,
            alias = response.alias,
            profileImage = response.profileImage,
            question = response.question,
            creationDate = response.creationDate,
            instabug = response.instabug,
            isTelcel = response.isTelcel
        ))
    }
}
