package com.zensavan.claro.pay.ui.activities.base

import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the two home shells. While [privacity] is on (the activity is paused, see
 * LifecycleCallBackManager) the window is secure, so the recent-apps preview shows no balances.
 */
abstract class BaseMainActivity : AppCompatActivity() {

    var privacity: Boolean = false
        set(value) {
            field = value
            if (value) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
}
