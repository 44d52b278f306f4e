/*
 * Sends one analytics event per call to Firebase Analytics, setting the user id and attaching four
 * string parameters, then writes the same values to the log through TLog. The labels arrive
 * already translated by InvitationTrackerImp, so no mapping happens here.
 */
package com.zensavan.claro.pay.invite.ui.analitics

import android.content.Context
import android.os.Bundle
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsDelegate (
    var context: Context,
    ) {
    private lateinit var instanceGms: FirebaseAnalytics

    fun setEvent(event:String, claroId:String, msisdn:String,action:String,origin:String){
        val params = Bundle()
        // The instance is fetched again on every call, so the lateinit field is always assigned
        // before setEvent reads it.
        instanceGms = FirebaseAnalytics.getInstance(context)
        instanceGms.setUserId(claroId)
        params.putString("claro_id" , claroId)
        params.putString("msisdn", msisdn)
        params.putString("action", action)
        params.putString("origin", origin)
        instanceGms.logEvent(event, params)

        TLog.i("firebaseAnalytics", "FIREBASE ANALYTICS------------------------")
        TLog.i("firebaseAnalytics", "EVENTO: $event")
        TLog.i("firebaseAnalytics", "claro_id: ${params.getString("claro_id")}")
        TLog.i("firebaseAnalytics", "msisdn: ${params.getString("msisdn")}")
        TLog.i("firebaseAnalytics", "action: ${params.getString("action")}")
        TLog.i("firebaseAnalytics", "origin: ${params.getString("origin")}")
        TLog.i("firebaseAnalytics", "------------------------------------------")
    }
}
