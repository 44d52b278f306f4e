/*
 * Identifies tracked screens; each constant's name starts event names such as Login-Enter.
 */
package com.galnenex.sdk

enum class ScreenTag {
    Login,
    ForgotPassword,
    SignUp,
    ProductsList,
    ProductDetail,
    ShoppingCart,
    Checkout,
    PurchaseConfirmation,
    Settings,
    Profile,
    PaymentDetails,
    ShippingDetails,
    SendMoney,
    GiftCard
}
