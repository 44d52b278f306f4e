/*
 * Turns the JSON error body of a failed request into a message for the user. The body is decoded
 * as LoginBadResponseChild, and its description is checked against known error texts in a fixed
 * order, with the first match deciding the result. The two revoked-token matches also call
 * removeToken on KeyDokTokenManagementService before returning. A body that cannot be decoded, or
 * a description that matches nothing, yields the generic system error text.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.LoginBadResponseChild
import kotlinx.serialization.json.Json

object LoginBadResponseManager {

    // Maps the description of an error response to a user-facing message
    fun getCause(errorString:String):String{
        // This value is compared by exact equality further down, unlike most branches, which use
        // substring contains.
        val myErrors = "Servicio no disponible"
        try {
            // Unknown keys and lenient JSON are accepted, so extra fields in the body do not fail
            // the decode; a body that still cannot be decoded falls to the catch and the generic
            // message.
            val loginBadResponse = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = true
            }.decodeFromString<LoginBadResponseChild>(errorString)

            // Branch order matters because the earliest match wins. For example, a description
            // containing both UserNotFoundException and CodeMismatchException returns "Username
            // not found.".
            return when {
                // This check comes first so that the non-null assertions in every later branch
                // never see null.
                loginBadResponse.description == null -> {
                    "No es posible obtener la causa del error"
                }
                loginBadResponse.description!!.contains("Incorrect username or password") -> {
                    "Incorrect username or password"
                }
                loginBadResponse.description!!.contains("UserNotFoundException") -> {
                    "Username not found."
                }
                loginBadResponse.description!!.contains("Invalid code provided, please request a code again.") -> {
                    "Invalid code or username provided, please check or request a code again."
                }
                loginBadResponse.description!!.contains("Access Token has expired") -> {
                    "Access Token has expired"
                }
                loginBadResponse.description!!.contains("Invalid phone number format") -> {
                    "Invalid phone number format, the format is +520000000000"
                }
                loginBadResponse.description!!.contains("Username cannot be of email format") -> {
                    "Username cannot be of email format"
                }
                loginBadResponse.description!!.contains("Requiere actualizar su password la primera vez") -> {
                    "You need to update your password"
                }
                loginBadResponse.description!!.contains("Refresh Token has been revoked") -> {
                    // Side effect: the token removal runs whenever this text appears, so getCause
                    // is not a pure lookup.
                    KeyDokTokenManagementService.removeToken()
                    "Refresh Token has been revoked"
                }
                loginBadResponse.description!!.contains("No existe token") -> {
                    "No existe token"
                }
                loginBadResponse.description!!.contains("Token can't not be saved") -> {
                    "Token can't not be saved"
                }
                loginBadResponse.description!!.contains("No hay comunicación con el servidor, intentar mas tarde") -> {
                    "No hay comunicación con el servidor, intentar mas tarde"
                }
                loginBadResponse.description!!.contains("Access Token has been revoked") -> {
                    KeyDokTokenManagementService.removeToken()
                    "Tu sesión ha sido cerrada es necesario loguearte nuevamente"
                }
                loginBadResponse.description!!.contains("CodeMismatchException") -> {
                    "Codigo incorrecto"
                }
                // This is an exact match, so a description that only contains this text falls
                // through to the later branches or the generic message.
                myErrors == loginBadResponse.description -> {
                    "Servicio no disponible"
                }
                "El usuario solicitado no esta registrado" == loginBadResponse.description -> {
                    "El usuario solicitado no esta registrado"
                }
                loginBadResponse.description!!.contains("User already exists") -> {
                    "El usuario ya se encuentra registrado"
                }
                loginBadResponse.description!!.contains("LimitExceededException") -> {
                    "Ha excedido el limite de intentos"
                }
                loginBadResponse.description!!.contains("La conexión a Internet parece estar desactivada.") -> {
                    "No se detectó conexión a una red de Internet"
                }
                // Raw unknown-host exception text is mapped to the same no-communication message
                // as the server text checked earlier.
                loginBadResponse.description!!.contains("java.net.UnknownHostException: Unable to resolve host") -> {
                    "No hay comunicación con el servidor, intentar mas tarde"
                }
                loginBadResponse.description!!.contains("NotAuthorizedException: Password attempts exceeded") -> {
                    "Password attempts exceeded"
                }
                loginBadResponse.description!!.contains("El usuario ya se encuentra registrado") -> {
                    "El usuario ya se encuentra registrado"
                }
                loginBadResponse.description!!.contains("Contraseña o usuario incorrecto") -> {
                    "Contraseña o usuario incorrecto"
                }
                else -> {
                    // Unmatched descriptions are printed to standard output before the generic
                    // message is returned.
                    println("loginBadResponse.description:"+loginBadResponse.description)
                    "Ocurrió un error en el sistema"
                }
            }
        }catch (e: Exception ){
            // Only the exception message is printed, and control then falls through to the generic
            // return below.
            println("Error en LoginBadResponseManager.getCause: "+e.message)
        }

        // This line is reached only when decoding or matching threw, since every when branch
        // returns.
        return "Ocurrió un error en el sistema"
    }

}
