package com.zensavan.claro.pay.credit_onboarding.ui.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * Common parent of the credit onboarding's activities.
 */
open class BaseActivity : AppCompatActivity()
