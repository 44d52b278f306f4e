package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Common parent of the partner onboarding's activities.
 */
open class BaseActivity : AppCompatActivity()
