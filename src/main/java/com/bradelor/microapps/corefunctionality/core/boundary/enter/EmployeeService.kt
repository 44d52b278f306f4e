package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetEmployeeResponse
import com.oblelio.rxcommon.observables.Single

interface EmployeeService {
    fun getEmployee(): Single<GetEmployeeResponse>
}
