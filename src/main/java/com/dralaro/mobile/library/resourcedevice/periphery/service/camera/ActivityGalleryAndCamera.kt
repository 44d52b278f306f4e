/*
 * Lets the user pick a gallery image or take a camera photo, turns it into a JPEG Base64 string
 * and attaches it to a profile sent over the bus. Picker results arrive in onActivityResult, which
 * stores either the returned Intent or the thumbnail Bitmap, sets opcionIntent and calls render.
 * render encodes the image, starts the loading animation and calls busGetProfile, whose response
 * goes to jsonRequestPhoto and then to createProfile. A successful createProfile finishes the
 * activity with result code 104. Camera and storage permissions are requested in onStart and
 * checked again on each button tap, and a failed check leads through a dialog to the app's
 * settings page.
 */
package com.dralaro.mobile.library.resourcedevice.periphery.service.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observers.AllObserver
import com.dralaro.mobile.library.resourcedevice.periphery.service.R
import com.dralaro.mobile.library.resourcedevice.periphery.service.camera.ocr.Constants

import java.io.ByteArrayOutputStream

import org.json.JSONException
import org.json.JSONObject

class ActivityGalleryAndCamera : Activity() {
    lateinit var img1 : ImageView
    lateinit var img2 : ImageView
    lateinit var img3 : ImageView
    lateinit var img4 : ImageView
    lateinit var img5 : ImageView
    lateinit var img6 : ImageView
    lateinit var imgPhoto : ImageView
    lateinit var btnGallery : ImageButton
    lateinit var btnBack : ImageButton
    lateinit var btnClose : ImageButton
    lateinit var btnCamera : ImageButton
    lateinit var frameCircle : FrameLayout
    lateinit var frameLoading : FrameLayout
    /**
     * Selects which stored input render encodes: 1 means dataImage from the gallery and 2 means
     * bitmapResponse from the camera. render treats every value other than 1 as the camera case,
     * so this must be set before render runs.
     */
    private var opcionIntent : Int =0
    /**
     * Gallery result Intent, assigned only in onActivityResult for request 100, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataImage: Intent
    /**
     * Camera thumbnail taken from the result's "data" extra for request 200.
     */
    lateinit var bitmapResponse: Bitmap
    lateinit var renderImage: RenderImage
    /**
     * Raw getProfile result as text, overwritten by each successful getProfile response before it
     * is merged with the image.
     */
    lateinit var jsonresponse : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_camera)

        frameCircle = findViewById(R.id.frame_circle)
        frameLoading = findViewById(R.id.frame_loading)
        img1 = findViewById(R.id.img_cirle_1)
        img2 = findViewById(R.id.img_cirle_2)
        img3 = findViewById(R.id.img_cirle_3)
        img4 = findViewById(R.id.img_cirle_4)
        img5 = findViewById(R.id.img_cirle_5)
        img6 = findViewById(R.id.img_cirle_6)
        imgPhoto = findViewById(R.id.img_photo)
        btnGallery= findViewById(R.id.btn_intent_gallery)
        btnBack = findViewById(R.id.btn_back)
        btnClose = findViewById(R.id.btn_close)
        btnCamera = findViewById(R.id.btn_intent_camera)
        btnCamera.setOnClickListener {
            intentCamera()
        }

        btnGallery.setOnClickListener{
            intentGalery()
        }


        // Back and close both finish without calling setResult, so the caller receives
        // RESULT_CANCELED.
        btnBack.setOnClickListener{finish()}
        btnClose.setOnClickListener{finish()}


    }

    /**
     * Runs each time the activity becomes visible, so returning from the settings page or a picker
     * runs the permission check again.
     */
    override fun onStart() {
        super.onStart()
        permisos()
    }

    /**
     * Opens the system image picker with request code 100 only when both storage permissions are
     * granted. Otherwise it shows the storage dialog instead of requesting the permissions
     * directly.
     */
    fun intentGalery(){
        val permGallery = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permGalleryTwo = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if(permGallery == PackageManager.PERMISSION_GRANTED && permGalleryTwo == PackageManager.PERMISSION_GRANTED){
            val dimension = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(dimension, 100)
        }else{
            alertDialogPermissionCustomGaleria()
        }
    }


    /**
     * Launches the capture intent with request code 200 only when the camera and both storage
     * permissions are granted. Without EXTRA_OUTPUT the camera app returns a small thumbnail
     * Bitmap in the result extras, and onActivityResult reads it from there.
     */
    fun intentCamera(){
        val permCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val permGallery = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permGalleryTwo = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if(permCamera == PackageManager.PERMISSION_GRANTED && permGallery == PackageManager.PERMISSION_GRANTED && permGalleryTwo == PackageManager.PERMISSION_GRANTED){
            val dimension = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(dimension, 200)
        }else{
           alertDialogPermissionCustom()

        }
    }

    /**
     * Dispatches on the request codes started here. Code 100 stores the picker Intent and code 200
     * stores the thumbnail from the "data" extra. Each sets opcionIntent before render, so render
     * reads the matching field. Cancelled picks are only logged.
     */
    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == 100) {
            if (resultCode === Activity.RESULT_OK) {
                opcionIntent =1
                dataImage = data!!
                render()
            }
            if (resultCode === Activity.RESULT_CANCELED) {
                Log.e("code 100", "CANCEL")
            }
        }
        if(requestCode == 200){
            if (resultCode === Activity.RESULT_OK) {
                opcionIntent =2
                bitmapResponse = data!!.extras!!.get("data") as Bitmap
                render()

            }
            if (resultCode === Activity.RESULT_CANCELED) {
                Log.e("code 200", "CANCEL")
            }
        }
    }

    /**
     * Encodes synchronously on the thread that delivered the activity result. It shows the loading
     * overlay and starts the bus calls only when a string was produced. A null result can only
     * come from the gallery path, where any decoding failure yields null.
     */
    fun render(){
        Log.e("iniciando render", "iniciando render")
        var base64 : String? = null

        if(opcionIntent == 1){
            base64 = convertDataToBitmapV2(dataImage)

        }else{
            base64 = encodeImage(bitmapResponse)
        }
        if(base64 != null){
            initAnimation()
            Log.e("render terminado", "render terminado")
            busGetProfile(base64)
        }
    }


    /**
     * Compresses at JPEG quality 30 and encodes with NO_WRAP, so the string has no line breaks and
     * fits into a JSON value as a single line.
     */
    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 30, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.NO_WRAP)
    }

    /**
     * Loads the full picture behind the Intent's Uri, scales both sides by 0.3 with truncation,
     * then crops if the result is large enough. Any exception is caught and turns the result into
     * null. That includes a null Bitmap and a side scaled to 0: an image narrower than 4 pixels
     * gives (3*0.3).toInt() = 0, which createScaledBitmap rejects.
     */
    fun convertDataToBitmapV2(data: Intent): String? {
        var base64 : String? = null
        try {
            val filePath = data.data
            val selectedImage: Bitmap? = MediaStore.Images.Media.getBitmap(contentResolver, filePath)

            var scaled = Bitmap.createScaledBitmap(selectedImage!!, (selectedImage.width*0.3).toInt(), (selectedImage.height*0.3).toInt(), true)

            // center crop to 720x720 when the scaled image is large enough
            if(scaled.width >= 720 && scaled.height >= 720){
                // Example: a 4000x3000 picture scales to 1200x900, so x = 600 - 360 = 240 and y =
                // 450 - 360 = 90, which cuts out the middle 720x720. A 1000x600 result fails the
                // height test and is sent uncropped at 1000x600.
                var x =  scaled.width / 2 - 360
                var y = scaled.height / 2 - 360
                scaled = Bitmap.createBitmap(scaled, x ,y, 720, 720)

            }

            base64 = encodeImage(scaled)


            Log.e("base64 ","base64 galeria"+ base64)

        } catch (e: Exception) {
            Log.e("error", "error al procesar imagen "+ e)
            base64 = null
        }

        return base64

    }

    private fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, width, height, false)
    }


    /**
     * Starts the two-step upload. It fetches the current profile from the "getProfile" topic and,
     * on a successful response, merges the image into it. Exceptions thrown while publishing or
     * subscribing are only logged here, while errors delivered to the observer hide the loading
     * overlay.
     */
    fun busGetProfile(profileImage : String?) {
        if(profileImage == null){
            return
        }


        Log.e("enviando imagen", "busGetProfile")

        try{
            val observable = Bus.publishAsync(topic = "getProfile", message = RequestMessage("2"))
            observable!!.subscribe(
                    AllObserver(
                            { response: ResponseMessage ->
                                println("onNext...........")
                                if (response.isSuccess) {

                                    // The result is turned into text by string templating and must
                                    // be a JSON object for jsonRequestPhoto to continue.
                                    jsonresponse = "${response.result}"
                                    println("response getprofile:" + response.result)
                                    jsonRequestPhoto(jsonresponse, profileImage)
                                } else if (!response.isSuccess) {
                                    println("${response.error}")
                                }

                            },
                            { t: Throwable ->
                                println("onError...........")
                                t.printStackTrace()
                                // endAnimation touches views, so it is posted to the main thread
                                // whichever thread delivers the error.
                                runOnUiThread { endAnimation() }
                            },
                            {
                                println("Completando...........")
                            }
                    )
            )

        }catch(e : Exception){
            Log.e("error", "error en el bus "+ e)

        }

    }

    /**
     * Adds the image under "profileImage", replacing any value already there. For example,
     * {"name":"A"} becomes {"name":"A","profileImage":"<base64>"}. Text that is not a JSON object
     * raises JSONException, which is logged and stops the chain before createProfile.
     */
    fun jsonRequestPhoto(response: String,profileImage: String ){
        try{
            val jsonObject: JSONObject = JSONObject(response)
            jsonObject.put("profileImage", profileImage)
            Log.e("nuevo request", "nuevo request: "+jsonObject.toString())
            createProfile(jsonObject.toString())

        }catch (e: JSONException){
            Log.d("Error  json request", e.toString())
        }
    }

    /**
     * Publishes the merged JSON as params on the "createProfile" topic, with the same
     * three-callback observer shape as busGetProfile.
     */
    fun createProfile(parameters : String) {
        val observable = Bus.publishAsync(topic = "createProfile", message = RequestMessage("1", params = parameters))
        observable!!.subscribe(
                AllObserver(
                        { response: ResponseMessage ->
                            println("onNext...........")
                            if (response.isSuccess) {
                                println("it.result create profile:" + response.result)
                                Log.e("imagen Enviada", "imagen Enviada")
                                var intent : Intent = Intent()
                                intent.putExtra("exito", "imageUpdated")
                                // setResult comes before finish so the caller receives code 104
                                // with the "exito" extra set to "imageUpdated". The caller must
                                // test for 104, not RESULT_OK.
                                setResult(104, intent)
                                finish()
                                Log.e("finish", "finish exitoso")
                            } else if (!response.isSuccess) {
                                response.error!!.printStackTrace()
                            }

                        },
                        { t: Throwable ->
                            println("onError...........")
                            t.printStackTrace()
                            // Errors delivered here remove the loading overlay and stop the
                            // rotation, returning the screen to its idle state.
                            runOnUiThread { endAnimation() }
                        },
                        {
                            println("Completando...........")
                        }
                )
        )
    }



    /**
     * Asks for all three permissions at once under Constants.REQUEST_CAMERA_PERMISSION. The
     * outcome is only seen the next time a button tap or onStart checks the permissions again.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestCameraPermission() {
        // Permissions are requested whenever one is missing; once the system no longer shows the
        // prompt, the dialogs below lead to the settings screen instead.
        requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), Constants.REQUEST_CAMERA_PERMISSION)
    }

    /**
     * Requests permissions as soon as any one of camera, read storage or write storage is missing.
     * When all three are granted it does nothing.
     */
    fun permisos(){
        val permiso = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val permisoTwo = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permisoThree = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if( permiso != PackageManager.PERMISSION_GRANTED || permisoTwo != PackageManager.PERMISSION_GRANTED || permisoThree != PackageManager.PERMISSION_GRANTED){

            requestCameraPermission()
        }
    }
    /**
     * Shown when the camera button finds a missing permission. "aceptar" leads to
     * detectPermission, and "salir" closes the activity without a result.
     */
    fun alertDialogPermissionCustom(){
        val build = AlertDialog.Builder(this)
        build.setTitle("Permisos")
        build.setMessage("Agrega permisos de cámara y almacenamiento para poder utilizar la cámara")
        build.setPositiveButton("aceptar"){di,i->
            detectPermission()
        }.setNegativeButton("salir"){di,i->
            finish()
        }.show()
        build.create()
    }

    /**
     * Storage-only counterpart used by the gallery button. Its positive action checks just the two
     * storage permissions.
     */
    fun alertDialogPermissionCustomGaleria(){
        val build = AlertDialog.Builder(this)
        build.setTitle("Permisos")
        build.setMessage("Agrega permisos de almacenamiento para poder utilizar la galeria")
        build.setPositiveButton("aceptar"){di,i->
            detectPermissionGaleria()
        }.setNegativeButton("salir"){di,i->
            finish()
        }.show()
        build.create()
    }

    /**
     * Opens the settings page only if a permission is still denied when the user confirms. If all
     * were granted in the meantime, it returns without action and the user must tap the camera
     * button again.
     */
    fun detectPermission(){
        val permCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val permGallery = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permGalleryTwo = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Any denied permission opens this app's details page in the system settings.
        if(permCamera ==  PackageManager.PERMISSION_DENIED || permGallery == PackageManager.PERMISSION_DENIED || permGalleryTwo == PackageManager.PERMISSION_DENIED){
            val intent: Intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri:Uri = Uri.parse("package:" + this.getPackageName())
            intent.data = uri
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The 300 result is not handled in onActivityResult. onStart checks the permissions
            // again when the user comes back.
            startActivityForResult(intent, 300)
        }


    }

    /**
     * Same settings route as detectPermission but ignores the camera permission, so a denied
     * camera does not block gallery access.
     */
    fun detectPermissionGaleria(){
        val permGallery = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permGalleryTwo = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if(permGallery == PackageManager.PERMISSION_DENIED || permGalleryTwo == PackageManager.PERMISSION_DENIED){
            val intent: Intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri:Uri = Uri.parse("package:" + this.getPackageName())
            intent.data = uri
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityForResult(intent, 300)
        }


    }



    /**
     * Shows the loading overlay, spreads the six circles outward over 800 ms and starts the
     * rotation on their container.
     */
    fun initAnimation(){
        frameLoading.setVisibility(View.VISIBLE)
        // translationX and translationY set absolute offsets, so calling this again after
        // endAnimation moves the circles to the same places rather than further out. img1 and img4
        // mirror each other on x, and the other four sit at plus or minus 50 on x and 95 on y.
        img1.animate().translationX(115F).translationY(0F).apply {
            duration = 800
        }
        img2.animate().translationX(50F).translationY(95F).apply {
            duration = 800
        }
        img3.animate().translationX(50F).translationY(-95F).apply {
            duration = 800
        }
        img4.animate().translationX(-115F).translationY(0F).apply {
            duration = 800
        }
        img5.animate().translationX(-50F).translationY(-95F).apply {
            duration = 800
        }
        img6.animate().translationX(-50F).translationY(95F).apply {
            duration = 800
        }

        // clearAnimation removes any view Animation attached to each circle. It does not cancel
        // the property animations queued just above, which keep running.
        img1.clearAnimation()
        img2.clearAnimation()
        img3.clearAnimation()
        img4.clearAnimation()
        img5.clearAnimation()
        img6.clearAnimation()

        // fillAfter keeps the container at the rotation's end state once it finishes instead of
        // snapping back.
        val anim = AnimationUtils.loadAnimation(this, R.anim.rotate_animation).apply {
            fillAfter = true
        }
        frameCircle.startAnimation(anim)
    }

    /**
     * Stops the rotation and hides the overlay but leaves the circles at their spread-out
     * translations.
     */
    fun endAnimation(){
        frameCircle.clearAnimation()
        frameLoading.setVisibility(View.GONE)
    }
    inner class RenderImage() : AsyncTask<Void, Void, String>(){
        var base64Photo : String? = null
        override fun onPreExecute() {
            super.onPreExecute()

        }

        override fun doInBackground(vararg params: Void?): String? {
            Log.e("transformando imagen...", "transformando imagen")

            Log.e("renderizando", "renderizando")
            if(opcionIntent == 1){//galeria
                base64Photo = convertDataToBitmapV2(dataImage)
            }else if(opcionIntent == 2){ // camara
                base64Photo = encodeImage(bitmapResponse)
            }

            return null
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            Log.e("RenderTerminado", "RenderTerminado")

            Log.e("base64Gallery", "base64: "+base64Photo)
            renderImage.cancel(true)
            busGetProfile(base64Photo)
        }
    }


}
