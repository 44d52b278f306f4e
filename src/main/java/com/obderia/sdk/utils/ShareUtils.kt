/*
 * View-to-bitmap capture, keyboard and sharing helpers. A view is rendered to a bitmap, written
 * into the app cache under images/, exposed through a FileProvider URI and handed to a system
 * chooser or to the gallery.
 */
package com.obderia.sdk.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

@SuppressLint("NewApi")
fun getBitmapFromView(view: View): Bitmap {
    // The size comes from the view's current width and height, so the view must already be laid
    // out; a zero width or height makes createBitmap throw.
    val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnedBitmap)
    val bgDrawable = view.background
    // The background is painted first because view.draw paints on top of it; views without one get
    // a white fill instead of transparent pixels.
    if (bgDrawable != null)
        bgDrawable.draw(canvas)
    else
        canvas.drawColor(Color.WHITE)
    view.draw(canvas)
    return returnedBitmap
}

/**
 * Both functions compile to static getBitmapFromView(View) in the same file class, so one needs a
 * different JVM name.
 */
@JvmName("getBitmapFromViewReceiver")
fun View.getBitmapFromView(): Bitmap = getBitmapFromView(this)

@SuppressLint("ServiceCast")
fun showKeyboard(mEtSearch: EditText, context: Context?) {
    mEtSearch.requestFocus()
    val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun Context.saveAndShare(bitmap: Bitmap) {
    val imagesFolder = File(cacheDir, "images")
    imagesFolder.mkdirs()
    // The file name is fixed, so each call overwrites the previously shared image.
    val file = File(imagesFolder, "shared_image.png")
    val stream = FileOutputStream(file)
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
    stream.flush()
    stream.close()
    // The authority must match the FileProvider declared in the manifest, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(this, "$packageName.com.transfer.sdk.file_provider", file)

    val intent = Intent(Intent.ACTION_SEND)
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    // Lets the receiving app read the content URI without holding storage permissions.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.type = "image/png"
    val chooserTitle = resources.getString(R.string.chooser_title)
    startActivity(Intent.createChooser(intent, chooserTitle))
}

fun Context.share(string: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, string)
    intent.type = "text/plain"
    val chooserTitle = resources.getString(R.string.chooser_title)
    startActivity(Intent.createChooser(intent, chooserTitle))
}

/**
 * Writes the image just like saveAndShare but only returns the URI, leaving the share to the
 * caller; file write failures surface as IOException.
 */
@Throws(IOException::class)
fun Context.saveAndShareBitmap(bitmap: Bitmap): Uri {
    val imagesFolder = File(cacheDir, "images")
    imagesFolder.mkdirs()
    val imagePath = File(imagesFolder, "bitmap_image.png")
    val stream = FileOutputStream(imagePath)
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
    stream.flush()
    stream.close()

    return FileProvider.getUriForFile(this, "$packageName.com.transfer.sdk.file_provider", imagePath)
}

fun Context.saveIntoGallery(bitmap: Bitmap) {
    // The display name is built from the current time, so each saved image gets a distinct title
    // down to the second.
    MediaStore.Images.Media.insertImage(
        contentResolver,
        bitmap,
        Date().format("'IMG-'yyyy-MM-dd-HH:mm:ss'.jpg'"),
        ""
    )
}
