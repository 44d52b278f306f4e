/*
 * Default style resource and theme attribute shared by InnerLabelTextInputLayout's constructor and
 * its attribute lookup.
 */
package com.zensavan.claro.pay.onboarding.views

import com.zensavan.claro.pay.onboarding.R

internal val DEF_STYLE_RES = R.style.InnerLabelTextInputLayout
internal val DEF_STYLE_ATTR = R.attr.InnerLabelTextInputLayoutStyle
