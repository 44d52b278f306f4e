/*
 * Groups two single-method listener interfaces, each of which receives an integer star count.
 */
package com.zensavan.claro.pay.servicespay.utils.rate_app

/**
 * Rate app. Contracts
 */
class RateContracts {

    interface ReviewListener {
        fun onReview(stars: Int)
    }

    interface NegativeReviewListener {
        fun onNegativeReview(stars: Int)
    }
}
