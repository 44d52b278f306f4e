/*
 * Turns a raw error payload from a login call into a normalized JSON error response. getCause
 * decodes the payload into a NewLoginBadResponseChild and rewrites its description by matching
 * known fragments against an ordered list. It then copies that text into message and re-encodes
 * the object. Two matches, revoked refresh or access tokens, also call
 * KeyDokTokenManagementService.removeToken(), so a call can clear stored token state as a side
 * effect.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.NewLoginBadResponseChild
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Holds no state; each call builds its own Json instances, so nothing is shared between calls.
 */
internal object NewLoginBadResponseManager {

    /**
     * Returns the encoded JSON of the whole rewritten response, not the bare cause text. Input
     * that fails to decode still produces an encoded response built from a freshly constructed
     * NewLoginBadResponseChild.
     */
    fun getCause( errorString:String ): String? {

        var loginBadResponse= NewLoginBadResponseChild()
        try {
            // Lenient decoding with unknown keys ignored lets payloads with extra fields still
            // decode, keeping only the fields the model declares.
            val jsonConverter = Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = true
            }
            loginBadResponse= jsonConverter.decodeFromString( errorString)
        } catch (e: Exception) {
            // Unparseable input keeps the empty response, handled below as an unknown cause
        }

        // A null description gets a fixed fallback and skips the matching chain. This covers a
        // payload without one, and a failed decode that leaves the fresh object in place.
        if (loginBadResponse.description == null)
            loginBadResponse.description = "No es posible obtener la causa del error"
        else {

            // Branches are tested top to bottom and only the first match applies, so order matters
            // when a text holds several fragments. For example, "NotAuthorizedException: Incorrect
            // username or password." stops here and never reaches later branches.
            if( loginBadResponse.description!!.contains( "Incorrect username or password"))
                loginBadResponse.description ="Incorrect username or password"
            else if( loginBadResponse.description!!.contains( "UserNotFoundException"))
                loginBadResponse.description="Username not found."
            else if( loginBadResponse.description!!.contains( "Invalid code provided, please request a code again."))
                loginBadResponse.description="Invalid code or username provided, please check or request a code again."
            else if( loginBadResponse.description!!.contains( "Access Token has expired"))
                loginBadResponse.description ="Access Token has expired"
            else if( loginBadResponse.description!!.contains( "Invalid phone number format"))
                loginBadResponse.description ="Invalid phone number format, the format is +520000000000"
            else if( loginBadResponse.description!!.contains( "Username cannot be of email format"))
                loginBadResponse.description ="Username cannot be of email format"
            else if( loginBadResponse.description!!.contains( "Requiere actualizar su password la primera vez"))
                loginBadResponse.description ="You need to update your password"
            else if( loginBadResponse.description!!.contains( "Refresh Token has been revoked")) {
                // The token is removed before the description is set, so the caller gets the error
                // after stored token state is already cleared.
                KeyDokTokenManagementService.removeToken()
                loginBadResponse.description ="Refresh Token has been revoked"
            }
            else if(loginBadResponse.description!!.contains( "No existe token"))
                loginBadResponse.description="No existe token"
            else if(loginBadResponse.description!!.contains( "Token can't not be saved"))
                loginBadResponse.description="Token can't not be saved"
            else if(loginBadResponse.description!!.contains( "No hay comunicación con el servidor, intentar mas tarde"))
                loginBadResponse.description="No hay comunicación con el servidor, intentar mas tarde"
            else if(loginBadResponse.description!!.contains( "Access Token has been revoked")) {
                KeyDokTokenManagementService.removeToken()
                loginBadResponse.description = "Tu sesión ha sido cerrada es necesario loguearte nuevamente"
            }
            else if(loginBadResponse.description!!.contains( "CodeMismatchException"))
                loginBadResponse.description="Codigo incorrecto"
            else if( loginBadResponse.description == "Servicio no disponible")
                loginBadResponse.description="Servicio no disponible"
            else if( loginBadResponse.description == "El usuario solicitado no esta registrado")
                loginBadResponse.description="El usuario solicitado no esta registrado"
            else if(loginBadResponse.description!!.contains( "User already exists"))
                loginBadResponse.description="El usuario ya se encuentra registrado"
            else if(loginBadResponse.description!!.contains( "LimitExceededException"))
                loginBadResponse.description="Ha excedido el limite de intentos"
            else if(loginBadResponse.description!!.contains( "La conexión a Internet parece estar desactivada."))
                loginBadResponse.description="No se detectó conexión a una red de Internet"
            else if(loginBadResponse.description!!.contains( "java.net.UnknownHostException: Unable to resolve host"))
                loginBadResponse.description="No hay comunicación con el servidor, intentar mas tarde"
            else if(loginBadResponse.description!!.contains( "NotAuthorizedException: Password attempts exceeded"))
                loginBadResponse.description="Password attempts exceeded"
            else if( loginBadResponse.description!!.contains( "El usuario ya se encuentra registrado"))
                loginBadResponse.description = "El usuario ya se encuentra registrado"
            else if( loginBadResponse.description!!.contains( "Contraseña o usuario incorrecto"))
                loginBadResponse.description = "Contraseña o usuario incorrecto"
            else if( loginBadResponse.description!!.contains( "El usuario solicitado no esta registrado"))
                loginBadResponse.description = "El usuario solicitado no esta registrado"
            else if( loginBadResponse.description!!.contains( "OTP expirada, debe generar otra"))
                loginBadResponse.description = "OTP expirada, debe generar otra"
            else {
                // Unmatched descriptions are printed before being replaced, because the generic
                // message drops the original text.
                println( "loginBadResponse.description:" + loginBadResponse.description)
                loginBadResponse.description="Ocurrió un error en el sistema"
            }
        }
        // The message field mirrors the final description, so both fields carry the same text in
        // the output.
        loginBadResponse.message= loginBadResponse.description
        // encodeDefaults writes fields still at their default values instead of omitting them.
        val jsonConverter = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
        }
        return jsonConverter.encodeToString(loginBadResponse)

    }
}
