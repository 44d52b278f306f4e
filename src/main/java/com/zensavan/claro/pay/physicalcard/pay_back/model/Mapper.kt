/*
 * Copies all eight fields of a PayBackResponse one to one into a new PayBackResponseDto, with no
 * renaming, conversion or checks, so the repository layer sees the same values.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.model

import com.zensavan.claro.pay.physicalcard.pay_back.data.model.PayBackResponse
import com.zensavan.claro.pay.physicalcard.pay_back.data.repository.model.PayBackResponseDto

fun PayBackResponse.toPayBackResponseDto(): PayBackResponseDto {
    return PayBackResponseDto(
        successful = successful,
        msisdn = msisdn,
        personLid = personLid,
        type = type,
        refund = refund,
        amount = amount,
        notification = notification,
        tokenOperation = tokenOperation
    )
}
