/*
 * Looks up a screen's content section through the AppSync repository and emits it once, as a flow
 * run on the IO dispatcher. getSection turns the repository's callback into a suspension. It
 * resumes with the section whose code matches the screen ignoring case, or rethrows the callback's
 * error. Before resuming, the matched section's text is rewritten in place.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import android.content.Context

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.Section
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.getCurrentBank

import javax.inject.Inject

import kotlin.coroutines.resumeWithException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AppSyncUseCaseImpl @Inject constructor(
	private val awsRepository: AwsAppSyncRepository,
	private val context: Context,
) : AppSyncUseCase {
	override suspend fun invoke(screen: String): Flow<Section?> {
		return flow { emit(getSection(screen)) }
			.flowOn(Dispatchers.IO)
	}

	private suspend fun getSection(screen: String): Section? {
		val appVersion = context.getAppVersion()
		// The coroutine stays suspended until one of the callbacks resumes it, and each
		// continuation may be resumed only once.
		return suspendCoroutine { continuation ->
			val bank = context.getCurrentBank()
			awsRepository.awsAppSync(
				bank?.bankId,
				appVersion,
				object : Callback<AwsAppSyncResponse> {
					override fun onError(throwable: Throwable) {
						continuation.resumeWithException(throwable)
					}

					override fun onResult(result: AwsAppSyncResponse) {
						// Only the first bank entry in the response is searched for screens; no
						// bank gives no section.
						val screens = result.banks.firstOrNull()?.screens
						// The first match wins and case is ignored, so screen "home" matches code
						// "HOME"; no match yields null.
						val section = screens?.find { it.code.equals(screen, ignoreCase = true) }
						// Runs before resume, so the collector receives text that is already
						// converted; a null section is a no-op.
						formatLineBreakSectionText(section)
						continuation.resume(section)
					}
				}
			)
		}
	}

	// Turns escaped "\n" sequences into real line breaks across the whole section tree
	fun formatLineBreakSectionText(section: Section?) {
		if (section != null) {
			section.text = section.text.replace("\\n", "\n")
			for (child in section.sections) {
				formatLineBreakSectionText(child)
			}
		}
	}
}
