/*
 * Reads device, network, locale and application facts from Build constants, system services and
 * secure settings, and returns each one as a string or a boolean. It also holds one last-reported
 * location together with its geocoded address. init stores the Application context, and every
 * method that uses a system service, the content resolver or the app info reads that context, so
 * init must run first or the lateinit property throws. setLocation writes the coordinates and
 * address that getLocation, getCountry, getState and getCity later read.
 */
package com.galnenex.sdk.behavior

import android.app.Application
import android.content.Context
import android.graphics.Point
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.format.Formatter
import android.util.Log
import android.view.WindowManager

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BehavioralData {

    private val TAG = "BehavioralData"

    /**
     * Set only by init, and each later call replaces it.
     */
    private lateinit var applicationContext: Application

    fun init(application: Application){
        applicationContext = application
    }

    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getDeviceModel(): String {
        return Build.MODEL
    }

    // Mobile Carrier (only on cellular devices)
    fun getCarrier(): String {
        val telephonyManager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var carrier: String? = telephonyManager.networkOperatorName
        // An empty or null operator name becomes "", so callers always get a non-null string.
        if (carrier == null || carrier.length == 0) {
            Log.i(TAG, "No carrier found")
            carrier = ""
        }
        return carrier
    }

    fun getOSVersion(): String{
        return Build.VERSION.RELEASE
    }
    fun isConnectedViaWifi(): Boolean {

        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23 and above, the capabilities of the active default network are checked, and no
        // active network counts as false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Get the default network and its capabilities
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

            // Check if the network is a Wi-Fi network
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            // For older SDK versions (below API 23)
            val networkInfo = connectivityManager.getNetworkInfo(NetworkCapabilities.TRANSPORT_WIFI) ?: return false
            return networkInfo.isConnected
        }
    }

    /**
     * Checks if the device is connected to mobile data.
     */
    fun isConnectedViaMobileData(): Boolean {

        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Get the default network and its capabilities
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

            // Check if the network is mobile data
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
            // For older SDK versions (below API 23)
            val networkInfo = connectivityManager.getNetworkInfo(NetworkCapabilities.TRANSPORT_CELLULAR) ?: return false
            return networkInfo.isConnected
        }
    }

    /**
     * Retrieves the unique identifier for the device.
     */
    fun getUniqueIdentifier(): String {
        // Returns the ANDROID_ID secure setting as read from the content resolver.
        val uniqueId: String = Settings.Secure.getString(
            applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return uniqueId
    }

    // IP Address of the device (works only for Wi-Fi)
    fun getIpAddress(): String {
        val wifiManager: WifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val ip = wifiInfo.ipAddress
        return Formatter.formatIpAddress(ip)
    }

    // Check if Location Services are enabled
    fun isLocationEnabled(): Boolean {
        // A missing setting falls back to LOCATION_MODE_OFF and so reads as disabled, while any
        // other mode counts as enabled.
        val locationMode = Settings.Secure.getInt(
            applicationContext.contentResolver,
            Settings.Secure.LOCATION_MODE,
            Settings.Secure.LOCATION_MODE_OFF
        )
        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

    // Device screen size in pixels
    fun getScreenSize(): String {
        val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        // getSize fills the Point in place, and the result joins width and height with an
        // uppercase X, for example "1080X2340".
        display.getSize(size)
        return "${size.x}X${size.y}"
    }

    fun getTimeZone(): String {
        // Pattern "Z" formats the default zone's offset at the current instant, for example
        // "+0530", so the text can change with daylight saving.
        val simpleDateFormat = SimpleDateFormat("Z", Locale.getDefault()) // Get the current time zone
        return simpleDateFormat.format(Date())
    }

    fun getOSName(): String {
        return "Android"
    }



    fun getOsName(): String {
        val simpleDateFormat = SimpleDateFormat("Z", Locale.getDefault()) // Get the current time zone
        return simpleDateFormat.format(Date())
    }

    fun getApplicationName(): String {
        val appInfo = applicationContext.applicationInfo
        val stringId = appInfo.labelRes
        // A labelRes of 0 means the label is not a resource, so the non-localized label is used
        // instead.
        return if (stringId == 0) appInfo.nonLocalizedLabel.toString() else applicationContext.getString(stringId)
    }

    /**
     * Both coordinates start at 0.0, so getLocation returns "0.0,0.0" until setLocation is called.
     */
    private var lat:Double = 0.0
    private var lng:Double = 0.0
    private var address: Address?=null

    /**
     * Longitude comes before latitude in the parameter list.
     */
    fun setLocation(longitude:Double, latitude:Double){

        lng = longitude
        lat = latitude

        // The lookup is skipped when either coordinate is exactly zero. The coordinates are still
        // stored, but the previous address is kept.
        if(lat!=0.0 && lng!=0.0){
            try {
                // The lookup asks for at most one result and runs on the caller's thread.
                address = Geocoder(applicationContext, Locale.getDefault()).getFromLocation(lat,lng,1)?.firstOrNull()

            } catch (e: IOException) {
                // Only IOException is caught here; an empty result list leaves the address null.
                Log.e("VestaDataCollector:", e.message as String)

            }
        }

    }

    fun getLocation(): String {
        // Longitude comes first, so setLocation(77.59, 12.97) yields "77.59,12.97".
        return "$lng,$lat"
    }

    fun getCountry(): String{
        // Returns "UNKNOWN" when no address is set or the field is null, and the same holds for
        // state and city.
        return  address?.countryName  ?: "UNKNOWN"
    }

    fun getState(): String{
        return  address?.adminArea ?: "UNKNOWN"

    }

    fun getCity(): String{
        return address?.locality ?: "UNKNOWN"

    }

    fun getLocalLanguage(): String{
        val currentLocale = Locale.getDefault()
        // Gives the language name as shown in the default locale, for example "English".
        return  currentLocale.displayLanguage

    }

    fun getCPUModel():String{
        try {
            BufferedReader(FileReader("/proc/cpuinfo")).use { br ->
            var line: String?
            line = br.readLine()
            while (line != null) {
                // The line splits on every colon, but only parts[1] is used, so a value that
                // itself contains a colon is cut at that colon.
                val parts = line.split(":".toRegex()).toTypedArray()
                if (parts.size > 1) {
                    // The key is trimmed of spaces and tabs, and its inner spaces become
                    // underscores. For example, "model name\t: ARMv8 Processor" gives the key
                    // "model_name" and returns "ARMv8 Processor".
                    if (parts[0].trim { it <= ' ' }.replace(" ", "_") == "model_name"
                    ) {
                        return parts[1].trim { it <= ' ' }
                    }
                }
                line = br.readLine()
            }
            br.close()
            }
        } catch (e: Exception) {
            Log.e("VestaDataCollector", e.message as String)
        }
        // Returns "" when no line matches or when reading fails.
        return ""
    }
}
