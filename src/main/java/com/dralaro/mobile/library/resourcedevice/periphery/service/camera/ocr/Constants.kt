package com.dralaro.mobile.library.resourcedevice.periphery.service.camera.ocr

/** Request codes of the camera screens. */
object Constants {
    /** Tags the camera (and storage) permission request, as each service tags its own. */
    const val REQUEST_CAMERA_PERMISSION = 3040
}
