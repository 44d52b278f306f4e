/*
 * Lets the user pick a gallery image or take a camera photo, encodes it as a base64 JPEG and
 * returns it to the calling activity. onCreate asks for permissions and wires the two buttons,
 * which start the picker (request code 100) or the camera (request code 200). onActivityResult
 * handles each result, stores the encoding in base64Photo, sets result code 105 with the
 * "RESOURCE_IMAGE" extra and finishes. Gallery images go through convertDataToBitmap, which
 * subsamples and scales before encoding. jsonRequestPhoto and bus separately merge base64Photo
 * into a JSON payload and publish it on the "SET_RESOURCE_IMAGE" bus topic.
 */
package com.dralaro.mobile.library.resourcedevice.periphery.service.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observers.AllObserver
import com.dralaro.mobile.library.resourcedevice.periphery.service.R
import java.io.ByteArrayOutputStream
import org.json.JSONException
import org.json.JSONObject

class ActivityResourceImage : Activity(){
    lateinit var imgPhoto : ImageView
    lateinit var btnGallery : ImageButton
    lateinit var btnCamera : ImageButton
    /**
     * Written only by the two result paths; as lateinit it throws if read before a successful
     * decode, which is why the gallery path checks isInitialized.
     */
    lateinit var base64Photo : String
    lateinit var  jsonresponse: String
    val permissions = arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is asynchronous, so layout and button wiring continue while the permission
        // dialog is pending.
        requestPermission() // Request permission
        setContentView(R.layout.activity_gallery_camera)
        imgPhoto = findViewById<View>(R.id.img_photo) as ImageView
        btnGallery = findViewById<View>(R.id.btn_intent_gallery) as ImageButton
        btnCamera = findViewById<View>(R.id.btn_intent_camera) as ImageButton

        btnCamera.setOnClickListener {
            intentCamera()
        }
        btnGallery.setOnClickListener {
            intentGalery()
        }

    }
    fun intentGalery(){
        val photo = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code 100 is how onActivityResult tells a gallery result from a camera one.
        startActivityForResult(photo,100)
    }
    fun intentCamera(){
        val photo = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // No output URI is supplied, so the camera returns its image as a Bitmap in the "data"
        // extra, read in the 200 branch.
        startActivityForResult(photo,200)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery
        if (requestCode == 100) {
            Log.e("code 100","code 100")
            if (resultCode == Activity.RESULT_OK) {
                Log.e("code 100","OK")
                val selectedPath = data!!.data
                imgPhoto.visibility = View.GONE
                // Reads the URI from the intent again and fills base64Photo as a side effect.
                convertDataToBitmap(data)
                // If decoding failed, base64Photo is still unset; the activity then stays open
                // without setting a result.
                if (!this::base64Photo.isInitialized) return
                Log.e("base64Gallery", "base64: $base64Photo")

                val resultIntent = Intent();
                resultIntent.putExtra("RESOURCE_IMAGE", base64Photo);
                // Callers must match result code 105, not RESULT_OK, to read the image.
                setResult(105, resultIntent);
                finish();
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                Log.e("code 100","CANCEK")
            }
        }

        // Camera
        if (requestCode == 200) {
            Log.e("code 200","code 200")
            if (resultCode == Activity.RESULT_OK) {
                Log.e("code 200","OK")
                val extras = data!!.extras
                // This camera bitmap is encoded at its returned size, without the sampling and
                // scaling used for gallery images.
                val imageBitmap = extras.get("data") as Bitmap
                imgPhoto.setImageBitmap(imageBitmap)
                imgPhoto.visibility = View.GONE
                base64Photo = encodeImage(imageBitmap)
                Log.e("base64", "base64: $base64Photo")
                val resultIntent = Intent();
                resultIntent.putExtra("RESOURCE_IMAGE", base64Photo);
                setResult(105, resultIntent);
                finish();
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                Log.e("code 200","CANCEK")
            }
        }
    }
    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // JPEG at quality 90; NO_WRAP keeps the base64 output on one line with no newline
        // characters.
        bm.compress(Bitmap.CompressFormat.JPEG, 90, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.NO_WRAP)
    }
    /**
     * Resolves the picked content URI to a file path through the MediaStore DATA column, decodes
     * that file, scales it and stores the result in base64Photo. Every unchecked step (data,
     * cursor) throws if it comes back null; an unreadable image leaves base64Photo unset.
     */
    public fun convertDataToBitmap(data : Intent?){
        val selectedImage = data!!.data
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        // Asks only for the DATA column so the content URI can be turned into a file path for
        // BitmapFactory.decodeFile.
        val cursor: Cursor? = contentResolver.query(selectedImage, filePathColumn, null, null, null)
        val filePath: String? = try {
            cursor!!.moveToFirst()
            val columnIndex: Int = cursor.getColumnIndex(filePathColumn[0])
            cursor.getString(columnIndex)
        } finally {
            cursor?.close()
        }

        var option = BitmapFactory.Options()

        option.inPreferredConfig = Bitmap.Config.ARGB_8888
        // This first pass decodes no pixels; it only fills outWidth and outHeight for
        // sampleSizeFor.
        option.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, option)
        option.inSampleSize = sampleSizeFor(option.outWidth, option.outHeight)
        option.inJustDecodeBounds = false

        // A file that cannot be decoded returns here, leaving base64Photo unset.
        val bitmap: Bitmap = BitmapFactory.decodeFile(filePath, option) ?: return

        println("#### convertDataToBitmap bitmap.height ${bitmap.height}")
        println("#### convertDataToBitmap bitmap.width ${bitmap.width}")
        // Images larger than 500px on either side are scaled down to 300x300
        var height = 300
        var width = 300
        // Example: a 1200x800 file gets sample 2 and decodes as 600x400; that is over 500 wide, so
        // it becomes 300x300 and the aspect ratio is not kept. A 400x320 image keeps its own size.
        if(bitmap.height > 500 || bitmap.width > 500 ){
            height = 300
            width = 300
        }else{
            height = bitmap.height
            width = bitmap.width
        }

        val newBitmap = resizeBitmap(bitmap, width, height)

        base64Photo = encodeImage(newBitmap)
    }
    /**
     * Doubles the power-of-two sample while both halved sides stay at least 300 and the halved
     * longer side is still over 500. For 1200x800: at sample 1, 600, 400 and 600 pass, giving 2;
     * at sample 2, 800/4 is 200, below 300, so 2 is returned.
     */
    private fun sampleSizeFor(width: Int, height: Int): Int {
        var sample = 1
        while (width / (sample * 2) >= 300 && height / (sample * 2) >= 300 &&
                maxOf(width, height) / (sample * 2) > 500) {
            sample *= 2
        }
        return sample
    }
    private fun resizeBitmap(bitmap: Bitmap, width: Int, height : Int): Bitmap{
        // Passing false scales without bilinear filtering.
        return Bitmap.createScaledBitmap(bitmap, width, height, false)

    }
    fun bus(data : String){
        // Sends the given string as the message payload on the "SET_RESOURCE_IMAGE" topic.
        val request = Bus.publishAsync("SET_RESOURCE_IMAGE", RequestMessage("2", null, data, 2, null))
        // The three lambdas handle each response, an error and completion; all of them only print.
        request!!.subscribe(AllObserver(
                { t: ResponseMessage ->
                    println("onNext...........")
                    val success = t.isSuccess()
                    if(success) {
                        println("response SET_RESOURCE_IMAGE:"+ t.result)
                    } else if(!success) {
                        println(t.error.toString())
                    }
                }, { t: Throwable ->
            println("onError...........")
            t.printStackTrace()
        }, {
            println("Completando...........")
        }

        ))
    }
    fun jsonRequestPhoto(response : String){

        try {
            // The response must be a JSON object string; anything else throws JSONException, which
            // is logged below, and nothing is published.
            val json = JSONObject(response)

            // Adds or overwrites the "profileImage" key with the current encoding.
            json.put("profileImage", base64Photo)
            Log.e("nuevo request","nuevo request: $json")

            bus(json.toString())


        }catch (e: JSONException){
            Log.d("Error  json request", "$e")
        }
    }
    private fun hasNoPermissions(): Boolean{
        // True if any one of the three permissions is not granted.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(){
        ActivityCompat.requestPermissions(this, permissions,0)
    }
}
