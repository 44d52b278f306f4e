/*
 * Builds the HTTP-backed core service and connects it to the in-process Bus so that named requests
 * reach it. One HttpClient is configured the first time the object is touched, and every
 * CoreFunctionalityService created here shares it. getCoreFunctionality only returns a fresh
 * service for direct use and registers nothing. initCoreFunctionalityServiceFactory creates one
 * service, binds each event name to a handler that holds that service, and attaches an observer to
 * the stream each subscription returns. All handlers registered in one call share the same service
 * instance and, through it, the same client.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.oblelio.rxcommon.observers.NextObserver
import io.ktor.client.HttpClient

/**
 * As a Kotlin object this has a single instance per class loader. Its properties are initialized
 * on first access rather than at app start, so the first call to either method pays the client
 * setup cost.
 */
object CoreFunctionalityFactory {
    /**
     * The provider's base client gets the extra CoreFunctionalityHttpClientSetup configuration
     * through Ktor's config, which returns a new client and leaves the base one unchanged. This
     * runs during object initialization, so an exception thrown here surfaces as an
     * ExceptionInInitializerError on first access. After that the object stays unusable for the
     * rest of the process.
     */
    val httpClient: HttpClient = HttpClientProvider().httpClient.config(CoreFunctionalityHttpClientSetup)

    /**
     * Returns a new service on every call without touching the Bus, so a service obtained here is
     * never the one the Bus handlers use. Two calls give two instances that share only the client
     * above.
     */
    fun getCoreFunctionality(config: CoreConfig, urlConfig: UrlCoreConfiguration): CoreFunctionalityService = CoreFunctionalityService(httpClient, config, urlConfig)

    /**
     * Nothing records that registration has already run. A second call builds another service and
     * calls Bus.subscribe again for every name, and whether that adds or replaces handlers is up
     * to Bus. config and urlConfig are passed to the service as given.
     */
    fun initCoreFunctionalityServiceFactory(config: CoreConfig, urlConfig: UrlCoreConfiguration) {
        // The object keeps no field for this service. Once the method returns, it is reachable
        // only through the handlers built below, and each of them receives this same instance.
        val coreFunctionality: CoreFunctionalityService = CoreFunctionalityService(httpClient, config, urlConfig)

        // Every registration follows two steps: Bus.subscribe binds the name to a handler wrapped
        // around the shared service, then its result is subscribed with a NextObserver around a
        // per-event observer. This first line alone passes a third argument, NoOpErrorHandler.
        // Every other line uses the two-argument form, so whatever Bus does by default with
        // handler errors applies to them.
        Bus.subscribe("generarQR",    GenerarQrRequestHandler(coreFunctionality),    NoOpErrorHandler).subscribe(NextObserver(GenerarQrSubscribed))
        Bus.subscribe("externalValidation",    ExternalValidationHandler(coreFunctionality)).subscribe(NextObserver(ExternalValidationSubscribed))
        Bus.subscribe("recharge",    RechargeSubscriber(coreFunctionality)).subscribe(NextObserver(RechargeSubscribed))
        Bus.subscribe("checkBalance",    CheckBalanceHandler(coreFunctionality)).subscribe(NextObserver(CheckBalanceSubscribedLogger))
        Bus.subscribe("sendSms",    SendSmsRequestHandler(coreFunctionality)).subscribe(NextObserver(SendSmsSubscribed))
        // SendEmailSubscribed is called with parentheses, so each run of this method creates a new
        // observer instance. Most other observers are passed by name without a call and are reused
        // as the same value across runs.
        Bus.subscribe("sendEmail",    SendEmailHandler(coreFunctionality)).subscribe(NextObserver(SendEmailSubscribed()))
        Bus.subscribe("healthCheck",    HealthCheckRequestHandler(coreFunctionality)).subscribe(NextObserver(HealthCheckSubscribedLogger))
        Bus.subscribe("addBanking",    AddBankingHandler(coreFunctionality)).subscribe(NextObserver(AddBankingSubscribedLogger))
        Bus.subscribe("getBanking",    GetBankingHandler(coreFunctionality)).subscribe(NextObserver(GetBankingSubscribed))
        Bus.subscribe("addAssociateProfile",    AddAssociateProfileHandler(coreFunctionality)).subscribe(NextObserver(AddAssociateProfileSubscribed))
        // The trailing dot continues the expression, so the subscribe on the next line still
        // applies to this Bus.subscribe result.
        Bus.subscribe("getAssociateProfile",    GetAssociateProfileHandler(coreFunctionality)).
                subscribe(NextObserver(GetAssociateProfileSubscribed))
        Bus.subscribe("delAssociateProfile",    DelAssociateProfileHandler(coreFunctionality)).subscribe(NextObserver(DelAssociateProfileSubscribed))
        Bus.subscribe("addTrakingAccess",    AddTrakingAccessHandler(coreFunctionality)).subscribe(NextObserver(AddTrakingAccessSubscribed))
        Bus.subscribe("addTrakingDevice",    AddTrakingDeviceHandler(coreFunctionality)).subscribe(NextObserver(AddTrakingDeviceSubscribed))
        Bus.subscribe("createCard",    CreateCardHandler(coreFunctionality)).subscribe(NextObserver(CreateCardSubscribed))
        Bus.subscribe("updateCard",    UpdateCardHandler(coreFunctionality)).subscribe(NextObserver(UpdateCardSubscribed))
        Bus.subscribe("searchCard",    SearchCardHandler(coreFunctionality)).subscribe(NextObserver(SearchCardSubscribed))
        Bus.subscribe("deleteCard",    DeleteCardHandler(coreFunctionality)).subscribe(NextObserver(DeleteCardSubscribed))
        Bus.subscribe("getRulesFundingCommission",    GetRulesFundingCommissionHandler(coreFunctionality)).subscribe(NextObserver(GetRulesFundingCommissionSubscribed))
        Bus.subscribe("getRulesServicesPaymentCommission",    GetRulesServicesPaymentCommissionHandler(coreFunctionality)).subscribe(NextObserver(GetRulesServicesPaymentCommissionSubscribed))
        Bus.subscribe("getRulesMicroAppsCommission",    GetRulesMicroAppsCommissionHandler(coreFunctionality)).subscribe(NextObserver(GetRulesMicroAppsCommissionSubscribed))
        Bus.subscribe("getOperations",    GetOperationsHandler(coreFunctionality)).subscribe(NextObserver(GetOperationsSubscribed))
        Bus.subscribe("getEmployee",    GetEmployeeHandler(coreFunctionality)).subscribe(NextObserver(GetEmployeeSubscribed))
        Bus.subscribe("getAppSync",    GetAppSyncHandler(coreFunctionality)).subscribe(NextObserver(GetAppSyncSubscribed))
        Bus.subscribe("storeLocation",    StoreLocationHandler(coreFunctionality)).subscribe(NextObserver(StoreLocationSubscribed))
        Bus.subscribe("changePhoneNumber",    ChangePhoneNumberHandler(coreFunctionality)).subscribe(NextObserver(ChangePhoneNumberSubscribed))

        // Several handler classes from here on are named Subscriber rather than Handler. They are
        // still given to Bus.subscribe with the shared service, exactly like the Handler classes.
        Bus.subscribe("addStepChangePhoneNumber",    AddStepChangePhoneNumberSubscriber(coreFunctionality)).subscribe(NextObserver(AddStepChangePhoneNumberSubscribed))
        Bus.subscribe("getStepChangePhoneNumber",    GetStepChangePhoneNumberSubscriber(coreFunctionality)).subscribe(NextObserver(GetStepChangePhoneNumberSubscribed))
        Bus.subscribe("getPlans",    GetPlansSubscriber(coreFunctionality)).subscribe(NextObserver(GetPlansSubscribed))
        Bus.subscribe("getQuestions",    GetQuestionsSubscriber(coreFunctionality)).subscribe(NextObserver(GetQuestionsSubscribed))
        Bus.subscribe("identityValidation",    IdentityValidationSubscriber(coreFunctionality)).subscribe(NextObserver(IdentityValidationSubscribed))
        Bus.subscribe("getPersonBySDN",    GetPersonBySdnHandler(coreFunctionality)).subscribe(NextObserver(GetPersonBySdnSubscribed))

        // Each name registered here is a separate string key. Grouping by blank lines has no
        // effect on registration, which simply happens in source order.
        Bus.subscribe("addEmail",    AddEmailHandler(coreFunctionality)).subscribe(NextObserver(AddEmailSubscribed))
        Bus.subscribe("controlRecoverNip",    ControlRecoverNipHandler(coreFunctionality)).subscribe(NextObserver(ControlRecoverNipSubscribed))
        Bus.subscribe("getUserInfoLite",    GetUserInfoLiteHandler(coreFunctionality)).subscribe(NextObserver(GetUserInfoLiteSubscribed))
        Bus.subscribe("saveEvaluation",    SaveEvaluationHandler(coreFunctionality)).subscribe(NextObserver(SaveEvaluationSubscribed))
        Bus.subscribe("isEvaluation",    IsEvaluationHandler(coreFunctionality)).subscribe(NextObserver(IsEvaluationSubscribedLogger))

        Bus.subscribe("updateAssociateLocation",    UpdateAssociateLocationHandler(coreFunctionality)).subscribe(NextObserver(UpdateAssociateLocationSubscribedLogger))

        // Several observers in this group end in Logger, yet they are wrapped in NextObserver the
        // same way as the rest. Any difference in behaviour lies in those classes alone.
        Bus.subscribe("transactionsPortal",    TransactionsPortalHandler(coreFunctionality)).subscribe(NextObserver(TransactionsPortalSubscribedLogger))
        Bus.subscribe("getTransactionId",    GetTransactionIdHandler(coreFunctionality)).subscribe(NextObserver(GetTransactionIdSubscribedLogger))
        Bus.subscribe("registerLastTransaction",    RegisterLastTransactionHandler(coreFunctionality)).subscribe(NextObserver(RegisterLastTransactionSubscribedLogger))
        Bus.subscribe("verifyChangePhoneNumber",    VerifyChangePhoneNumberHandler(coreFunctionality)).subscribe(NextObserver(VerifyChangePhoneNumberSubscribedLogger))
        Bus.subscribe("validateLogin",    ValidateLoginHandler(coreFunctionality)).subscribe(NextObserver(ValidateLoginSubscribedLogger))
        Bus.subscribe("addStepCreateNIP",    AddStepCreateNipHandler(coreFunctionality)).subscribe(NextObserver(AddStepCreateNipSubscribedLogger))
        Bus.subscribe("cancelFromMicroApps",    CancelFromMicroAppsHandler(coreFunctionality)).subscribe(NextObserver(CancelFromMicroAppsSubscribedLogger))

        Bus.subscribe("getDictionaryVersion",    GetDictionaryVersionHandler(coreFunctionality)).subscribe(NextObserver(GetDictionaryVersionSubscribedLogger))

        Bus.subscribe("calculateCommission",    CalculateCommissionHandler(coreFunctionality)).subscribe(NextObserver(CalculateCommissionSubscribed))
        // The registered string and the handler class name need not match. For example,
        // getContactsByClaroId is bound to ContactsByClaroIdHandler, and the string is what Bus
        // receives as the key.
        Bus.subscribe("getContactsByClaroId",    ContactsByClaroIdHandler(coreFunctionality)).subscribe(NextObserver(ContactsByClaroIdSubscribed))
        Bus.subscribe("updateContactsByClaroId",    UpdateContactsByClaroIdHandler(coreFunctionality)).subscribe(NextObserver(UpdateContactsByClaroIdSubscribed))
        Bus.subscribe("getSearsBalances",    GetSearsBalancesRequestHandler(coreFunctionality)).subscribe(NextObserver(GetSearsBalancesSubscribedLogger))
        Bus.subscribe("getAllDataRemoteConfig",    GetAllDataRemoteConfigRequestHandler(coreFunctionality)).subscribe(NextObserver(GetAllDataRemoteConfigSubscribedLogger))
        Bus.subscribe("acceptCredit",    AcceptCreditRequestHandler(coreFunctionality)).subscribe(NextObserver(AcceptCreditSubscribedLogger))
        Bus.subscribe("saveOnboardingData",    SaveOnboardingDataHandler(coreFunctionality)).subscribe(NextObserver(SaveOnboardingDataSubscribed))
        Bus.subscribe("getCreditHistory",    GetCreditHistoryHandler(coreFunctionality)).subscribe(NextObserver(GetCreditHistorySubscribed))
        Bus.subscribe("getBalances",    GetBalancesHandler(coreFunctionality)).subscribe(NextObserver(GetBalancesSubscribed))
        Bus.subscribe("saveReminderSuscription",    SaveReminderSuscriptionHandler(coreFunctionality)).subscribe(NextObserver(SaveReminderSuscriptionSubscribed))
        Bus.subscribe("getReminderInfo",    GetReminderInfoHandler(coreFunctionality)).subscribe(NextObserver(GetReminderInfoSubscribed))
        Bus.subscribe("setNotShowReminderAlert",    SetNotShowReminderAlertHandler(coreFunctionality)).subscribe(NextObserver(SetNotShowReminderAlertSubscribed))
        Bus.subscribe("cardCustomer",    CardCustomerHandler(coreFunctionality)).subscribe(NextObserver(CardCustomerSubscribed))
        Bus.subscribe("customerProcessor",    CustomerProcessorHandler(coreFunctionality)).subscribe(NextObserver(CustomerProcessorSubscribed))
        Bus.subscribe("getMovement",    GetMovementHandler(coreFunctionality)).subscribe(NextObserver(GetMovementSubscribed))

        Bus.subscribe("getTokenOauth",    GetTokenOauthHandler(coreFunctionality)).subscribe(NextObserver(GetTokenOauthSubscribed))
        // These five observers are constructed with parentheses, like SendEmailSubscribed. Each
        // run of the method therefore gives every registration its own observer instance instead
        // of a shared value.
        Bus.subscribe("saveTermsZaldedex",    SaveTermsZaldedexRequestHandler(coreFunctionality)).subscribe(NextObserver(SaveTermsZaldedexSubscribed()))
        Bus.subscribe("saveOnbording",    SaveOnbordingRequestHandler(coreFunctionality)).subscribe(NextObserver(SaveOnbordingSubscribed()))
        Bus.subscribe("saveCustomer",    SaveCustomerRequestHandler(coreFunctionality)).subscribe(NextObserver(SaveCustomerSubscribed()))
        Bus.subscribe("saveTerms",    SaveTermsRequestHandler(coreFunctionality)).subscribe(NextObserver(SaveTermsSubscribed()))
        Bus.subscribe("registerCustomer",    RegisterCustomerRequestHandler(coreFunctionality)).subscribe(NextObserver(RegisterCustomerSubscribed()))

        Bus.subscribe("periodicityByService",    PeriodicityByServiceRequestHandler(coreFunctionality)).subscribe(NextObserver(PeriodicityByServiceSubscribedLogger))
        // The name getDomiciliation is bound to DomiciliationQueryHandler, whose name has no Get
        // prefix. Anyone searching by event string must use the literal here, not the class name.
        Bus.subscribe("getDomiciliation",    DomiciliationQueryHandler(coreFunctionality)).subscribe(NextObserver(DomiciliationQuerySubscribedLogger))
        Bus.subscribe("createDomiciliation",    CreateDomiciliationRequestHandler(coreFunctionality)).subscribe(NextObserver(CreateDomiciliationSubscribedLogger))
        Bus.subscribe("updateDomiciliation",    UpdateDomiciliationRequestHandler(coreFunctionality)).subscribe(NextObserver(UpdateDomiciliationSubscribedLogger))
        Bus.subscribe("deleteDomiciliation",    DeleteDomiciliationRequestHandler(coreFunctionality)).subscribe(NextObserver(DeleteDomiciliationSubscribedLogger))
        Bus.subscribe("validateDomiciliation",    ValidateDomiciliationHandler(coreFunctionality)).subscribe(NextObserver(ValidateDomiciliationSubscribedLogger))
        Bus.subscribe("getTemplateTermsConditionsDomiciliation",    TemplateTermsConditionsDomiciliationRequestHandler(coreFunctionality)).subscribe(NextObserver(TemplateTermsConditionsDomiciliationSubscribedLogger))
        Bus.subscribe("getHealthCheckDomiciliation",    HealthCheckDomiciliationRequestHandler(coreFunctionality)).subscribe(NextObserver(HealthCheckDomiciliationSubscribedLogger))
        Bus.subscribe("getBuildVersionDomiciliation",    BuildVersionDomiciliationRequestHandler(coreFunctionality)).subscribe(NextObserver(BuildVersionDomiciliationSubscribedLogger))

        Bus.subscribe("getFavoriteServices",    FavoriteServicesRequestHandler(coreFunctionality)).subscribe(NextObserver(FavoriteServicesSubscribedLogger))
        // The observers named ...Subscriber in this block sit in the observer position, wrapped by
        // NextObserver. The Subscriber classes registered earlier were passed to Bus.subscribe as
        // handlers instead.
        Bus.subscribe("deleteFavoriteServices",    DeleteFavoriteServicesHandler(coreFunctionality)).subscribe(NextObserver(DeleteFavoriteServicesSubscriber))
        Bus.subscribe("createFavoriteServices",    CreateFavoriteServicesHandler(coreFunctionality)).subscribe(NextObserver(CreateFavoriteServicesSubscriber))
        Bus.subscribe("updateAlert",    UpdateAlertHandler(coreFunctionality)).subscribe(NextObserver(UpdateAlertSubscriber))
        // This is the second subscription to "validateDomiciliation"; the first is the
        // Domiciliation group above, which uses ValidateDomiciliationHandler. Here the same name
        // is bound to ValidateDomiciliationRequestHandler and ValidateDomiciliationSubscriber, so
        // whether one or both run when that event is published depends on how Bus.subscribe treats
        // a repeated name, and the order of these two lines may matter.
        Bus.subscribe("validateDomiciliation",    ValidateDomiciliationRequestHandler(coreFunctionality)).subscribe(NextObserver(ValidateDomiciliationSubscriber))
        // The favorite tooltip and link registrations follow the same two-argument pattern. Each
        // receives the single service created at the start of the method.
        Bus.subscribe("createFavoriteTooltip",    CreateFavoriteTooltipHandler(coreFunctionality)).subscribe(NextObserver(CreateFavoriteTooltipSubscribedLogger))
        Bus.subscribe("getFavoriteTooltip",    GetFavoriteTooltipHandler(coreFunctionality)).subscribe(NextObserver(GetFavoriteTooltipSubscribedLogger))
        Bus.subscribe("generateLink",    GenerateLinkHandler(coreFunctionality)).subscribe(NextObserver(GenerateLinkSubscribedLogger))
        Bus.subscribe("saveLink",    SaveLinkHandler(coreFunctionality)).subscribe(NextObserver(SaveLinkSubscribedLogger))
        Bus.subscribe("getPaymentReminder",    GetPaymentReminderHandler(coreFunctionality)).subscribe(NextObserver(GetPaymentReminderSubscribedLogger))
        Bus.subscribe("updatePaymentReminder",    UpdatePaymentReminderHandler(coreFunctionality)).subscribe(NextObserver(UpdatePaymentReminderSubscribedLogger))
        // The last two payment reminder observers have no Logger suffix, unlike the two lines
        // above. They are still wrapped and subscribed identically.
        Bus.subscribe("togglePaymentReminder",    TogglePaymentReminderHandler(coreFunctionality)).subscribe(NextObserver(TogglePaymentReminderSubscribed))
        // The value returned by each final subscribe call is discarded throughout this method.
        // Callers are therefore left with nothing they could use to cancel these subscriptions.
        Bus.subscribe("deletePaymentReminder",    DeletePaymentReminderHandler(coreFunctionality)).subscribe(NextObserver(DeletePaymentReminderSubscribed))

    }
}
