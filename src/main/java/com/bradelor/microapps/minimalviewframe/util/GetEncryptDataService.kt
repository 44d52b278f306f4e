package com.bradelor.microapps.minimalviewframe.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Has the host app encrypt the page's data (GetBankIdActivity in its encrypt mode, which reads
 * {"data": ...} from EXTRA_DATA); ViewFrame.onActivityResult answers the page with request code 106.
 */
class GetEncryptDataService(var activity: Activity, var context: Context) {

    fun getEncrypyData(parameters: String) {
        val intent = Intent(activity, Class.forName("com.zensavan.claro.pay.GetBankIdActivity"))
        intent.putExtra("EXTRA_IS_ENCRYPT", true)
        intent.putExtra("EXTRA_DATA", parameters)
        activity.startActivityForResult(intent, 106)
    }
}
