/*
 * Returns whatever card the T1Pagos repository reports as chosen, unchanged and uncached.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.zensavan.claro.pay.claro_core.t1pagos.domain.repository.T1PagosRepository
import javax.inject.Inject

class GetChosenCardUseCase @Inject constructor(val t1PagosRepository: T1PagosRepository) {
    operator fun invoke() = t1PagosRepository.getChosenCard()
}
