/*
 * Turns SMS Retriever broadcasts into OTP callbacks. After registering the receiver, a caller
 * passes a listener to init. On success the message text goes through extractOTP to onOTPReceived.
 * A timeout or any other status sends an error string to the listener, or to TLog when no listener
 * is set.
 */
package com.obderia.sdk.signin.ui.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.extractOTP

class SmsBroadcastReceiver : BroadcastReceiver() {
    private var otpLength: Int = 6
    private var otpListener: OTPReceiveListener? = null

    private val tag = "SmsBroadcastReceiver"
    override fun onReceive(context: Context, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            if (extras != null) {
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                        // A successful status with no message text is dropped without calling
                        // either listener method.
                        if(message != null) {
                            otpListener?.onOTPReceived(message.extractOTP())
                        }
                    }

                    // onOTPError returns a non-null Unit, so the elvis branch logs only when
                    // otpListener is null.
                    CommonStatusCodes.TIMEOUT -> otpListener?.onOTPError("Status is TIMEOUT") ?: TLog.e(tag, "Status is TIMEOUT")
                    else -> otpListener?.onOTPError("Unhandled status: $status") ?: TLog.e(tag, "Unhandled status: $status")
                }
            }
        }
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String?)
        /**
         * The default body only logs, so implementers have to supply just onOTPReceived.
         */
        fun onOTPError(error: String) = TLog.e("SmsBroadcastReceiver", error)
    }


    fun init(otpLength: Int, otpListener: OTPReceiveListener) {
        this.otpLength = otpLength
        this.otpListener = otpListener
    }
}
