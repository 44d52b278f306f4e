package com.telrofen.welcome_sdk.ui.signature_form.base

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Uploads the signature the user drew (saved as an image in the SDK's images folder) and publishes the signature
 * form's result: success once the server took it, an error otherwise; offline, it offers to retry.
 */
class BaseSignatureFormPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: BaseSignatureFormContract.View
) : BaseModulePresenter(view), BasePresenter {

    private val disposables = CompositeDisposable()

    fun sendSignature(signature: Bitmap) {
        val file = BitmapUtils.saveBitmapToFile(signature, repository.imagesDirectory, SIGNATURE_FILE_NAME)
            ?: return publishResult(SignatureFormResult(ResultCode.ERROR))
        disposables.add(repository.sendSignature(file, UploadProgressRequestBody.UploadProgressListener { _, _ -> })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ publishResult(SignatureFormResult(ResultCode.SUCCESS)) }, { error ->
                if (error is NoConnectivityException) {
                    view.showNoNetworkMessage { sendSignature(signature) }
                } else {
                    publishResult(SignatureFormResult(ResultCode.ERROR, error))
                }
            }))
    }

    fun publishResult(result: SignatureFormResult) {
        publishResult(IncodeWelcome.getInstance().signatureFormBus, result)
    }

    override fun onDestroy() = disposables.clear()

    private companion object {
        const val SIGNATURE_FILE_NAME = "signature.jpg"
    }
}
