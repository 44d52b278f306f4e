package com.obderia.sdk.core_banking.features.advacement.repository

import com.calrifen.sdk.zaldedex.features.advacement.data.AdvacementDataSourceInb
import com.calrifen.sdk.zaldedex.features.advacement.model.AdvacementContractResponseStatus
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementConditionDataDto
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementConditionPeriodDto
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementConditionResponseDto
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementContractDataDto
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementContractResponseDto
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementContractResponseStatusDto
import com.obderia.sdk.core_banking.utils.extensions.validateException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AdvacementRepositoryImpl @Inject constructor(
    private val advacementDataSourceInb: AdvacementDataSourceInb
) : AdvacementRepository {

    override fun getAdvacementCondition(
        token: String, creditAmount: String, productCode: String,
        callback: Callback<AdvacementConditionResponseDto>
    ): Disposable =
        advacementDataSourceInb.getAdvacementCondition(token, creditAmount, productCode)
            .map { response ->
                AdvacementConditionResponseDto(
                    responseStatus = response.responseStatus.toDto(),
                    codeError = response.codeError.orEmpty(),
                    data = AdvacementConditionDataDto(
                        totalAmount = response.data?.totalAmount,
                        dispositionCommission = response.data?.dispositionCommission,
                        nextPayDate = response.data?.nextPayDate,
                        ivaCommission = response.data?.ivaCommission,
                        totalPay = response.data?.totalPay,
                        periodConditions = response.data?.periodConditions.orEmpty().map {
                            AdvacementConditionPeriodDto(it.label, it.numPeriod, it.amountPeriod)
                        }
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it.validateException()) })

    override fun getAdvacementContract(
        token: String, creditAmount: String, claroId: String, numPeriods: String, productCode: String,
        callback: Callback<AdvacementContractResponseDto>
    ): Disposable =
        advacementDataSourceInb.getAdvacementContract(token, creditAmount, claroId, numPeriods, productCode)
            .map { response ->
                AdvacementContractResponseDto(
                    responseStatus = response.responseStatus.toDto(),
                    codeError = response.codeError.orEmpty(),
                    data = AdvacementContractDataDto(response.data?.html.orEmpty())
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it.validateException()) })

    private fun AdvacementContractResponseStatus.toDto() =
        AdvacementContractResponseStatusDto(code, desc, tokenOperation, responseMessage, responseSubject, timeStamp)
}
