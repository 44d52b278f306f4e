/*
 * Groups app-wide constants into nested objects: a zero double, a package-name key, provider
 * service and payment platform codes, a host name, and a partner error code with bus key strings.
 * All values are compile-time constants, so the code that uses them gets them inlined.
 */
package com.zensavan.claro.pay.claro_core.common.utils

object Constants {
    const val ZERO_DOUBLE = 0.0
    const val PACKAGE_NAME = "PACKAGE_NAME"

    object ProviderService {
        const val VestaService = "2"
        const val T1service = "1"
    }

    object PaymentPlatform {
        const val BOTH_PLATFORMS = 100
        const val T1_PLATFORM = 101
    }

    object Vesta {
        const val FP_SERVER = "h.online-metrix.net"
    }

    object ClaroPartner {
        const val SAME_ACCOUNT_ERROR = 4127
        object BusKeys {
            const val GET_EMPLOYEES = "getEmployee"
            const val ADD_ASSOCIATE_PROFILE = "addAssociateProfile"
            const val GET_ASSOCIATE_PROFILE = "getAssociateProfile"
            const val DELETE_ASSOCIATE_PROFILE = "delAssociateProfile"
            const val GET_OPERATIONS = "getOperations"
        }
    }
}
