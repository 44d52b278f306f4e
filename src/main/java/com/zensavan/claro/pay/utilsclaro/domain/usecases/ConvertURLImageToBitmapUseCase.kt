/*
 * Suspends until Picasso loads the image at the given URL, then resumes with the Bitmap, or with
 * null when the URL is empty or the load fails. The load is started on the main looper, and each
 * anonymous Target adds itself to the companion set and is removed by whichever callback finishes
 * it.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ConvertURLImageToBitmapUseCase {
    suspend operator fun invoke(img: String): Bitmap? {
        // suspendCoroutine must be resumed exactly once; only the success and failure callbacks
        // resume, and onPrepareLoad does not, so the caller waits until one of them fires.
        return suspendCoroutine {
            if (img.isEmpty()) {
                it.resume(null)
            } else {
                Handler(Looper.getMainLooper()).post {
                    Picasso.get().load(img)
                        .into(object : Target {
                                  init { targets.add(this) }

                                  override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom) {
                                      targets.remove(this)
                                      it.resume(bitmap)
                                  }

                                  override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                      targets.remove(this)
                                      it.resume(null)
                                  }

                                  override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                              })
                }
            }
        }

    }

    private companion object {
        // Picasso keeps only a weak reference to a Target, so pending targets are held here
        // until their load completes. Accessed on the main thread only.
        private val targets = mutableSetOf<Target>()
    }
}
