/*
 * Groups helpers for the cached server certificate file, plus a random id generator.
 * downloadFileStreaming fetches the certificate only when no file named CERTIFICATE_NAME exists in
 * the given directory. It streams the response body to disk on the IO scheduler and reports the
 * outcome only through log lines. sslErrorHandler starts that download when a call fails with an
 * SSL exception. clearCacheCertificate removes the file together with the stored date that
 * SSLUtils compares against, which keeps the two in step.
 */
package com.obderia.sdk.core.utils

import android.content.Context
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.utils.TLog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.io.File
import java.io.IOException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLKeyException
import javax.net.ssl.SSLProtocolException
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import org.apache.commons.lang3.RandomStringUtils
import retrofit2.Response

object ServiceUtils {

    /**
     * File name shared with SSLUtils, which reads the certificate from the cache directory under
     * this name.
     */
    const val CERTIFICATE_NAME = "cp_transfer_server.crt"

    /**
     * Each call returns a fresh string of 32 random letters and digits.
     */
    fun getExternalId(): String {
        return RandomStringUtils.randomAlphanumeric(32)
    }

    fun downloadFileStreaming(apiFile: FileDownloadApi, dirDestination: String) {
        // An existing file skips the download, so a stale copy has to be removed with
        // clearCacheCertificate first.
        if(!File("$dirDestination/$CERTIFICATE_NAME").exists()){
            val callResponse =  apiFile.downloadFileStreaming()
            // flatMap turns each HTTP response into the Observable from saveToDisk. The
            // subscription is not returned, so callers cannot cancel it.
            callResponse.flatMap(processResponse(dirDestination))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(handleResult())
        }
    }

    private fun processResponse(dirDestination: String): Function<Response<ResponseBody>, Observable<File>> {
          return Function { response ->
                    saveToDisk(response, dirDestination)
          }
    }

    private fun saveToDisk(
            response: Response<ResponseBody>,
            dirDestination: String
    ): Observable<File> {
          // The file is written when this Observable is subscribed, then emitted once before
          // completion. An IOException is passed to onError.
          return Observable.create<File> { subscriber ->
                    try {
                              val destinationFile = File(dirDestination, CERTIFICATE_NAME)
                              val source = response.body()?.source() ?: throw NullPointerException("null cannot be cast to non-null type okio.Source")
                              // Both the source and the sink are closed by use, even if writeAll
                              // fails.
                              source.use {
                                        destinationFile.sink().buffer().use { sink -> sink.writeAll(source) }
                              }
                              subscriber.onNext(destinationFile)
                              subscriber.onComplete()
                    } catch (e: IOException) {
                              subscriber.onError(e)
                    }
          }
    }

    private fun handleResult(): Observer<File> {
          // Only logs each event, so callers get no success or failure signal.
          return object : Observer<File> {
                    override fun onComplete() {
                              TLog.i("DOWNFILE", "onCompleted")
                    }

                    override fun onSubscribe(d: Disposable) {
                              TLog.i("DOWNFILE", "onSubscribe")
                    }

                    override fun onNext(t: File) {
                              TLog.i("DOWNFILE", "File downloaded to " + t.absolutePath)
                    }

                    override fun onError(e: Throwable) {
                              TLog.i("DOWNFILE", "File error to " + e.localizedMessage)
                    }
          }
    }

    fun sslErrorHandler(apiFile: FileDownloadApi, throwable: Throwable, dirDestination: String){
        // SSLHandshakeException, SSLKeyException and SSLProtocolException all extend SSLException,
        // so any SSL failure starts the download. Other errors are ignored.
        when(throwable) {
            is SSLHandshakeException, is SSLException, is SSLKeyException, is SSLProtocolException -> {
                downloadFileStreaming(apiFile, dirDestination)
            }
        }

    }

    fun clearCacheCertificate(ctx: Context, dirDestination: String){
        //delete local cert
        val internalFile = File("$dirDestination/$CERTIFICATE_NAME")
        // The stored date is cleared only when a file was actually present.
        if(internalFile.exists()){
            TLog.i("CERTIFICATES", "Deleting existing file")
            internalFile.delete()

            // With the date gone, the next shouldUpdateCert in SSLUtils sees a mismatch whenever
            // remote info exists.
            AppPreferenceRepository.getInstance(ctx).setOrDeletePreference(null, "CERTIFICATE_LAST_DATE")
        }
    }
}
