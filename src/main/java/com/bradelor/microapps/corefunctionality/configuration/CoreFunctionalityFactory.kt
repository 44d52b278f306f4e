package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observers.NextObserver
import io.ktor.client.HttpClient

/**
 * Holds one shared HttpClient for every CoreFunctionalityService built here, so all bus handlers
 * and direct callers share that client and its configuration.
 */
object CoreFunctionalityFactory {
    /**
     * Built once, when the object is first touched, by taking the provider's client and calling
     * config with httpClientConfig; every service created by this factory reuses this single
     * instance.
     */
    val httpClient: HttpClient = HttpClientProvider().getHttpClient().config(httpClientConfig)

    /**
     * Returns a new service on each call, not one cached or registered on the Bus, so a service
     * obtained here is separate from the one wired up by initCoreFunctionalityServiceFactory.
     */
    fun getCoreFunctionality(config: CoreConfig, urlConfig: UrlCoreConfiguration): CoreFunctionalityService = CoreFunctionalityService(httpClient, config, urlConfig)

    /**
     * Registers a handler for each named event on the Bus, all backed by one service built from
     * the given config and urlConfig. Nothing here checks whether the names are already
     * subscribed, so running this more than once, or after other code has subscribed the same
     * names, is governed by Bus.subscribe on duplicates.
     */
    fun initCoreFunctionalityServiceFactory(config: CoreConfig, urlConfig: UrlCoreConfiguration) {
        // This single instance is captured by every handler below, so all events use the config
        // and urlConfig passed to this call; changing either later means calling this function
        // again.
        val coreFunctionality: CoreFunctionalityService = CoreFunctionalityService(httpClient, config, urlConfig)

        // Only this event passes an error handler as the third argument; every other event uses
        // the two-argument subscribe.
        Bus.subscribe("generarQR",    generarQRHandler(coreFunctionality),    generarQRError).subscribe(NextObserver(generarQRNext))
        Bus.subscribe("externalValidation",    externalValidationHandler(coreFunctionality)).subscribe(NextObserver(externalValidationNext))
        Bus.subscribe("recharge",    rechargeHandler(coreFunctionality)).subscribe(NextObserver(rechargeNext))
        Bus.subscribe("checkBalance",    checkBalanceHandler(coreFunctionality)).subscribe(NextObserver(checkBalanceNext))
        Bus.subscribe("sendSms",    sendSmsHandler(coreFunctionality)).subscribe(NextObserver(sendSmsNext))
        Bus.subscribe("sendEmail",    sendEmailHandler(coreFunctionality)).subscribe(NextObserver(sendEmailNext))
        Bus.subscribe("healthCheck",    healthCheckHandler(coreFunctionality)).subscribe(NextObserver(healthCheckNext))
        Bus.subscribe("addBanking",    addBankingHandler(coreFunctionality)).subscribe(NextObserver(addBankingNext))
        Bus.subscribe("getBanking",    getBankingHandler(coreFunctionality)).subscribe(NextObserver(getBankingNext))
        Bus.subscribe("addAssociateProfile",    addAssociateProfileHandler(coreFunctionality)).subscribe(NextObserver(addAssociateProfileNext))
        // Same pattern as the lines around it; the call is only wrapped across two lines.
        Bus.subscribe("getAssociateProfile",    getAssociateProfileHandler(coreFunctionality)).
                subscribe(NextObserver(getAssociateProfileNext))
        Bus.subscribe("delAssociateProfile",    delAssociateProfileHandler(coreFunctionality)).subscribe(NextObserver(delAssociateProfileNext))
        Bus.subscribe("addTrakingAccess",    addTrakingAccessHandler(coreFunctionality)).subscribe(NextObserver(addTrakingAccessNext))
        Bus.subscribe("addTrakingDevice",    addTrakingDeviceHandler(coreFunctionality)).subscribe(NextObserver(addTrakingDeviceNext))
        Bus.subscribe("createCard",    createCardHandler(coreFunctionality)).subscribe(NextObserver(createCardNext))
        Bus.subscribe("updateCard",    updateCardHandler(coreFunctionality)).subscribe(NextObserver(updateCardNext))
        Bus.subscribe("searchCard",    searchCardHandler(coreFunctionality)).subscribe(NextObserver(searchCardNext))
        Bus.subscribe("deleteCard",    deleteCardHandler(coreFunctionality)).subscribe(NextObserver(deleteCardNext))
        Bus.subscribe("getRulesFundingCommission",    getRulesFundingCommissionHandler(coreFunctionality)).subscribe(NextObserver(getRulesFundingCommissionNext))
        Bus.subscribe("getRulesServicesPaymentCommission",    getRulesServicesPaymentCommissionHandler(coreFunctionality)).subscribe(NextObserver(getRulesServicesPaymentCommissionNext))
        Bus.subscribe("getRulesMicroAppsCommission",    getRulesMicroAppsCommissionHandler(coreFunctionality)).subscribe(NextObserver(getRulesMicroAppsCommissionNext))
        Bus.subscribe("getOperations",    getOperationsHandler(coreFunctionality)).subscribe(NextObserver(getOperationsNext))
        Bus.subscribe("getEmployee",    getEmployeeHandler(coreFunctionality)).subscribe(NextObserver(getEmployeeNext))
        Bus.subscribe("getAppSync",    getAppSyncHandler(coreFunctionality)).subscribe(NextObserver(getAppSyncNext))
        Bus.subscribe("storeLocation",    storeLocationHandler(coreFunctionality)).subscribe(NextObserver(storeLocationNext))
        Bus.subscribe("changePhoneNumber",    changePhoneNumberHandler(coreFunctionality)).subscribe(NextObserver(changePhoneNumberNext))

        // The phone number change flow uses several events (changePhoneNumber,
        // addStepChangePhoneNumber, getStepChangePhoneNumber, verifyChangePhoneNumber), each with
        // its own handler and observer, so each step is subscribed separately.
        Bus.subscribe("addStepChangePhoneNumber",    addStepChangePhoneNumberHandler(coreFunctionality)).subscribe(NextObserver(addStepChangePhoneNumberNext))
        Bus.subscribe("getStepChangePhoneNumber",    getStepChangePhoneNumberHandler(coreFunctionality)).subscribe(NextObserver(getStepChangePhoneNumberNext))
        Bus.subscribe("getPlans",    getPlansHandler(coreFunctionality)).subscribe(NextObserver(getPlansNext))
        Bus.subscribe("getQuestions",    getQuestionsHandler(coreFunctionality)).subscribe(NextObserver(getQuestionsNext))
        Bus.subscribe("identityValidation",    identityValidationHandler(coreFunctionality)).subscribe(NextObserver(identityValidationNext))
        Bus.subscribe("getPersonBySDN",    getPersonBySDNHandler(coreFunctionality)).subscribe(NextObserver(getPersonBySDNNext))

        Bus.subscribe("addEmail",    addEmailHandler(coreFunctionality)).subscribe(NextObserver(addEmailNext))
        Bus.subscribe("controlRecoverNip",    controlRecoverNipHandler(coreFunctionality)).subscribe(NextObserver(controlRecoverNipNext))
        Bus.subscribe("getUserInfoLite",    getUserInfoLiteHandler(coreFunctionality)).subscribe(NextObserver(getUserInfoLiteNext))
        Bus.subscribe("saveEvaluation",    saveEvaluationHandler(coreFunctionality)).subscribe(NextObserver(saveEvaluationNext))
        Bus.subscribe("isEvaluation",    isEvaluationHandler(coreFunctionality)).subscribe(NextObserver(isEvaluationNext))

        Bus.subscribe("updateAssociateLocation",    updateAssociateLocationHandler(coreFunctionality)).subscribe(NextObserver(updateAssociateLocationNext))

        Bus.subscribe("transactionsPortal",    transactionsPortalHandler(coreFunctionality)).subscribe(NextObserver(transactionsPortalNext))
        Bus.subscribe("getTransactionId",    getTransactionIdHandler(coreFunctionality)).subscribe(NextObserver(getTransactionIdNext))
        Bus.subscribe("registerLastTransaction",    registerLastTransactionHandler(coreFunctionality)).subscribe(NextObserver(registerLastTransactionNext))
        Bus.subscribe("verifyChangePhoneNumber",    verifyChangePhoneNumberHandler(coreFunctionality)).subscribe(NextObserver(verifyChangePhoneNumberNext))
        Bus.subscribe("validateLogin",    validateLoginHandler(coreFunctionality)).subscribe(NextObserver(validateLoginNext))
        Bus.subscribe("addStepCreateNIP",    addStepCreateNIPHandler(coreFunctionality)).subscribe(NextObserver(addStepCreateNIPNext))
        Bus.subscribe("cancelFromMicroApps",    cancelFromMicroAppsHandler(coreFunctionality)).subscribe(NextObserver(cancelFromMicroAppsNext))

        Bus.subscribe("getDictionaryVersion",    getDictionaryVersionHandler(coreFunctionality)).subscribe(NextObserver(getDictionaryVersionNext))

        Bus.subscribe("calculateCommission",    calculateCommissionHandler(coreFunctionality)).subscribe(NextObserver(calculateCommissionNext))
        Bus.subscribe("getContactsByClaroId",    getContactsByClaroIdHandler(coreFunctionality)).subscribe(NextObserver(getContactsByClaroIdNext))
        Bus.subscribe("updateContactsByClaroId",    updateContactsByClaroIdHandler(coreFunctionality)).subscribe(NextObserver(updateContactsByClaroIdNext))
        Bus.subscribe("getSearsBalances",    getSearsBalancesHandler(coreFunctionality)).subscribe(NextObserver(getSearsBalancesNext))
        Bus.subscribe("getAllDataRemoteConfig",    getAllDataRemoteConfigHandler(coreFunctionality)).subscribe(NextObserver(getAllDataRemoteConfigNext))
        Bus.subscribe("acceptCredit",    acceptCreditHandler(coreFunctionality)).subscribe(NextObserver(acceptCreditNext))
        Bus.subscribe("saveOnboardingData",    saveOnboardingDataHandler(coreFunctionality)).subscribe(NextObserver(saveOnboardingDataNext))
        Bus.subscribe("getCreditHistory",    getCreditHistoryHandler(coreFunctionality)).subscribe(NextObserver(getCreditHistoryNext))
        Bus.subscribe("getBalances",    getBalancesHandler(coreFunctionality)).subscribe(NextObserver(getBalancesNext))
        Bus.subscribe("saveReminderSuscription",    saveReminderSuscriptionHandler(coreFunctionality)).subscribe(NextObserver(saveReminderSuscriptionNext))
        Bus.subscribe("getReminderInfo",    getReminderInfoHandler(coreFunctionality)).subscribe(NextObserver(getReminderInfoNext))
        Bus.subscribe("setNotShowReminderAlert",    setNotShowReminderAlertHandler(coreFunctionality)).subscribe(NextObserver(setNotShowReminderAlertNext))
        Bus.subscribe("cardCustomer",    cardCustomerHandler(coreFunctionality)).subscribe(NextObserver(cardCustomerNext))
        Bus.subscribe("customerProcessor",    customerProcessorHandler(coreFunctionality)).subscribe(NextObserver(customerProcessorNext))
        Bus.subscribe("getMovement",    getMovementHandler(coreFunctionality)).subscribe(NextObserver(getMovementNext))

        Bus.subscribe("getTokenOauth",    getTokenOauthHandler(coreFunctionality)).subscribe(NextObserver(getTokenOauthNext))
        Bus.subscribe("saveTermsZaldedex",    saveTermsZaldedexHandler(coreFunctionality)).subscribe(NextObserver(saveTermsZaldedexNext))
        // saveOnbording is a different event name from saveOnboardingData, with its own handler;
        // the spelling is part of the key and must match the publisher exactly.
        Bus.subscribe("saveOnbording",    saveOnbordingHandler(coreFunctionality)).subscribe(NextObserver(saveOnbordingNext))
        Bus.subscribe("saveCustomer",    saveCustomerHandler(coreFunctionality)).subscribe(NextObserver(saveCustomerNext))
        Bus.subscribe("saveTerms",    saveTermsHandler(coreFunctionality)).subscribe(NextObserver(saveTermsNext))
        Bus.subscribe("registerCustomer",    registerCustomerHandler(coreFunctionality)).subscribe(NextObserver(registerCustomerNext))

        // The Domiciliation events below are each subscribed to their own handler and observer
        // pair on the same shared service.
        Bus.subscribe("periodicityByService",    periodicityByServiceHandler(coreFunctionality)).subscribe(NextObserver(periodicityByServiceNext))
        Bus.subscribe("getDomiciliation",    getDomiciliationHandler(coreFunctionality)).subscribe(NextObserver(getDomiciliationNext))
        Bus.subscribe("createDomiciliation",    createDomiciliationHandler(coreFunctionality)).subscribe(NextObserver(createDomiciliationNext))
        Bus.subscribe("updateDomiciliation",    updateDomiciliationHandler(coreFunctionality)).subscribe(NextObserver(updateDomiciliationNext))
        Bus.subscribe("deleteDomiciliation",    deleteDomiciliationHandler(coreFunctionality)).subscribe(NextObserver(deleteDomiciliationNext))
        Bus.subscribe("validateDomiciliation",    validateDomiciliationHandler(coreFunctionality)).subscribe(NextObserver(validateDomiciliationNext))
        Bus.subscribe("getTemplateTermsConditionsDomiciliation",    getTemplateTermsConditionsDomiciliationHandler(coreFunctionality)).subscribe(NextObserver(getTemplateTermsConditionsDomiciliationNext))
        Bus.subscribe("getHealthCheckDomiciliation",    getHealthCheckDomiciliationHandler(coreFunctionality)).subscribe(NextObserver(getHealthCheckDomiciliationNext))
        Bus.subscribe("getBuildVersionDomiciliation",    getBuildVersionDomiciliationHandler(coreFunctionality)).subscribe(NextObserver(getBuildVersionDomiciliationNext))

        Bus.subscribe("getFavoriteServices",    getFavoriteServicesHandler(coreFunctionality)).subscribe(NextObserver(getFavoriteServicesNext))
        Bus.subscribe("deleteFavoriteServices",    deleteFavoriteServicesHandler(coreFunctionality)).subscribe(NextObserver(deleteFavoriteServicesNext))
        Bus.subscribe("createFavoriteServices",    createFavoriteServicesHandler(coreFunctionality)).subscribe(NextObserver(createFavoriteServicesNext))
        Bus.subscribe("updateAlert",    updateAlertHandler(coreFunctionality)).subscribe(NextObserver(updateAlertNext))
        // This is the second subscription to "validateDomiciliation"; the first is the
        // Domiciliation group above, which uses validateDomiciliationHandler. Here the same name
        // is bound to validateDomiciliationSecondHandler and validateDomiciliationSecondNext, so
        // whether one or both run when that event is published depends on how Bus.subscribe treats
        // a repeated name, and the order of these two lines may matter.
        Bus.subscribe("validateDomiciliation",    validateDomiciliationSecondHandler(coreFunctionality)).subscribe(NextObserver(validateDomiciliationSecondNext))
        Bus.subscribe("createFavoriteTooltip",    createFavoriteTooltipHandler(coreFunctionality)).subscribe(NextObserver(createFavoriteTooltipNext))
        Bus.subscribe("getFavoriteTooltip",    getFavoriteTooltipHandler(coreFunctionality)).subscribe(NextObserver(getFavoriteTooltipNext))
        // generateLink and saveLink are subscribed as two separate events, so a caller that needs
        // both steps publishes each one in turn.
        Bus.subscribe("generateLink",    generateLinkHandler(coreFunctionality)).subscribe(NextObserver(generateLinkNext))
        Bus.subscribe("saveLink",    saveLinkHandler(coreFunctionality)).subscribe(NextObserver(saveLinkNext))
        // The payment reminder events below get separate get, update, toggle and delete
        // subscriptions. They are not the same as getReminderInfo, saveReminderSuscription and
        // setNotShowReminderAlert registered earlier.
        Bus.subscribe("getPaymentReminder",    getPaymentReminderHandler(coreFunctionality)).subscribe(NextObserver(getPaymentReminderNext))
        Bus.subscribe("updatePaymentReminder",    updatePaymentReminderHandler(coreFunctionality)).subscribe(NextObserver(updatePaymentReminderNext))
        Bus.subscribe("togglePaymentReminder",    togglePaymentReminderHandler(coreFunctionality)).subscribe(NextObserver(togglePaymentReminderNext))
        Bus.subscribe("deletePaymentReminder",    deletePaymentReminderHandler(coreFunctionality)).subscribe(NextObserver(deletePaymentReminderNext))

    }
}
