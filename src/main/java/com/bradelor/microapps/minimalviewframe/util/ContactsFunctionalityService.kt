/*
 * Wraps an activity to check, request and explain the READ_CONTACTS permission and to read phone
 * contacts through the content resolver. getContacts walks the phone rows once and keeps the first
 * entry for each distinct number. requestPermissions asks for the permission and records the
 * rationale check in the shared companion flag. The custom dialog's accept button leads to
 * detectPermission, which opens this app's system settings page when the permission is still
 * denied.
 */
package com.bradelor.microapps.minimalviewframe.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract.CommonDataKinds
import android.provider.Settings
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class ContactsFunctionalityService(
    var activity: Activity,
    var context: Context
    ) {

        /**
         * Request code passed with the READ_CONTACTS request, so a permission-result callback can
         * match the answer to it.
         */
        var RC_HANDLE_CAMERA_PERM: Int = 3030

    /**
     * True only when READ_CONTACTS is currently granted for context.
     */
    fun checkPermission():Boolean{
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns the phone contacts, one entry per distinct phone number.
     * */
    @SuppressLint("Range")
    fun getContacts(): List<Map<String, String>> {
        val contacts = java.util.ArrayList<HashMap<String, String>>()
        // Numbers already emitted; a later row with the same number is skipped, so two rows for
        // "555" under names A and B yield only A's entry.
        val contactList = HashSet<String>()

        val uri: Uri = CommonDataKinds.Phone.CONTENT_URI
        val projection = arrayOf(
            CommonDataKinds.Phone.DISPLAY_NAME,
            CommonDataKinds.Phone.NUMBER,
            CommonDataKinds.Phone.TYPE
        )
        val cursor : Cursor? = activity.baseContext.applicationContext.contentResolver.query(uri,projection, null , null, null)
        // The query result is force-unwrapped, so a null cursor throws NullPointerException here.
        val nameIndex : Int = cursor!!.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME)
        val numberIndex : Int = cursor.getColumnIndex(CommonDataKinds.Phone.NUMBER)
        val typeIndex = cursor.getColumnIndex(CommonDataKinds.Phone.TYPE)

        // An empty result closes the cursor and returns an empty list.
        if (!cursor.moveToFirst()) {
            cursor.close()
            return contacts
        }

        do {
            // The match is exact string equality, so "555 1234" and "5551234" both produce
            // entries.
            if(!contactList.contains(cursor.getString(numberIndex))){
                val contactMap: HashMap<String, String> = HashMap<String, String>()
                // Each entry has exactly two keys: "displayName" and "mobileNumber".
                contactMap.put("displayName", cursor.getString(nameIndex))
                contactMap.put("mobileNumber", cursor.getString(numberIndex))

                contactList.add(cursor.getString(numberIndex))

                contacts.add(contactMap)
            }
        }while (cursor.moveToNext())

        cursor.close()
        return contacts
    }

    companion object{
        /**
         * Shared by all instances; holds the last rationale result from requestPermissions.
         */
        var bandera = false
    }

    fun requestPermissions(){

        // Below API 23 nothing is requested and bandera keeps its previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_CONTACTS),
                RC_HANDLE_CAMERA_PERM
            )
            // The request call returns without waiting for the user, so this rationale check
            // reflects the state before they answer.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_CONTACTS
                )
            ) {
                Log.e("true", "true")
                bandera = true

            } else {
                Log.e("false", "false")
                bandera = false
            }
        }
    }

    fun alertDialogPermissionCustom(){
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setTitle("Permisos")
        builder.setMessage("Habilita los permisos de contactos para poder visualizarlos")

        // Accept runs detectPermission; cancel only dismisses the dialog.
        builder.setPositiveButton(
            "aceptar"
        ) { dialogInterface, i -> detectPermission() }.setNegativeButton(
            "cancelar"
        ) { dialog, which -> dialog?.dismiss() }.show()
        builder.create()


    }


    //Abre los ajustes de la app si el permiso de contactos está denegado
    fun detectPermission(){
        // Does nothing unless READ_CONTACTS is denied; otherwise opens the app details settings
        // for this package with request code 100.
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED){
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val url = Uri.parse("package:" + activity.packageName)
            intent.data = url
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivityForResult(intent, 100)
        }
    }

}
