/*
 * Reads the device's phone contacts from the contacts provider, once READ_CONTACTS has been
 * granted. Callers check the permission with checkPermission and, if needed, ask for it with
 * requestPermissions. They then match the activity's permission result against
 * requestPermissionCode. After that, getContacts queries every phone row and returns one map per
 * distinct number. Every call goes through the activity held by the wrapper passed in.
 */
package com.dralaro.mobile.library.resourcedevice.periphery.service

import android.Manifest
import android.content.pm.PackageManager
import android.provider.ContactsContract

import androidx.core.app.ActivityCompat

import com.bradelor.microapps.ActivityWrapper

class ContactsFunctionalityService(var activityWrapper: ActivityWrapper) {
    /**
     * Code 3030 is attached to the permission request so the activity's result callback can tell
     * this request apart from others.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 3030

    fun checkPermission(): Boolean {
        return (ActivityCompat.checkSelfPermission(activityWrapper.activity, Manifest.permission.READ_CONTACTS ) == PackageManager.PERMISSION_GRANTED)
    }


    /**
     * Each map has the keys displayName, mobileNumber and phoneType, where phoneType is the
     * provider's numeric type read as a string; the list keeps cursor order.
     */
    fun getContacts() : List<Map<String, String>> {
        var contactsModel:HashMap<String, String>
        val contacts:MutableList<HashMap<String, String>> = mutableListOf()
        // Numbers already taken: a row whose number string exactly equals an earlier one is
        // skipped, so the first row wins. For example, "555 0100" listed twice gives one entry,
        // but "5550100" and "555 0100" are different strings and both are kept.
        var phoneNumbers = HashSet<String>()
        val URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        var projections: Array<String> = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE)
        // Null selection, arguments and sort order mean every phone row comes back, in the
        // provider's default order.
        val people = activityWrapper.activity.baseContext.applicationContext.contentResolver.query(
            URI, projections, null, null,null
        );
        println("----people=${people}---------")


        // Throws if the resolver returns null for the cursor; the cursor is closed after
        // reading.
        try {
        val indexName = people!!.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
        val indexNumber = people.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
        val indexPhoneType = people.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
        // On an empty cursor moveToFirst is false, so the method returns an empty list.
        if (people.moveToFirst()) {
            do {
                if (!(phoneNumbers.contains(people.getString(indexNumber)))) {
                    contactsModel = HashMap()
                    contactsModel.put("displayName", people.getString(indexName))
                    contactsModel.put("mobileNumber", people.getString(indexNumber))
                    contactsModel.put("phoneType", people.getString(indexPhoneType))
                    phoneNumbers.add(people.getString(indexNumber))
                    contacts.add(contactsModel)
                    println("---Step 2.n---contactsModel added")
                }
            } while (people.moveToNext())
        }
        } finally {
            people?.close()
        }

        var contactsText = "---Step 3---contacts=${contacts.size}"
        println(contactsText)

        return contacts
    }

    fun requestPermissions() {
        ActivityCompat.requestPermissions(activityWrapper.activity,
                arrayOf(Manifest.permission.READ_CONTACTS),
                REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    fun requestPermissionCode(): Int {
        return REQUEST_PERMISSIONS_REQUEST_CODE
    }
}
