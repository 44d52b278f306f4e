package com.telrofen.welcome_sdk.ui.camera.qr_code

import com.telrofen.welcome_sdk.ui.BaseView

interface QRCodeScanContract {
    interface View : BaseView
}
