/*
 * Decrypts a received string with transferDecryptOrNull and reports the outcome through a
 * SDKClaroApiDelegate.Result callback. Only a non-null, non-empty decryption counts as success,
 * and every other case fails with a bare Throwable.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.encryption.extensions.transferDecryptOrNull

private class ConsumerKeyFromProfileSuccessHandler(private val callback: (result: SDKClaroApiDelegate.Result<String>) -> Unit) :
    Function1<String?, Unit> {
    override fun invoke(str: String?) {
        str?.let {
            val decrypt = it.transferDecryptOrNull()

            // A null or empty decryption is treated as failure, so a success Result here always
            // carries a non-empty key.
            if (decrypt != null && decrypt.isNotEmpty()) {
                callback.invoke(
                    SDKClaroApiDelegate.Result(
                        success = true, data = decrypt, error = null
                    )
                )
            } else {
                callback.invoke(
                    SDKClaroApiDelegate.Result(
                        success = false, data = null, error = Throwable()
                    )
                )
            }
        } ?: run {
            // A null input skips decryption and reports failure the same way.
            callback.invoke(
                SDKClaroApiDelegate.Result(
                    success = false, data = null, error = Throwable()
                )
            )
        }
    }

}
