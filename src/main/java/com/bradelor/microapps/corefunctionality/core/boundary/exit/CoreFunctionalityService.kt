/*
 * Declares the set of operations that any implementing class must supply, and every result comes
 * back wrapped in a Single. No method takes more than one argument. Most methods pair a request
 * type with a response type of the same stem; nine take no argument at all, and two accept a raw
 * String instead of a request object. The interface holds no state and no signature refers to
 * another method. Any order that multi-step flows need, such as the phone-number change steps or
 * the domiciliation calls, must therefore be kept by the caller.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.exit

import com.bradelor.microapps.corefunctionality.core.domain.AcceptCreditRequest
import com.bradelor.microapps.corefunctionality.core.domain.AcceptCreditResponse
import com.bradelor.microapps.corefunctionality.core.domain.AddAssociateProfileRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddAssociateProfileResponse
import com.bradelor.microapps.corefunctionality.core.domain.AddBankingRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddBankingResponse
import com.bradelor.microapps.corefunctionality.core.domain.AddEmailRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddEmailResponse
import com.bradelor.microapps.corefunctionality.core.domain.AddStepChangePhoneNumberRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddStepChangePhoneNumberResponse
import com.bradelor.microapps.corefunctionality.core.domain.AddStepCreateNIPRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddStepCreateNIPResponse
import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingAccessRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingAccessResponse
import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingDeviceRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingDeviceResponse
import com.bradelor.microapps.corefunctionality.core.domain.CalculateCommissionRequest
import com.bradelor.microapps.corefunctionality.core.domain.CalculateCommissionResponse
import com.bradelor.microapps.corefunctionality.core.domain.CancelFromMicroAppsRequest
import com.bradelor.microapps.corefunctionality.core.domain.CancelFromMicroAppsResponse
import com.bradelor.microapps.corefunctionality.core.domain.CardCustomerRequest
import com.bradelor.microapps.corefunctionality.core.domain.CardCustomerResponse
import com.bradelor.microapps.corefunctionality.core.domain.ChangePhoneNumberRequest
import com.bradelor.microapps.corefunctionality.core.domain.ChangePhoneNumberResponse
import com.bradelor.microapps.corefunctionality.core.domain.CheckBalanceRequest
import com.bradelor.microapps.corefunctionality.core.domain.CheckBalanceResponse
import com.bradelor.microapps.corefunctionality.core.domain.ControlRecoverNipRequest
import com.bradelor.microapps.corefunctionality.core.domain.ControlRecoverNipResponse
import com.bradelor.microapps.corefunctionality.core.domain.CreateCardRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreateCardResponse
import com.bradelor.microapps.corefunctionality.core.domain.CreateDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreateDomiciliationResponse
import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteServicesRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteServicesResponse
import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteTooltipRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteTooltipResponse
import com.bradelor.microapps.corefunctionality.core.domain.CreditHistoryDataRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreditHistoryDataResponse
import com.bradelor.microapps.corefunctionality.core.domain.CustomerProcessorRequest
import com.bradelor.microapps.corefunctionality.core.domain.CustomerProcessorResponse
import com.bradelor.microapps.corefunctionality.core.domain.DelAssociateProfileRequest
import com.bradelor.microapps.corefunctionality.core.domain.DelAssociateProfileResponse
import com.bradelor.microapps.corefunctionality.core.domain.DeleteCardRequest
import com.bradelor.microapps.corefunctionality.core.domain.DeleteCardResponse
import com.bradelor.microapps.corefunctionality.core.domain.DeleteDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.DeleteDomiciliationResponse
import com.bradelor.microapps.corefunctionality.core.domain.DeleteFavoriteServicesRequest
import com.bradelor.microapps.corefunctionality.core.domain.DeleteFavoriteServicesResponse
import com.bradelor.microapps.corefunctionality.core.domain.DeletePaymentReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.DeletePaymentReminderResponse
import com.bradelor.microapps.corefunctionality.core.domain.ExternalValidationRequest
import com.bradelor.microapps.corefunctionality.core.domain.ExternalValidationResponse
import com.bradelor.microapps.corefunctionality.core.domain.FundingCommissionsRequest
import com.bradelor.microapps.corefunctionality.core.domain.FundingCommissionsResponse
import com.bradelor.microapps.corefunctionality.core.domain.GenerateLinkRequest
import com.bradelor.microapps.corefunctionality.core.domain.GenerateLinkResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetAllDataRemoteConfigResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetAppSyncRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetAppSyncResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetAssociateProfileRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetAssociateProfileResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetBalancesRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetBalancesResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetBankingRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetBankingResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetBuildVersionDomiciliationResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetContactsRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetContactsResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetDictionaryVersionRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetDictionaryVersionResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetDomiciliationResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetEmployeeResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteServicesRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteServicesResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteTooltipRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteTooltipResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetHealthCheckDomiciliationResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetMovementRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetMovementResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetOperationsResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetPaymentReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetPaymentReminderResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetPeriodicityByServiceResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetPersonBySDNRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetPersonBySDNResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetPlansRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetPlansResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetQuestionsResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetReminderInfoRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetReminderInfoResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetSearsBalancesRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetSearsBalancesResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetStepChangePhoneNumberRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetStepChangePhoneNumberResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetTemplateTermsConditionsDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetTemplateTermsConditionsDomiciliationResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetTokenOauthResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetUserInfoLiteResponse
import com.bradelor.microapps.corefunctionality.core.domain.GetValidateDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetValidateDomiciliationResponse
import com.bradelor.microapps.corefunctionality.core.domain.HealthCheckRequest
import com.bradelor.microapps.corefunctionality.core.domain.HealthCheckResponse
import com.bradelor.microapps.corefunctionality.core.domain.IdentityValidationRequest
import com.bradelor.microapps.corefunctionality.core.domain.IdentityValidationResponse
import com.bradelor.microapps.corefunctionality.core.domain.IsEvaluationRequest
import com.bradelor.microapps.corefunctionality.core.domain.IsEvaluationResponse
import com.bradelor.microapps.corefunctionality.core.domain.MicroAppsCommissionsRequest
import com.bradelor.microapps.corefunctionality.core.domain.MicroAppsCommissionsResponse
import com.bradelor.microapps.corefunctionality.core.domain.RechargeRequest
import com.bradelor.microapps.corefunctionality.core.domain.RechargeResponse
import com.bradelor.microapps.corefunctionality.core.domain.RegisterCustomerRequest
import com.bradelor.microapps.corefunctionality.core.domain.RegisterCustomerResponse
import com.bradelor.microapps.corefunctionality.core.domain.RegisterLastTransactionRequest
import com.bradelor.microapps.corefunctionality.core.domain.RegisterLastTransactionResponse
import com.bradelor.microapps.corefunctionality.core.domain.SaveCustomerRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveCustomerResponse
import com.bradelor.microapps.corefunctionality.core.domain.SaveEvaluationRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveEvaluationResponse
import com.bradelor.microapps.corefunctionality.core.domain.SaveLinkRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveLinkResponse
import com.bradelor.microapps.corefunctionality.core.domain.SaveOnboardingDataRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveOnboardingDataResponse
import com.bradelor.microapps.corefunctionality.core.domain.SaveOnbordingRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveOnbordingResponse
import com.bradelor.microapps.corefunctionality.core.domain.SaveReminderSuscriptionRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveReminderSuscriptionResponse
import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsZaldedexRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsZaldedexResponse
import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsResponse
import com.bradelor.microapps.corefunctionality.core.domain.SearchCardRequest
import com.bradelor.microapps.corefunctionality.core.domain.SearchCardResponse
import com.bradelor.microapps.corefunctionality.core.domain.SendEmailRequest
import com.bradelor.microapps.corefunctionality.core.domain.SendEmailResponse
import com.bradelor.microapps.corefunctionality.core.domain.SendSmsRequest
import com.bradelor.microapps.corefunctionality.core.domain.SendSmsResponse
import com.bradelor.microapps.corefunctionality.core.domain.ServicePaymentCommissionsRequest
import com.bradelor.microapps.corefunctionality.core.domain.ServicePaymentCommissionsResponse
import com.bradelor.microapps.corefunctionality.core.domain.SetNotShowReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.SetNotShowReminderResponse
import com.bradelor.microapps.corefunctionality.core.domain.StoreLocationRequest
import com.bradelor.microapps.corefunctionality.core.domain.StoreLocationResponse
import com.bradelor.microapps.corefunctionality.core.domain.TogglePaymentReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.TogglePaymentReminderResponse
import com.bradelor.microapps.corefunctionality.core.domain.TransactionIdRequest
import com.bradelor.microapps.corefunctionality.core.domain.TransactionIdResponse
import com.bradelor.microapps.corefunctionality.core.domain.TransactionPortalRequest
import com.bradelor.microapps.corefunctionality.core.domain.TransactionPortalResponse
import com.bradelor.microapps.corefunctionality.core.domain.UpdateAlertRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdateAlertResponse
import com.bradelor.microapps.corefunctionality.core.domain.UpdateAssociateLocationRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdateAssociateLocationResponse
import com.bradelor.microapps.corefunctionality.core.domain.UpdateCardRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdateCardResponse
import com.bradelor.microapps.corefunctionality.core.domain.UpdateContactsResponse
import com.bradelor.microapps.corefunctionality.core.domain.UpdateDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdateDomiciliationResponse
import com.bradelor.microapps.corefunctionality.core.domain.UpdatePaymentReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdatePaymentReminderResponse
import com.bradelor.microapps.corefunctionality.core.domain.ValidateDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.ValidateDomiciliationResponse
import com.bradelor.microapps.corefunctionality.core.domain.ValidateLoginRequest
import com.bradelor.microapps.corefunctionality.core.domain.ValidateLoginResponse
import com.bradelor.microapps.corefunctionality.core.domain.VerifyChangePhoneNumberRequest
import com.bradelor.microapps.corefunctionality.core.domain.VerifyChangePhoneNumberResponse
import com.oblelio.rxcommon.observables.Single

/**
 * Callers depend only on these signatures, so an implementation or a test double can be swapped in
 * without touching them, but it must implement every method. No two methods share a response type,
 * so the type of a value emitted by a Single identifies the call that produced it.
 */
interface CoreFunctionalityService {

    /**
     * Takes a typed request and yields its paired response type; the signature places no limit on
     * when it may be called relative to the other validation calls such as identityValidation or
     * validateLogin.
     */
    fun externalValidation(externalValidationData: ExternalValidationRequest): Single<ExternalValidationResponse>

    /**
     * Pairs with getBanking below: the two use separate request and response types, so data
     * obtained from one cannot be passed to the other without an explicit conversion by the
     * caller.
     */
    fun addBanking(addBankingData: AddBankingRequest): Single<AddBankingResponse>

    fun getBanking(getBankingData: GetBankingRequest): Single<GetBankingResponse>

    /**
     * Card operations are spread across updateCard, searchCard, deleteCard, createCard and
     * cardCustomer, each with its own request type; none of them takes the response of another as
     * input, so chaining them is left to the caller.
     */
    fun updateCard(updateCardData: UpdateCardRequest): Single<UpdateCardResponse>

    /**
     * registerCustomer and saveCustomer further down accept different request types
     * (RegisterCustomerRequest versus SaveCustomerRequest), so a caller cannot use one in place of
     * the other.
     */
    fun registerCustomer(registerCustomerData: RegisterCustomerRequest): Single<RegisterCustomerResponse>

    /**
     * checkBalance, getBalances and getSearsBalances are three separate operations with unrelated
     * request and response types; choosing among them is the caller's decision, and the compiler
     * rejects passing the request of one to another.
     */
    fun checkBalance(checkBalanceData: CheckBalanceRequest): Single<CheckBalanceResponse>

    /**
     * This is the first of the domiciliation operations, which also include delete, validate,
     * create, getValidate, get, update, and the two argument-free health-check and build-version
     * calls further down; nothing here links their inputs or enforces any ordering between them.
     */
    fun getTemplateTermsConditionsDomiciliation(getTemplateTermsConditionsDomiciliationRequest: GetTemplateTermsConditionsDomiciliationRequest): Single<GetTemplateTermsConditionsDomiciliationResponse>

    /**
     * Favourite services have create, get and delete calls, while tooltips only have create and
     * get; each uses its own request type.
     */
    fun deleteFavoriteServices(deleteFavoriteServicesRequest: DeleteFavoriteServicesRequest):Single<DeleteFavoriteServicesResponse>

    fun deleteDomiciliation(deleteDomiciliationRequest: DeleteDomiciliationRequest):Single<DeleteDomiciliationResponse>

    /**
     * validateDomiciliation and getValidateDomiciliation take distinct request types and return
     * distinct response types, so they are not interchangeable even though their names differ by
     * only one word.
     */
    fun validateDomiciliation(validateDomiciliationRequest: ValidateDomiciliationRequest):Single<ValidateDomiciliationResponse>

    fun createDomiciliation(createDomiciliationRequest: CreateDomiciliationRequest):Single<CreateDomiciliationResponse>

    fun getValidateDomiciliation(getValidateDomiciliationRequest: GetValidateDomiciliationRequest):Single<GetValidateDomiciliationResponse>

    fun getDomiciliation(getDomiciliationRequest: GetDomiciliationRequest):Single<GetDomiciliationResponse>

    fun updateDomiciliation(updateDomiciliationRequest: UpdateDomiciliationRequest):Single<UpdateDomiciliationResponse>

    fun getFavoriteTooltip(getFavoriteTooltipRequest: GetFavoriteTooltipRequest):Single<GetFavoriteTooltipResponse>

    /**
     * generateLink and saveLink further down use unrelated request types; passing a generated link
     * to saveLink means copying fields by hand from GenerateLinkResponse into a SaveLinkRequest.
     */
    fun generateLink(generateLinkRequest: GenerateLinkRequest):Single<GenerateLinkResponse>

    fun createFavoriteServices(createFavoriteServicesRequest: CreateFavoriteServicesRequest):Single<CreateFavoriteServicesResponse>

    fun createFavoriteTooltip(createFavoriteTooltipRequest:CreateFavoriteTooltipRequest): Single<CreateFavoriteTooltipResponse>

    fun getFavoriteServices(getFavoriteServicesRequest:GetFavoriteServicesRequest):Single<GetFavoriteServicesResponse>

    fun searchCard(searchCardData: SearchCardRequest): Single<SearchCardResponse>

    /**
     * saveOnbording and saveOnboardingData near the end are separate methods with separate request
     * types; the spelling of each name must be matched exactly by callers and by implementers.
     */
    fun saveOnbording(saveOnbordingData: SaveOnbordingRequest): Single<SaveOnbordingResponse>

    fun deleteCard(deleteCardData: DeleteCardRequest): Single<DeleteCardResponse>

    fun recharge(rechargeData: RechargeRequest): Single<RechargeResponse>

    /**
     * addTrakingAccess and addTrakingDevice each take their own request type; the names are
     * spelled as declared and overrides must match them.
     */
    fun addTrakingAccess(addTrakingAccessData: AddTrakingAccessRequest): Single<AddTrakingAccessResponse>

    /**
     * With no parameter, this call receives nothing from the caller, so any context it depends on
     * must come from the implementation itself.
     */
    fun getQuestions(): Single<GetQuestionsResponse>

    /**
     * Unlike its neighbours, this method takes a plain String and returns a Single of String, so
     * the compiler checks neither the shape of the input nor the result. The caller must build the
     * jsonValue text in whatever form the implementation parses, and must parse the returned text
     * itself.
     */
    fun generarQR(jsonValue: String): Single<String>

    fun createCard(createCardData: CreateCardRequest): Single<CreateCardResponse>

    /**
     * The parameter is simply named data; its type, CustomerProcessorRequest, is the only thing
     * that ties the argument to this operation.
     */
    fun customerProcessor(data: CustomerProcessorRequest): Single<CustomerProcessorResponse>

    /**
     * healthCheck takes a request object, whereas getHealthCheckDomiciliation declared later takes
     * none; the two return different response types.
     */
    fun healthCheck(healthCheckRequest: HealthCheckRequest): Single<HealthCheckResponse>

    /**
     * getUserInfoLite, getEmployee, getTokenOauth and getOperations take no argument, so each
     * one's result cannot vary with anything the caller passes through this interface.
     */
    fun getUserInfoLite(): Single<GetUserInfoLiteResponse>

    fun saveCustomer(saveCustomerData: SaveCustomerRequest): Single<SaveCustomerResponse>

    fun getBalances(getBalancesDataRequestChild: GetBalancesRequest): Single<GetBalancesResponse>

    fun getSearsBalances(getSearsBalancesData: GetSearsBalancesRequest): Single<GetSearsBalancesResponse>

    fun getEmployee(): Single<GetEmployeeResponse>

    /**
     * The caller supplies a GetDictionaryVersionRequest and receives the version information in a
     * dedicated response type, which is separate from the remote-config data returned by
     * getAllDataRemoteConfig.
     */
    fun getDictionaryVersion(getDictionaryVersionData: GetDictionaryVersionRequest): Single<GetDictionaryVersionResponse>

    /**
     * isEvaluation and saveEvaluation use separate request types, so a value read through one must
     * be converted by the caller before it can be written through the other.
     */
    fun isEvaluation(data: IsEvaluationRequest): Single<IsEvaluationResponse>

    /**
     * sendSms and sendEmail are independent calls, and addEmail further down is a third operation
     * with its own request type, distinct from sendEmail.
     */
    fun sendSms(sendSmsData: SendSmsRequest): Single<SendSmsResponse>

    fun sendEmail(sendEmailData: SendEmailRequest): Single<SendEmailResponse>

    /**
     * The request and response types carry a Data infix (CreditHistoryDataRequest and
     * CreditHistoryDataResponse) that does not appear in the method name.
     */
    fun getCreditHistory(creditHistoryDataRequestChild: CreditHistoryDataRequest): Single<CreditHistoryDataResponse>

    fun getTransactionId(data: TransactionIdRequest): Single<TransactionIdResponse>

    /**
     * The contacts lookup takes a typed GetContactsRequest, while its counterpart
     * updateContactsByClaroId takes a raw String, so only the lookup's input is checked by the
     * compiler.
     */
    fun getContactsByClaroId(calculateCommissionData: GetContactsRequest): Single<GetContactsResponse>

    /**
     * calculateCommission is separate from the three getRules commission calls at the funding,
     * service-payment and micro-apps entries, each of which has its own request and response
     * types.
     */
    fun calculateCommission(calculateCommissionData: CalculateCommissionRequest): Single<CalculateCommissionResponse>

    /**
     * The only input is a String named contacstInfoRequest; there is no request type, so its
     * format is enforced nowhere in this signature, while the result is still typed as
     * UpdateContactsResponse.
     */
    fun updateContactsByClaroId(contacstInfoRequest: String): Single<UpdateContactsResponse>

    /**
     * saveTerms and saveTermsZaldedex accept different request types, and a caller has to choose
     * the matching one explicitly.
     */
    fun saveTerms(saveTermsData: SaveTermsRequest): Single<SaveTermsResponse>

    fun saveTermsZaldedex(saveTermsZaldedexData: SaveTermsZaldedexRequest): Single<SaveTermsZaldedexResponse>

    /**
     * controlRecoverNip and addStepCreateNIP are unrelated in their signatures, so any order
     * between recovering and creating a NIP is kept outside this interface.
     */
    fun controlRecoverNip(data: ControlRecoverNipRequest): Single<ControlRecoverNipResponse>

    fun addTrakingDevice(addTrakingDeviceData: AddTrakingDeviceRequest): Single<AddTrakingDeviceResponse>

    fun addEmail(data: AddEmailRequest): Single<AddEmailResponse>

    /**
     * acceptCredit takes its own request type and shares no type with getCreditHistory or the
     * other credit-related calls.
     */
    fun acceptCredit(acceptCreditData: AcceptCreditRequest): Single<AcceptCreditResponse>

    fun identityValidation(data: IdentityValidationRequest): Single<IdentityValidationResponse>

    fun cardCustomer(data: CardCustomerRequest): Single<CardCustomerResponse>

    /**
     * Takes no argument; any token value obtained here reaches other calls only if the caller or
     * the implementation carries it over, because no method signature accepts a
     * GetTokenOauthResponse.
     */
    fun getTokenOauth(): Single<GetTokenOauthResponse>

    /**
     * Reminder operations are spread across getReminderInfo, getPaymentReminder,
     * saveReminderSuscription, setNotShowReminderAlert, and the update, delete and toggle
     * payment-reminder calls; each of them takes a distinct request type.
     */
    fun getReminderInfo(getReminderInfoRequest: GetReminderInfoRequest): Single<GetReminderInfoResponse>

    fun getPaymentReminder(getPaymentReminderRequest: GetPaymentReminderRequest): Single<GetPaymentReminderResponse>

    /**
     * The caller passes a GetAppSyncRequest and gets back a GetAppSyncResponse.
     */
    fun getAppSync(data: GetAppSyncRequest): Single<GetAppSyncResponse>

    /**
     * The three getRules methods differ only in their request and response types, so the caller
     * selects the rule set by choosing the method, not by passing a flag.
     */
    fun getRulesFundingCommission(data: FundingCommissionsRequest): Single<FundingCommissionsResponse>

    fun getRulesServicePaymentCommission(data: ServicePaymentCommissionsRequest): Single<ServicePaymentCommissionsResponse>

    fun getRulesMicroAppsCommission(data: MicroAppsCommissionsRequest): Single<MicroAppsCommissionsResponse>

    /**
     * The associate profile has get, add and delete calls plus a separate updateAssociateLocation;
     * storeLocation further down is another distinct location call with its own types.
     */
    fun getAssociateProfile(getAssociateProfileData: GetAssociateProfileRequest): Single<GetAssociateProfileResponse>

    fun addAssociateProfile(addAssociateProfileData: AddAssociateProfileRequest): Single<AddAssociateProfileResponse>

    fun delAssociateProfile(delAssociateProfileData: DelAssociateProfileRequest): Single<DelAssociateProfileResponse>

    fun updateAssociateLocation(data: UpdateAssociateLocationRequest): Single<UpdateAssociateLocationResponse>

    /**
     * The caller passes a GetMovementRequest; transactionsPortal later is a separate call with
     * TransactionPortal types.
     */
    fun getMovement(data: GetMovementRequest): Single<GetMovementResponse>

    fun storeLocation(data: StoreLocationRequest): Single<StoreLocationResponse>

    /**
     * Phone-number change is split into verify, change, getStep and addStep calls. No signature
     * passes the result of one step into the next, so callers must carry any state between the
     * steps themselves.
     */
    fun verifyChangePhoneNumber(data: VerifyChangePhoneNumberRequest): Single<VerifyChangePhoneNumberResponse>

    fun changePhoneNumber(data: ChangePhoneNumberRequest): Single<ChangePhoneNumberResponse>

    fun getStepChangePhoneNumber(data: GetStepChangePhoneNumberRequest): Single<GetStepChangePhoneNumberResponse>

    fun addStepChangePhoneNumber(data: AddStepChangePhoneNumberRequest): Single<AddStepChangePhoneNumberResponse>

    /**
     * Unlike the argument-free getOperations declared next, getPlans takes a request object.
     */
    fun getPlans(data: GetPlansRequest): Single<GetPlansResponse>

    fun getOperations(): Single<GetOperationsResponse>

    fun addStepCreateNIP(data: AddStepCreateNIPRequest): Single<AddStepCreateNIPResponse>

    /**
     * The two domiciliation calls here take no argument, while the other domiciliation operations
     * all require a request object.
     */
    fun getHealthCheckDomiciliation():Single<GetHealthCheckDomiciliationResponse>

    fun getBuildVersionDomiciliation():Single<GetBuildVersionDomiciliationResponse>

    /**
     * getAllDataRemoteConfig and getPeriodicityByService take no input, so whatever they return
     * cannot vary with any value the caller passes in.
     */
    fun getAllDataRemoteConfig(): Single<GetAllDataRemoteConfigResponse>

    fun getPeriodicityByService(): Single<GetPeriodicityByServiceResponse>

    /**
     * The caller must provide a CancelFromMicroAppsRequest; there is no overload without an
     * argument.
     */
    fun cancelFromMicroApps(data: CancelFromMicroAppsRequest): Single<CancelFromMicroAppsResponse>

    /**
     * registerLastTransaction and getTransactionId use separate request types, so an identifier
     * taken from TransactionIdResponse must be copied by the caller into a
     * RegisterLastTransactionRequest.
     */
    fun registerLastTransaction(data: RegisterLastTransactionRequest): Single<RegisterLastTransactionResponse>

    /**
     * The caller supplies a GetPersonBySDNRequest and receives the matching response type; no
     * other method consumes that response.
     */
    fun getPersonBySDN(data: GetPersonBySDNRequest): Single<GetPersonBySDNResponse>

    fun transactionsPortal(data: TransactionPortalRequest): Single<TransactionPortalResponse>

    /**
     * updateAlert takes its own UpdateAlertRequest and shares no types with the reminder calls
     * around it.
     */
    fun updateAlert(updateAlertRequest: UpdateAlertRequest):Single<UpdateAlertResponse>

    fun saveReminderSuscription(saveReminderSuscriptionRequest:SaveReminderSuscriptionRequest):Single<SaveReminderSuscriptionResponse>

    fun saveLink(saveLinkRequest: SaveLinkRequest):Single<SaveLinkResponse>

    /**
     * The method name ends in Alert, but the request and response types are named
     * SetNotShowReminder, so the types have to be searched by that stem.
     */
    fun setNotShowReminderAlert(eetNotShowReminderRequest: SetNotShowReminderRequest):Single<SetNotShowReminderResponse>

    fun updatePaymentReminder(updatePaymentReminderRequest:UpdatePaymentReminderRequest):Single<UpdatePaymentReminderResponse>

    fun deletePaymentReminder(deletePaymentReminderRequest: DeletePaymentReminderRequest):Single<DeletePaymentReminderResponse>

    /**
     * Toggle, update and delete each require their own request type, so a caller cannot reuse one
     * request object across the three calls.
     */
    fun togglePaymentReminder(togglePaymentReminderRequest:TogglePaymentReminderRequest):Single<TogglePaymentReminderResponse>

    fun saveEvaluation(data: SaveEvaluationRequest):Single<SaveEvaluationResponse>

    fun saveOnboardingData(saveOnboardingDataRequest: SaveOnboardingDataRequest):Single<SaveOnboardingDataResponse>

    /**
     * The last of the login-related calls; the caller passes a ValidateLoginRequest and receives a
     * ValidateLoginResponse, with no link in the signature to getTokenOauth or identityValidation.
     */
    fun validateLogin(data: ValidateLoginRequest): Single<ValidateLoginResponse>

}
