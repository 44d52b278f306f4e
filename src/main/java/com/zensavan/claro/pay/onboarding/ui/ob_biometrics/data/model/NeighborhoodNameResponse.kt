/*
 * Declares an empty class with no fields or methods.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.model

class NeighborhoodNameResponse {
}
