/*
 * Declares Retrofit calls that download the certificate file as a raw stream and fetch the bin,
 * bank and virtual bin lists from URLs given per call.
 */
package com.obderia.sdk.core.network

import com.obderia.sdk.core.domain.Bank
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Downloads the certificate and the bank and bin catalogs
 */
interface FileDownloadApi {

    /**
     * Streaming leaves the body unbuffered, so the caller must read and close it; the leading
     * slash resolves the path against the host root, dropping any path in the base URL.
     */
    @Streaming
    @GET("/certificados/transfer-com.pem")
    fun downloadFileStreaming(): Observable<Response<ResponseBody>>

    /**
     * The URL is passed on each call, and an absolute URL replaces the base URL entirely.
     */
    @GET
    fun getBins(@Url url: String): Observable<List<BinesResponse>>

    @GET
    fun getBanks(@Url url: String): Observable<List<Bank>>

    @GET
    fun getBinsVirtual(@Url url: String): Observable<List<BinesVirtualResponse>>
}
