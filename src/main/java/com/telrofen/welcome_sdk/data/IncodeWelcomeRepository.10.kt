package com.telrofen.welcome_sdk.data

import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.CryptoUtils
import com.telrofen.welcome_sdk.data.local.LocalDataSource

@ApplicationScope
open class IncodeWelcomeRepository constructor(private val localDataSource: LocalDataSource) :
    LocalDataSource {


    companion object {
        // Rolling counters advanced on every call; their parity selects which branch runs.
        private var maskThreshold = 0
        private var idAutoCaptureTimeout = 0
    }

    open fun getStatsToken(): String {
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 269
        val result = arrayOfNulls<Any>(1)
        decryptString("", offset, result)
        val bytes = CryptoUtils.valueOf((result[0] as String).intern())
        val statsToken = String(bytes)
        val next = idAutoCaptureTimeout + 55
        maskThreshold = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return statsToken
    }

    override fun setToken(token: String?) {
        val next = idAutoCaptureTimeout + 5
        maskThreshold = next % 128
        if (next % 2 == 0) {
            localDataSource.setToken(token)
            val after = maskThreshold + 119
            idAutoCaptureTimeout = after % 128
            return
        }
        localDataSource.setToken(token)
        throw NullPointerException()
    }

    @Deprecated("")
    override fun getCustomerToken(): String? {
        val next = idAutoCaptureTimeout + 35
        maskThreshold = next % 128
        if (next % 2 == 0) {
            return localDataSource.getCustomerToken()
        }
        localDataSource.getCustomerToken()
        throw NullPointerException()
    }

    @Deprecated("")
    override fun setCustomerToken(customerToken: String?) {
        val next = idAutoCaptureTimeout + 119
        maskThreshold = next % 128
        localDataSource.setCustomerToken(customerToken)
        val after = maskThreshold + 27
        idAutoCaptureTimeout = after % 128
        if (after % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    override fun getInterviewToken(): String? {
        val next = maskThreshold + 81
        idAutoCaptureTimeout = next % 128
        val interviewToken = localDataSource.getInterviewToken()
        val after = maskThreshold + 99
        idAutoCaptureTimeout = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return interviewToken
    }

    override fun setInterviewToken(token: String?) {
        val next = maskThreshold + 101
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            localDataSource.setInterviewToken(token)
            val after = maskThreshold + 95
            idAutoCaptureTimeout = after % 128
            return
        }
        localDataSource.setInterviewToken(token)
        throw NullPointerException()
    }

    override fun getInterviewSessionId(): String? {
        val next = maskThreshold + 115
        idAutoCaptureTimeout = next % 128
        val sessionId = localDataSource.getInterviewSessionId()
        val after = idAutoCaptureTimeout + 57
        maskThreshold = after % 128
        if (after % 2 == 0) {
            return sessionId
        }
        throw NullPointerException()
    }

    override fun setInterviewSessionId(interviewSessionId: String?) {
        val next = maskThreshold + 115
        idAutoCaptureTimeout = next % 128
        localDataSource.setInterviewSessionId(interviewSessionId)
        val after = idAutoCaptureTimeout + 51
        maskThreshold = after % 128
    }

    override fun getInterviewCode(): String? {
        val next = maskThreshold + 97
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            return localDataSource.getInterviewCode()
        }
        localDataSource.getInterviewCode()
        throw NullPointerException()
    }

    override fun setInterviewCode(interviewCode: String?) {
        val next = idAutoCaptureTimeout + 39
        maskThreshold = next % 128
        if (next % 2 == 0) {
            localDataSource.setInterviewCode(interviewCode)
            val after = idAutoCaptureTimeout + 41
            maskThreshold = after % 128
            return
        }
        localDataSource.setInterviewCode(interviewCode)
        throw NullPointerException()
    }

    override fun setIdCic(idCic: String?) {
        val next = maskThreshold + 83
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            localDataSource.setIdCic(idCic)
            return
        }
        localDataSource.setIdCic(idCic)
        throw NullPointerException()
    }

    override fun getIdCic(): String? {
        val next = idAutoCaptureTimeout + 105
        maskThreshold = next % 128
        val idCic = localDataSource.getIdCic()
        val after = idAutoCaptureTimeout + 69
        maskThreshold = after % 128
        return idCic
    }

    override fun getFullName(): String? {
        val next = maskThreshold + 99
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            val fullName = localDataSource.getFullName()
            val after = maskThreshold + 15
            idAutoCaptureTimeout = after % 128
            return fullName
        }
        localDataSource.getFullName()
        throw NullPointerException()
    }

    override fun setFullName(fullName: String?) {
        val next = idAutoCaptureTimeout + 57
        maskThreshold = next % 128
        if (next % 2 == 0) {
            localDataSource.setFullName(fullName)
            return
        }
        localDataSource.setFullName(fullName)
        throw NullPointerException()
    }

    override fun getFirstName(): String? {
        val next = maskThreshold + 15
        idAutoCaptureTimeout = next % 128
        val firstName: String?
        if (next % 2 != 0) {
            firstName = localDataSource.getFirstName()
        } else {
            firstName = localDataSource.getFirstName()
            throw ArithmeticException("/ by zero")
        }
        val after = idAutoCaptureTimeout + 15
        maskThreshold = after % 128
        if (after % 2 == 0) {
            return firstName
        }
        throw NullPointerException()
    }

    override fun setFirstName(firstName: String?) {
        val next = idAutoCaptureTimeout + 21
        maskThreshold = next % 128
        localDataSource.setFirstName(firstName)
        val after = idAutoCaptureTimeout + 17
        maskThreshold = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun getMiddleName(): String? {
        val next = maskThreshold + 37
        idAutoCaptureTimeout = next % 128
        val middleName: String?
        if (next % 2 == 0) {
            middleName = localDataSource.getMiddleName()
            throw ArithmeticException("/ by zero")
        } else {
            middleName = localDataSource.getMiddleName()
        }
        val after = maskThreshold + 77
        idAutoCaptureTimeout = after % 128
        return middleName
    }

    override fun setMiddleName(middleName: String?) {
        val next = maskThreshold + 43
        idAutoCaptureTimeout = next % 128
        localDataSource.setMiddleName(middleName)
        val after = idAutoCaptureTimeout + 119
        maskThreshold = after % 128
        if (after % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    override fun getLastName(): String? {
        val next = idAutoCaptureTimeout + 77
        maskThreshold = next % 128
        val lastName = localDataSource.getLastName()
        val after = maskThreshold + 17
        idAutoCaptureTimeout = after % 128
        return lastName
    }

    override fun setLastName(lastName: String?) {
        val next = idAutoCaptureTimeout + 23
        maskThreshold = next % 128
        if (next % 2 == 0) {
            localDataSource.setLastName(lastName)
        } else {
            localDataSource.setLastName(lastName)
            throw ArithmeticException("/ by zero")
        }
    }

    override fun getBirthDate(): String? {
        val next = idAutoCaptureTimeout + 83
        maskThreshold = next % 128
        val birthDate = localDataSource.getBirthDate()
        val after = maskThreshold + 73
        idAutoCaptureTimeout = after % 128
        if (after % 2 != 0) {
            return birthDate
        }
        throw ArithmeticException("/ by zero")
    }

    override fun setBirthDate(birthDate: String?) {
        val next = maskThreshold + 115
        idAutoCaptureTimeout = next % 128
        localDataSource.setBirthDate(birthDate)
        val after = maskThreshold + 21
        idAutoCaptureTimeout = after % 128
        if (after % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    override fun getIssuingCountry(): String? {
        val next = maskThreshold + 77
        idAutoCaptureTimeout = next % 128
        val issuingCountry = localDataSource.getIssuingCountry()
        val after = maskThreshold + 29
        idAutoCaptureTimeout = after % 128
        return issuingCountry
    }

    override fun setIssuingCountry(issuingCountry: String?) {
        val next = maskThreshold + 101
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            localDataSource.setIssuingCountry(issuingCountry)
            return
        }
        localDataSource.setIssuingCountry(issuingCountry)
        throw NullPointerException()
    }

    override fun getCurp(): String? {
        val next = maskThreshold + 39
        idAutoCaptureTimeout = next % 128
        val curp = localDataSource.getCurp()
        val after = maskThreshold + 111
        idAutoCaptureTimeout = after % 128
        return curp
    }

    override fun setCurp(curp: String?) {
        val next = idAutoCaptureTimeout + 29
        maskThreshold = next % 128
        localDataSource.setCurp(curp)
        val after = maskThreshold + 81
        idAutoCaptureTimeout = after % 128
        if (after % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    override fun getAddress(): String? {
        val next = idAutoCaptureTimeout + 49
        maskThreshold = next % 128
        val address: String?
        if (next % 2 == 0) {
            address = localDataSource.getAddress()
        } else {
            address = localDataSource.getAddress()
            throw ArithmeticException("/ by zero")
        }
        return address
    }

    override fun setAddress(address: String?) {
        val next = maskThreshold + 93
        idAutoCaptureTimeout = next % 128
        localDataSource.setAddress(address)
        val after = idAutoCaptureTimeout + 39
        maskThreshold = after % 128
        if (after % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    override fun getGender(): String? {
        val next = maskThreshold + 79
        idAutoCaptureTimeout = next % 128
        val gender = localDataSource.getGender()
        val after = idAutoCaptureTimeout + 81
        maskThreshold = after % 128
        if (after % 2 == 0) {
            return gender
        }
        throw NullPointerException()
    }

    override fun setGender(gender: String?) {
        val next = maskThreshold + 59
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            localDataSource.setGender(gender)
            val after = idAutoCaptureTimeout + 39
            maskThreshold = after % 128
            if (after % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
        localDataSource.setGender(gender)
        throw NullPointerException()
    }

    override fun getDocumentNumber(): String? {
        val next = idAutoCaptureTimeout + 81
        maskThreshold = next % 128
        if (next % 2 == 0) {
            return localDataSource.getDocumentNumber()
        }
        localDataSource.getDocumentNumber()
        throw NullPointerException()
    }

    override fun setDocumentNumber(documentNumber: String?) {
        val next = idAutoCaptureTimeout + 25
        maskThreshold = next % 128
        localDataSource.setDocumentNumber(documentNumber)
        val after = maskThreshold + 59
        idAutoCaptureTimeout = after % 128
        if (after % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    override fun getExpireAt(): String? {
        val next = maskThreshold + 95
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            return localDataSource.getExpireAt()
        }
        localDataSource.getExpireAt()
        throw NullPointerException()
    }

    override fun setExpireAt(expireAt: String?) {
        val next = idAutoCaptureTimeout + 103
        maskThreshold = next % 128
        if (next % 2 == 0) {
            localDataSource.setExpireAt(expireAt)
            return
        }
        localDataSource.setExpireAt(expireAt)
        throw NullPointerException()
    }


}
