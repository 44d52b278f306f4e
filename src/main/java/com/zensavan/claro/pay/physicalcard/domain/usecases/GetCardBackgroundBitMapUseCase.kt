/*
 * Suspends until Glide has loaded an image URL for a fragment and returns its bitmap, or null. An
 * empty URL resumes at once without starting a request. Otherwise the coroutine is resumed from
 * whichever Glide listener callback fires: a failure gives null and a success gives the drawable's
 * bitmap.
 */
package com.zensavan.claro.pay.physicalcard.domain.usecases

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetCardBackgroundBitMapUseCase {
     suspend operator fun invoke(img: String, fragment: Fragment): Bitmap? {
         return suspendCoroutine {
             if(img.isEmpty()){
                 it.resume(null)
             }else {
                 // Tying the request to the fragment lets Glide follow the fragment's lifecycle,
                 // and submit() starts the load without any view target.
                 Glide.with(fragment)
                     .load(img)
                     .listener(object : RequestListener<Drawable> {
                         override fun onLoadFailed(
                             e: GlideException?,
                             model: Any?,
                             target: Target<Drawable>?,
                             isFirstResource: Boolean
                         ): Boolean {
                             it.resume(null)
                             // Returning false after resuming leaves Glide's own failure handling
                             // in place.
                             return false
                         }

                         override fun onResourceReady(
                             resource: Drawable,
                             model: Any?,
                             target: Target<Drawable>?,
                             dataSource: DataSource?,
                             isFirstResource: Boolean
                         ): Boolean {
                             it.resume((resource as BitmapDrawable).bitmap)
                             // Returning false lets Glide carry on with its normal delivery of the
                             // resource.
                             return false
                         }
                     }).submit()
             }
         }
    }
}
