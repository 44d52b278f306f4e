/*
 * Sends a request to record a link between an inviter and a guest as an HTTP POST to a remote
 * member service, exposing the result as a Single. saveLink first checks the request fields, then
 * builds a JSON body by hand and starts a coroutine that posts it and feeds the outcome into a
 * ColdEmitter. The Single returned to the caller is taken from that emitter, so the result arrives
 * after saveLink has returned. Base URL and API key are read once, at construction, from the
 * invitation settings.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveLinkService
import com.bradelor.microapps.corefunctionality.core.domain.SaveLinkRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveLinkResponse
import com.bradelor.microapps.corefunctionality.model.SaveLinkResponseChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class KeyDokSaveLinkService(
    val client : HttpClient,
    val urlCoreConfiguration: UrlCoreConfiguration): SaveLinkService{
    /**
     * Every request made by this instance uses the invitation URL settings, not any other entry of
     * the core configuration.
     */
    private val urlConfiguration : UrlConfiguration = urlCoreConfiguration.invitationUrl
    private val baseUrl = urlConfiguration.baseUrl
    private val apiKey = urlConfiguration.apiKey
    override fun saveLink(saveLinkRequest: SaveLinkRequest, token:String): Single<SaveLinkResponse> {
        // All six fields must be present, and strings non-empty; otherwise no network call is made
        // and an error Single carrying a JSON-shaped message is returned.
        if(!saveLinkRequest.claroIdInviter.isNullOrEmpty() && !saveLinkRequest.claroIdGuest.isNullOrEmpty() && saveLinkRequest.idMemberLink != null
            && !saveLinkRequest.msisdnInviter.isNullOrEmpty() && !saveLinkRequest.msisdnGuest.isNullOrEmpty() && saveLinkRequest.userInfoCreationDate != null) {

            // No separator is added, so baseUrl must end with a slash: a base of "x/" gives
            // "x/member/memberGuest".
            val url="${baseUrl}member/memberGuest"

            // idMemberLink and userInfoCreationDate are written unquoted, so an idMemberLink of 5
            // yields "idMemberLink":5, and the date key goes out as UserInfoCreationDate.
            val myData ="{\"claroIdInviter\":\"${saveLinkRequest.claroIdInviter}\"," +
                "\"claroIdGuest\":\"${saveLinkRequest.claroIdGuest}\"," +
                "\"idMemberLink\":${saveLinkRequest.idMemberLink}," +
                "\"msisdnInviter\":\"${saveLinkRequest.msisdnInviter}\"," +
                "\"msisdnGuest\":\"${saveLinkRequest.msisdnGuest}\"," +
                "\"UserInfoCreationDate\":${saveLinkRequest.userInfoCreationDate}}"

            val singleSubject: ColdEmitter<SaveLinkResponse> = ColdEmitter {}

            // The post runs in this coroutine, so control returns to the caller before any
            // response exists.
            GlobalScope.launch(applicationDispatcher) {
                    try{
                        // The call sends the caller's token as a Bearer credential alongside the
                        // configured x-api-key header.
                        val response: String = client.post {
                            url(url)
                            header("Authorization", "Bearer $token")
                            header("x-api-key", apiKey)
                            body = TextContent( myData , contentType = ContentType.Application.Json)
                        }

                        // The raw response text is wrapped unparsed in SaveLinkResponseChild.
                        singleSubject.next(SaveLinkResponseChild(response.toString()))
                    }catch(e: ResponseException){
                        val response= e.response
                        // On an error status, the server's body decoded as UTF-8 becomes the error
                        // message.
                        val body:String=response.readText(Charset.forName("UTF-8"))
                        println("BadResponse:$body")
                        singleSubject.emitError(Throwable(body))
                    }catch(e:Throwable){
                        // All three branches emit the same message; only the last one also prints
                        // the exception.
                        if(e.toString().contains("The Internet connection appears to be offline.")){
                            singleSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                        }else if(e.toString().contains("java.net.UnknownHostException: Unable to resolve host ")){
                            singleSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                        }else{
                            println("Estoy en catch de login:$e")
                            singleSubject.emitError(Throwable("No hay comunicación con el servidor, intentar mas tarde"))
                        }
                    }
            }
        // The emitter is converted before the coroutine has necessarily produced anything.
        return singleSubject.toSingle()
        }
        // Required fields are missing or empty
        return Single(Throwable("{\"responseCode\":-1,\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
    }



}
