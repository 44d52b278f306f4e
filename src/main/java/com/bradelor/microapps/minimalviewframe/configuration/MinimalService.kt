/*
 * Wraps named bus requests as Single results: each method builds a RequestMessage from a fixed
 * first argument and, where the method takes one, the caller's data string. It publishes that
 * message on the shared Bus under a topic string and converts the returned Observable into a
 * Single. The class holds no state, so methods may be called in any order and each call is an
 * independent publish. Only paymentService departs from this one-line shape: it subscribes to the
 * reply itself and relays it through a ColdEmitter. A null result from Bus.publishAsync makes the
 * !! operator throw a NullPointerException at call time, so it never reaches the Single as an
 * error.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.AllObserver
import com.oblelio.rxcommon.emitters.ColdEmitter

/**
 * The class has no fields, so one instance can be shared by many callers, and separate instances
 * behave identically.
 */
class MinimalService {

    /**
     * The topic string passed to publishAsync routes the request; the Kotlin method name plays no
     * part. Renaming a method leaves routing unchanged, while editing the string redirects it. For
     * example, login("x") publishes topic "login" with RequestMessage("1", data = "x").
     */
    fun login(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("login", RequestMessage("1", data = data))!!.toSingle()
    }

    /**
     * Methods without a data parameter, such as this one, pass only the first argument, so data
     * takes whatever default RequestMessage declares.
     */
    fun getUserInfo(): Single<ResponseMessage> {
        return Bus.publishAsync("getUserInfo", RequestMessage("2"))!!.toSingle()
    }

    fun createUser(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("createUser", RequestMessage("7", data = data))!!.toSingle()
    }

    fun changePassword(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("changePassword", RequestMessage("4", data = data))!!.toSingle()
    }

    /**
     * forgotPassword and confirmForgotPassword are two separate publishes. Nothing here links the
     * second to the first, so any pairing must be carried in the data string the caller supplies.
     */
    fun forgotPassword(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("forgotPassword", RequestMessage("5", data = data))!!.toSingle()
    }

    fun confirmForgotPassword(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("confirmForgotPassword", RequestMessage("6", data = data))!!.toSingle()
    }

    /**
     * createProfile, payment, addMetadata and queryMetadata all pass "8" as the first argument, so
     * only their topics tell these requests apart.
     */
    fun createProfile(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("createProfile", RequestMessage("8", data = data))!!.toSingle()
    }

    fun payment(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("payment", RequestMessage("8", data = data))!!.toSingle()
    }

    /**
     * Here the topic differs from the method name: addMetadata publishes "addMetadataToProfile"
     * and queryMetadata publishes "queryMetadataFromProfile". Searches by method name will not
     * find the topic.
     */
    fun addMetadata(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("addMetadataToProfile", RequestMessage("8", data = data))!!.toSingle()
    }

    fun queryMetadata(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("queryMetadataFromProfile", RequestMessage("8", data = data))!!.toSingle()

    }

    /**
     * Unlike the other methods, this one routes the reply through a ColdEmitter so that
     * requestMessage.complete() runs as soon as the first response arrives, before that response
     * reaches the caller's Single.
     */
    fun paymentService(data: String): Single<ResponseMessage> {
        // The message is kept in a local so that onNext can call complete() on the same instance
        // that was published.
        val requestMessage = RequestMessage("8", data = data)

        // A ColdEmitter keeps what it emitted, so anything emitted before the returned Single is
        // subscribed is still delivered to it.
        val subject = ColdEmitter<ResponseMessage> {}
        // The !! throws before any subscription is made, so a null publish result leaves
        // paymentService as an exception and never reaches subject.
        val observable: Observable<ResponseMessage> = Bus.publishAsync("PAYMENT_SERVICE", requestMessage)!!
        // The subscription is made here, inside the method, so the bus reply is consumed even if
        // the caller never subscribes to the returned Single. Only onNext and onError are
        // forwarded to subject; the empty onCompleted means that a completion without a prior
        // value passes nothing on.
        observable.subscribe(
            AllObserver<ResponseMessage>(
                onNext = {
                    requestMessage.complete()
                    subject.next(it)
                },
                onError = {
                    subject.emitError(it)
                },
                onCompleted = {

                }
        ))

        // The Single is built from subject, not from the bus observable, so the caller sees only
        // what the observer above relays.
        return subject.toSingle()
    }

    /**
     * getProfile shares the first argument "2" with getUserInfo; the topic alone separates the two
     * requests.
     */
    fun getProfile(): Single<ResponseMessage> {
        return Bus.publishAsync("getProfile", RequestMessage("2"))!!.toSingle()
    }

    fun sendVerificationCode(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("sendVerificationCode", RequestMessage("8", data = data))!!.toSingle()
    }

    /**
     * getUserInfoComplete and getUserInfoLite publish to topics of their own, so each returns
     * whatever that topic's handler sends and not a variant of the getUserInfo reply.
     */
    fun getUserInfoComplete(): Single<ResponseMessage> {
        return Bus.publishAsync("getUserInfoComplete", RequestMessage("10"))!!.toSingle()
    }

    fun externalValidation(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("externalValidation", RequestMessage("11", data = data))!!.toSingle()
    }

    /**
     * The topic "EXECUTE_Minimal_View" is passed verbatim, mixed case included, and any edit to
     * its spelling changes where the request goes.
     */
    fun executeViewFunctionality(data:String):Single<ResponseMessage>{
        return Bus.publishAsync("EXECUTE_Minimal_View", RequestMessage("11", data = data))!!.toSingle()
    }

    /**
     * generateOTPT and validateOTPT are independent publishes with first arguments "13" and "14";
     * any value that ties a validation to a generation has to travel inside data.
     */
    fun generateOTPT(data: String):Single<ResponseMessage>{
        return Bus.publishAsync("generateOTPT", RequestMessage("13",data = data))!!.toSingle()
    }

    fun validateOTPT(data: String):Single<ResponseMessage>{
        return Bus.publishAsync("validateOTPT", RequestMessage("14", data=data))!!.toSingle()
    }

    /**
     * The favorites and recent methods publish to upper-case topics, unlike most methods here;
     * each forwards data unchanged.
     */
    fun addFavorites(data:String): Single<ResponseMessage>{
        return Bus.publishAsync("ADD_FAVORITES", RequestMessage("15",data=data))!!.toSingle()
    }

    fun removeFavorites(data: String): Single<ResponseMessage>{
        return Bus.publishAsync("REMOVE_FAVORITES", RequestMessage("16",data = data))!!.toSingle()
    }

    fun getFavorites(data: String): Single<ResponseMessage>{
        return Bus.publishAsync("GET_FAVORITES", RequestMessage("17",data= data))!!.toSingle()
    }

    fun addRecent(data: String): Single<ResponseMessage>{
        return Bus.publishAsync("ADD_RECENT", RequestMessage("18",data= data))!!.toSingle()
    }

    fun removeRecent(data: String): Single<ResponseMessage>{
        return Bus.publishAsync("REMOVE_RECENT", RequestMessage("19",data= data))!!.toSingle()
    }

    fun getRecent(data: String): Single<ResponseMessage>{
        return Bus.publishAsync("GET_RECENT", RequestMessage("20",data= data))!!.toSingle()
    }

    /**
     * checkBalance, sendSms and sendEmail each forward the caller's string as is. No formatting or
     * validation happens in this class, so malformed data reaches the handler untouched.
     */
    fun checkBalance(data: String): Single<ResponseMessage>{
        return Bus.publishAsync("checkBalance", RequestMessage("21",data= data))!!.toSingle()
    }

    fun sendSms(data: String): Single<ResponseMessage>{
        return Bus.publishAsync("sendSms", RequestMessage("22",data= data))!!.toSingle()
    }

    fun sendEmail(data: String): Single<ResponseMessage>{
        return Bus.publishAsync("sendEmail", RequestMessage("23",data= data))!!.toSingle()
    }

    /**
     * healthCheck takes no data, so it can be called before any login or profile request has been
     * made.
     */
    fun healthCheck(): Single<ResponseMessage> {
        return Bus.publishAsync("healthCheck", RequestMessage("24"))!!.toSingle()
    }

    /**
     * addBanking and getBanking use the consecutive first arguments "25" and "26"; the same
     * pattern of one topic per method continues down the class.
     */
    fun addBanking(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("addBanking", RequestMessage("25", data = data))!!.toSingle()
    }

    fun getBanking(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getBanking", RequestMessage("26", data = data))!!.toSingle()
    }

    fun addAssociateProfile(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("addAssociateProfile", RequestMessage("27", data = data))!!.toSingle()
    }

    fun getAssociateProfile(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getAssociateProfile", RequestMessage("28", data = data))!!.toSingle()
    }

    /**
     * addTrakingAccess and addTrakingDevice publish topics spelled exactly like their method
     * names.
     */
    fun addTrakingAccess(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("addTrakingAccess", RequestMessage("29", data = data))!!.toSingle()
    }

    fun addTrakingDevice(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("addTrakingDevice", RequestMessage("30", data = data))!!.toSingle()
    }

    /**
     * The four card methods use the first arguments "31" to "34", one topic each. Data passes
     * through untouched, so any card identifier must already be inside the string.
     */
    fun createCard(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("createCard", RequestMessage("31", data = data))!!.toSingle()
    }

    fun searchCard(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("searchCard", RequestMessage("32", data = data))!!.toSingle()
    }

    fun updateCard(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("updateCard", RequestMessage("33", data = data))!!.toSingle()
    }

    fun deleteCard(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("deleteCard", RequestMessage("34", data = data))!!.toSingle()
    }

    /**
     * The three commission-rule lookups use the first arguments "36" to "38". Each takes the query
     * as data and returns the handler's reply unmodified.
     */
    fun getRulesServicesPaymentCommission(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getRulesServicesPaymentCommission", RequestMessage("36", data = data))!!.toSingle()
    }

    fun getRulesMicroAppsCommission(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getRulesMicroAppsCommission", RequestMessage("37", data = data))!!.toSingle()
    }

    fun getRulesFundingCommission(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getRulesFundingCommission", RequestMessage("38", data = data))!!.toSingle()
    }

    /**
     * getEmployee and getOperations take no input and send only their first arguments, "39" and
     * "40".
     */
    fun getEmployee(): Single<ResponseMessage> {
        return Bus.publishAsync("getEmployee", RequestMessage("39"))!!.toSingle()
    }

    fun getOperations(): Single<ResponseMessage> {
        return Bus.publishAsync("getOperations", RequestMessage("40"))!!.toSingle()
    }

    fun getAppSync(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getAppSync", RequestMessage("41", data = data))!!.toSingle()
    }

    /**
     * delAssociateProfile pairs with addAssociateProfile and getAssociateProfile above, but it
     * publishes to its own topic with first argument "42".
     */
    fun delAssociateProfile(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("delAssociateProfile", RequestMessage("42", data = data))!!.toSingle()
    }

    fun storeLocation(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("storeLocation", RequestMessage("43", data = data))!!.toSingle()
    }

    fun changePhoneNumber(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("changePhoneNumber", RequestMessage("44", data = data))!!.toSingle()
    }

    /**
     * Each phone-number step call (add, get, verify) is a separate publish. Any ordering between
     * steps must be enforced by the caller or the handler, because this class keeps no progress
     * state.
     */
    fun addStepChangePhoneNumber(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("addStepChangePhoneNumber", RequestMessage("45", data = data))!!.toSingle()
    }

    fun getStepChangePhoneNumber(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getStepChangePhoneNumber", RequestMessage("46", data = data))!!.toSingle()
    }

    fun getPlans(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getPlans", RequestMessage("47", data = data))!!.toSingle()
    }

    fun getQuestions(): Single<ResponseMessage> {
        return Bus.publishAsync("getQuestions", RequestMessage("48"))!!.toSingle()
    }

    /**
     * identityValidation, getPersonBySDN and addEmail use the first arguments "49" to "51" and
     * forward data unchanged.
     */
    fun identityValidation(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("identityValidation", RequestMessage("49", data = data))!!.toSingle()
    }

    fun getPersonBySDN(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getPersonBySDN", RequestMessage("50", data = data))!!.toSingle()
    }

    fun addEmail(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("addEmail", RequestMessage("51", data = data))!!.toSingle()
    }

    fun controlRecoverNip(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("controlRecoverNip", RequestMessage("52", data = data))!!.toSingle()
    }

    /**
     * getUserInfoLite sends only "53" and no data, like the other parameterless getters.
     */
    fun getUserInfoLite(): Single<ResponseMessage> {
        return Bus.publishAsync("getUserInfoLite", RequestMessage("53"))!!.toSingle()
    }

    fun saveEvaluation(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("saveEvaluation", RequestMessage("54", data = data))!!.toSingle()
    }

    fun isEvaluation(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("isEvaluation", RequestMessage("55", data = data))!!.toSingle()
    }

    /**
     * transactionsPortal, getTransactionId and registerLastTransaction are independent calls. A
     * transaction id returned by one does not flow into the next unless the caller places it in
     * data.
     */
    fun transactionsPortal(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("transactionsPortal", RequestMessage("56", data = data))!!.toSingle()
    }

    fun getTransactionId(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getTransactionId", RequestMessage("57", data = data))!!.toSingle()
    }

    fun registerLastTransaction(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("registerLastTransaction", RequestMessage("58", data = data))!!.toSingle()
    }

    fun verifyChangePhoneNumber(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("verifyChangePhoneNumber", RequestMessage("59", data = data))!!.toSingle()
    }

    /**
     * validateLogin publishes to its own topic, separate from "login", so it can be routed to a
     * different handler.
     */
    fun validateLogin(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("validateLogin", RequestMessage("60", data = data))!!.toSingle()
    }

    fun addStepCreateNIP(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("addStepCreateNIP", RequestMessage("61", data = data))!!.toSingle()
    }

    fun cancelFromMicroApps(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("cancelFromMicroApps", RequestMessage("62", data = data))!!.toSingle()
    }

    fun getDictionaryVersion(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getDictionaryVersion", RequestMessage("63", data = data))!!.toSingle()
    }

    /**
     * The passwordless methods use the first arguments "64" to "69", one per topic, from init
     * through sendOtp. The class does not track which step has run.
     */
    fun initPasswordless(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("initPasswordless", RequestMessage("64", data = data))!!.toSingle()
    }

    fun generateTokenPasswordless(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("generateTokenPasswordless", RequestMessage("65", data = data))!!.toSingle()
    }

    fun renovateTokenPasswordless(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("renovateTokenPasswordless", RequestMessage("66", data = data))!!.toSingle()
    }

    fun createUserPasswordless(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("createUserPasswordless", RequestMessage("67", data = data))!!.toSingle()
    }

    fun confirmUserPasswordless(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("confirmUserPasswordless", RequestMessage("68", data = data))!!.toSingle()
    }

    fun sendOtpPasswordless(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("sendOtpPasswordless", RequestMessage("69", data = data))!!.toSingle()
    }

    /**
     * checkSdnEncript passes "70" with data, while getTokenOauth further down passes "70" alone;
     * their topics differ.
     */
    fun checkSdnEncript(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("checkSdnEncript", RequestMessage("70", data = data))!!.toSingle()
    }

    /**
     * calculateCommission through getBalances use the first arguments "64" to "69". Their topics
     * are distinct from the passwordless topics above, and topic is what routes each request.
     */
    fun calculateCommission(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("calculateCommission", RequestMessage("64", data = data))!!.toSingle()
    }

    fun getSearsBalances(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getSearsBalances", RequestMessage("65", data = data))!!.toSingle()
    }

    fun getContactsByClaroId(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getContactsByClaroId", RequestMessage("66", data = data))!!.toSingle()
    }

    fun updateContactsByClaroId(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("updateContactsByClaroId", RequestMessage("67", data = data))!!.toSingle()
    }

    fun getCreditHistory(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getCreditHistory", RequestMessage("68", data = data))!!.toSingle()
    }

    fun getBalances(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getBalances", RequestMessage("69", data = data))!!.toSingle()
    }

    /**
     * getTokenOauth returns the handler's reply as a ResponseMessage. No token is stored here, so
     * callers must keep whatever they extract from it.
     */
    fun getTokenOauth(): Single<ResponseMessage> {
        return Bus.publishAsync("getTokenOauth", RequestMessage("70"))!!.toSingle()
    }

    fun saveTermsZaldedex(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("saveTermsZaldedex", RequestMessage("71", data = data))!!.toSingle()
    }

    /**
     * The favorite-service and tooltip methods use "72" to "76". Each is a single publish, so
     * create, get and delete are not linked inside this class.
     */
    fun getFavoriteServices(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getFavoriteServices", RequestMessage("72", data = data))!!.toSingle()
    }

    fun deleteFavoriteServices(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("deleteFavoriteServices", RequestMessage("73", data = data))!!.toSingle()
    }

    fun createFavoriteServices(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("createFavoriteServices", RequestMessage("74", data = data))!!.toSingle()
    }

    fun createFavoriteTooltip(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("createFavoriteTooltip", RequestMessage("75", data = data))!!.toSingle()
    }

    fun getFavoriteTooltip(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getFavoriteTooltip", RequestMessage("76", data = data))!!.toSingle()
    }

    /**
     * The four payment-reminder methods use the first arguments "77" to "80". Toggling, updating
     * and deleting all depend on the reminder identity being carried in data.
     */
    fun getPaymentReminder(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("getPaymentReminder", RequestMessage("77", data = data))!!.toSingle()
    }

    fun updatePaymentReminder(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("updatePaymentReminder", RequestMessage("78", data = data))!!.toSingle()
    }

    fun togglePaymentReminder(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("togglePaymentReminder", RequestMessage("79", data = data))!!.toSingle()
    }

    fun deletePaymentReminder(data: String): Single<ResponseMessage> {
        return Bus.publishAsync("deletePaymentReminder", RequestMessage("80", data = data))!!.toSingle()
    }
}
