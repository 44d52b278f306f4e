/*
 * Exposes ErrorInformation's country property as a reference that callers can invoke as a getter.
 */
package com.zensavan.claro.pay.credit_onboarding.viewmodel

import com.zensavan.claro.pay.credit_onboarding.data.model.ErrorInformation

internal val DirectionStepOneCountry = ErrorInformation::country
