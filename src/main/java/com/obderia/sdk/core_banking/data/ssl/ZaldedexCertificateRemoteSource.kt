/*
 * Fetches the pinning certificates from the server as the CertificateRemoteSource. Each property
 * read blocks its calling thread with runBlocking until downloadCert ends. downloadCert bridges
 * the RxJava certSSL call into a coroutine: the request runs on the io scheduler and its result
 * arrives on the Android main thread, where the continuation resumes. The api is resolved lazily
 * through get().
 */
package com.obderia.sdk.core_banking.data.ssl

import com.calrifen.sdk.zaldedex.core.ssl.CertificateRemoteSource
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.data.remote.CertsSSLP

import dagger.Lazy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking

class ZaldedexCertificateRemoteSource @Inject constructor(
    val api: dagger.Lazy<CertsSSLP>,
    val appPreferenceRepository: AppPreferenceRepository
) : CertificateRemoteSource {
    /**
     * Each read sends a fresh request with the key from getCertsslpKey; no result is kept between
     * reads.
     */
    override val primaryCert: String? get() = runBlocking {
        downloadCert("0adf35f0-396e-4950-82f6-a0d30d7006e1")
    }

    override val secondaryCert: String? get() = runBlocking {
        downloadCert("a2c6ae7c-fa44-4db4-853c-a52bb3078939")
    }

    // Resumes with null when the request fails or the returned cert is blank.
    private suspend fun downloadCert(id: String): String? = suspendCoroutine { continuation ->
        api.get()
            .certSSL(appPreferenceRepository.getCertsslpKey(), id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A missing data object gives a null cert here.
                val cert = it.data?.cert
                continuation.resume(if (cert.isNullOrBlank()) null else cert)
            }, {
                continuation.resume(null)
            })
    }
}
