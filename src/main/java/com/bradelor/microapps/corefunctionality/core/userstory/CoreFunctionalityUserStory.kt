/*
 * Implements the CoreFunctionalityService exit boundary by handing each operation to an injected
 * entry-boundary service and returning that service's answer as a Single. Most operations first
 * ask busService.getToken() for a value. They flatMap that emission into the target service call,
 * usually passing it as the second argument, and convert the chain back with toSingle. A smaller
 * group skips the token step and returns the target service's Single directly, and generarQR
 * instead feeds the apiClientService QR result through GenerarQrMapper. The class keeps only val
 * fields, and getToken is called again on every token-gated operation. Any reuse of tokens between
 * calls would have to happen inside busService.
 */
package com.bradelor.microapps.corefunctionality.core.userstory

import com.bradelor.microapps.corefunctionality.core.boundary.enter.AcceptCreditService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddAssociateProfileService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddBankingService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddEmailService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddStepChangePhoneNumberService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddStepCreateNIPService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddTrakingAccessService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddTrakingDeviceService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.ApiClientService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.BusService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.CalculateCommissionService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.CancelFromMicroAppsService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.CardCustomerService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.ChangePhoneNumberService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.CheckBalanceService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.ControlRecoverNipService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.CreateCardService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.CreateDomiciliationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.CreateFavoriteServices
import com.bradelor.microapps.corefunctionality.core.boundary.enter.CreateFavoriteTooltipService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.CreditHistoryService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.CustomerProcessorService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.DelAssociateProfileService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.DeleteCardService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.DeleteDomiciliationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.DeleteFavoriteServices
import com.bradelor.microapps.corefunctionality.core.boundary.enter.DeletePaymentReminderService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.EmployeeService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.FundingCommissionsService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GenerateLinkService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetAllDataRemoteConfigService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetAppSyncService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetAssociateProfileService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetBalancesService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetBankingService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetBuildVersionDomiciliationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetContactsService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetDictionaryVersionService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetDomiciliationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetFavoriteServices
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetFavoriteTooltipService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetHealthCheckDomiciliationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetMovementService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetPaymentReminderServices
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetPeriodicityByServiceService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetPersonBySDNService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetPlansService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetQuestionsService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetReminderInfoService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetSearsBalancesService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetStepChangePhoneNumberService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetTemplateTermsConditionsDomiciliationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetTokenOauthService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetTransactionIdService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetUserInfoLiteService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetValidateDomiciliationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.HealthCheckService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.IdentityValidationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.IsEvaluationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.MicroAppsCommissionsService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.OperationsService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.RechargeService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.RegisterCustomerService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.RegisterLastTransactionService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveCustomerService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveEvaluationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveLinkService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveOnboardingDataService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveOnbordingService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveReminderSuscriptionService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveTermsZaldedexService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.SaveTermsService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.SearchCardService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.SendEmailService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.SendSmsService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.ServicePaymentCommissionsService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.SetNotShowReminderService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.StoreLocationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.TogglePaymentReminderServices
import com.bradelor.microapps.corefunctionality.core.boundary.enter.TransactionPortalService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.UpdateAlertService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.UpdateAssociateLocationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.UpdateCardService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.UpdateContactsService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.UpdateDomiciliationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.UpdatePaymentReminderServices
import com.bradelor.microapps.corefunctionality.core.boundary.enter.ValidateDomiciliationService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.ValidateLoginService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.ValidateService
import com.bradelor.microapps.corefunctionality.core.boundary.enter.VerifyChangePhoneNumberService
import com.bradelor.microapps.corefunctionality.core.boundary.exit.CoreFunctionalityService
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
 * Receives every collaborator through the constructor: one entry-boundary service per operation,
 * plus apiClientService, validateService and busService, which most operations share as their
 * token source. Most collaborators are private vals. employeeService and operationsService are
 * plain parameters copied into fields below. getPeriodicityByService and the domiciliation
 * services are public vals, so code holding this object can reach them directly. To add an
 * operation, add its service here and override the matching CoreFunctionalityService method. Then
 * decide whether it goes through busService.getToken like most of its neighbours or returns the
 * service's Single directly.
 */
class CoreFunctionalityUserStory(

        private val apiClientService: ApiClientService,
        private val validateService: ValidateService,
        private val rechargeService: RechargeService,
        private val busService: BusService,
        private val checkBalanceService: CheckBalanceService,
        private val sendSmsService: SendSmsService,
        private val sendEmailService: SendEmailService,
        private val healthCheckService: HealthCheckService,
        private val addBankingService: AddBankingService,
        private val getBankingService: GetBankingService,
        private val addAssociateProfileService: AddAssociateProfileService,
        private val getAssociateProfileService: GetAssociateProfileService,
        private val delAssociateProfileService: DelAssociateProfileService,
        private val addTrakingAccessService: AddTrakingAccessService,
        private val addTrakingDeviceService: AddTrakingDeviceService,
        private val createCardService: CreateCardService,
        private val updateCardService: UpdateCardService,
        private val searchCardService: SearchCardService,
        private val deleteCardService: DeleteCardService,
        private val fundingCommissionsService: FundingCommissionsService,
        private val microAppsCommissionsService: MicroAppsCommissionsService,
        private val servicePaymentCommissionsService: ServicePaymentCommissionsService,
        employeeService: EmployeeService,
        operationsService: OperationsService,
        private val getAppSyncService: GetAppSyncService,
        private val storeLocationService: StoreLocationService,
        private val changePhoneNumberService: ChangePhoneNumberService,
        private val addStepChangePhoneNumberService: AddStepChangePhoneNumberService,
        private val getStepChangePhoneNumberService: GetStepChangePhoneNumberService,
        private val getPlansService: GetPlansService,
        private val getQuestionsService: GetQuestionsService,
        private val identityValidationService: IdentityValidationService,
        private val getPersonBySDNService: GetPersonBySDNService,
        private val addEmailService: AddEmailService,
        private val controlRecoverNipService: ControlRecoverNipService,
        private val getUserInfoLiteService: GetUserInfoLiteService,
        private val saveEvaluationService: SaveEvaluationService,
        private val isEvaluationService: IsEvaluationService,
        private val updateAssociateLocationService: UpdateAssociateLocationService,
        private val transactionPortalService: TransactionPortalService,
        private val getTransactionIdService: GetTransactionIdService,
        private val registerLastTransactionService: RegisterLastTransactionService,
        private val verifyChangePhoneNumberService: VerifyChangePhoneNumberService,
        private val validateLoginService: ValidateLoginService,
        private val addStepCreateNIPService: AddStepCreateNIPService,
        private val cancelFromMicroAppsService: CancelFromMicroAppsService,
        private val getDictionaryVersionService: GetDictionaryVersionService,
        private val calculateCommissionService: CalculateCommissionService,
        private val getContactsService: GetContactsService,
        private val updateContactsService: UpdateContactsService,
        private val getSearsBalancesService: GetSearsBalancesService,
        private val getAllDataRemoteConfigService: GetAllDataRemoteConfigService,
        private val saveOnboardingDataService: SaveOnboardingDataService,
        private val acceptCreditService: AcceptCreditService,
        private val creditHistoryService: CreditHistoryService,
        private val getBalancesService: GetBalancesService,
        private val saveReminderSuscriptionService: SaveReminderSuscriptionService,
        private val getReminderInfoService: GetReminderInfoService,
        private val setNotShowReminderService: SetNotShowReminderService,
        private val cardCustomerService: CardCustomerService,
        private val customerProcessorService: CustomerProcessorService,
        private val getMovementService: GetMovementService,
        private val getTokenOauthService: GetTokenOauthService,
        private val saveTermsZaldedexService: SaveTermsZaldedexService,
        private val saveOnbordingService: SaveOnbordingService,
        private val saveCustomerService: SaveCustomerService,
        private val saveTermsService: SaveTermsService,
        private val registerCustomerService: RegisterCustomerService,
        private val getFavoriteServices: GetFavoriteServices,
        private val deleteFavoriteServices: DeleteFavoriteServices,
        private val createFavoriteServices: CreateFavoriteServices,
        val getPeriodicityByService: GetPeriodicityByServiceService,
        val getDomiciliationService: GetDomiciliationService,
        val createDomiciliationService: CreateDomiciliationService,
        val updateDomiciliationService: UpdateDomiciliationService,
        val deleteDomiciliationService: DeleteDomiciliationService,
        val getValidateDomiciliationService: GetValidateDomiciliationService,
        val getTemplateTermsConditionsDomiciliationService: GetTemplateTermsConditionsDomiciliationService,
        val getHealthCheckDomiciliationService: GetHealthCheckDomiciliationService,
        val getBuildVersionDomiciliationService: GetBuildVersionDomiciliationService,
        private val updateAlertService: UpdateAlertService,
        private val validateDomiciliationService: ValidateDomiciliationService,
        private val createFavoriteTooltipService: CreateFavoriteTooltipService,
        private val getFavoriteTooltipService: GetFavoriteTooltipService,
        private val generateLinkService: GenerateLinkService,
        private val saveLinkService: SaveLinkService,
        private val getPaymentReminderService: GetPaymentReminderServices,
        private val updatePaymentReminderServices: UpdatePaymentReminderServices,
        private val togglePaymentReminderServices: TogglePaymentReminderServices,
        private val deletePaymentReminderService: DeletePaymentReminderService

) : CoreFunctionalityService {
    // Holds the employeeService constructor argument under a slightly different name. getEmployee
    // calls through this field, not through the parameter, so a rename on either side must keep
    // the two in step.
    private val employeesService: EmployeeService = employeeService
    // Same pattern for operationsService: the value is stored as operationService and read only by
    // getOperations.
    private val operationService: OperationsService = operationsService

    // Builds a QR result with no token step. apiClientService.getQR receives the JSON string
    // exactly as given. Its emission is flatMapped through a new GenerarQrMapper, created on each
    // call, and toSingle turns the chain into the Single<String> the boundary promises. Nothing
    // here checks or reshapes jsonValue, so its format is whatever getQR expects.
    override fun generarQR(jsonValue: String): Single<String> {
        return apiClientService.getQR(jsonValue).flatMap(GenerarQrMapper()).toSingle()
    }

    // Delegates straight to validateService without the busService token step. The returned Single
    // is the validator's own, so its value or error reaches the caller untouched and no token
    // request happens first.
    override fun externalValidation(externalValidationData: ExternalValidationRequest): Single<ExternalValidationResponse> {
        return validateService.externalValidation(externalValidationData)
    }

    // Shows the chain most methods below follow. busService.getToken() is requested first, and the
    // flatMap lambda runs only after it emits. The emitted value, referenced as it, becomes the
    // second argument of rechargeService.recharge. If getToken signals an error, the lambda is not
    // run and the error travels down the chain, so recharge is never reached. toSingle converts
    // the flatMapped result into the Single the interface requires.
    override fun recharge(rechargeData: RechargeRequest): Single<RechargeResponse> {
        return busService.getToken().flatMap {
            rechargeService.recharge(rechargeData,it)
        }.toSingle()
    }

    // Uses the same token-then-call chain as recharge. The request and the emitted token go to
    // checkBalanceService.checkBalance, and that service's response becomes the Single's value.
    override fun checkBalance(checkBalanceData: CheckBalanceRequest): Single<CheckBalanceResponse> {
        return busService.getToken().flatMap {
            checkBalanceService.checkBalance(checkBalanceData,it)
        }.toSingle()
    }

    // getToken still runs before sendSmsService.sendSms, so the SMS call waits for a token
    // emission and does not start if getToken fails. sendSms receives only the request object, so
    // the token step decides when and whether the call runs but supplies no argument.
    override fun sendSms(sendSmsData: SendSmsRequest): Single<SendSmsResponse> {
        return busService.getToken().flatMap {
            sendSmsService.sendSms(sendSmsData )
        }.toSingle()
    }

    // Same shape as sendSms: sendEmailService.sendEmail receives just the request and starts only
    // after getToken has emitted.
    override fun sendEmail(sendEmailData: SendEmailRequest): Single<SendEmailResponse> {
        return busService.getToken().flatMap {
            sendEmailService.sendEmail(sendEmailData )
        }.toSingle()
    }

    // Even the health check is gated on a token. healthCheckService.healthCheck receives the
    // request and the emitted token, so a failing token source makes this check fail as well,
    // before healthCheckService is ever called.
    override fun healthCheck(healthCheckRequest: HealthCheckRequest): Single<HealthCheckResponse> {
        return busService.getToken().flatMap {
            healthCheckService.healthCheck(healthCheckRequest,it )
        }.toSingle()
    }

    // Passes the banking data and the emitted token to addBankingService.addBanking. The resulting
    // Single carries whatever that service produces.
    override fun addBanking(addBankingData: AddBankingRequest): Single<AddBankingResponse> {
        return busService.getToken().flatMap {
            addBankingService.addBanking(addBankingData,it )
        }.toSingle()
    }

    // Read counterpart of addBanking, using the same token chain with getBankingService.getBanking
    // and the caller's request.
    override fun getBanking(getBankingData: GetBankingRequest): Single<GetBankingResponse> {
        return busService.getToken().flatMap {
            getBankingService.getBanking(getBankingData,it )
        }.toSingle()
    }

    // Create call in the associate-profile group. addAssociateProfileService.addAssociateProfile
    // receives the profile request first and the token second, once getToken emits.
    override fun addAssociateProfile(addAssociateProfileData: AddAssociateProfileRequest): Single<AddAssociateProfileResponse> {
        return busService.getToken().flatMap {
            addAssociateProfileService.addAssociateProfile(addAssociateProfileData,it )
        }.toSingle()
    }

    // getAssociateProfileService.getAssociateProfile is invoked with the lookup request and the
    // token, and only after getToken has produced a value.
    override fun getAssociateProfile(getAssociateProfileData: GetAssociateProfileRequest): Single<GetAssociateProfileResponse> {
        return busService.getToken().flatMap {
            getAssociateProfileService.getAssociateProfile(getAssociateProfileData,it )
        }.toSingle()
    }

    // Removal call of the associate-profile trio. Like its add and get siblings, it asks
    // busService for a token before calling delAssociateProfileService.delAssociateProfile with
    // the request and that token.
    override fun delAssociateProfile(delAssociateProfileData: DelAssociateProfileRequest): Single<DelAssociateProfileResponse> {
        return busService.getToken().flatMap {
            delAssociateProfileService.delAssociateProfile(delAssociateProfileData,it )
        }.toSingle()
    }

    // addTrakingAccessService.addTrakingAccess receives the access request together with the
    // emitted token. Its response passes through toSingle unchanged.
    override fun addTrakingAccess(addTrakingAccessData: AddTrakingAccessRequest): Single<AddTrakingAccessResponse> {
        return busService.getToken().flatMap {
            addTrakingAccessService.addTrakingAccess(addTrakingAccessData,it )
        }.toSingle()
    }

    // Routes the device request to addTrakingDeviceService.addTrakingAccessPush, not to a method
    // named after the interface operation. Search for addTrakingAccessPush when tracing this call.
    // The request and the emitted token are passed in that order.
    override fun addTrakingDevice(addTrakingDeviceData: AddTrakingDeviceRequest): Single<AddTrakingDeviceResponse> {
        return busService.getToken().flatMap {
            addTrakingDeviceService.addTrakingAccessPush(addTrakingDeviceData,it )
        }.toSingle()
    }

    // First of four card operations with one shape. The request plus the emitted token go to
    // createCardService.createCard, and toSingle wraps the outcome.
    override fun createCard(createCardData: CreateCardRequest): Single<CreateCardResponse> {
        return busService.getToken().flatMap {
            createCardService.createCard(createCardData,it )
        }.toSingle()
    }

    // Card update: updateCardService.updateCard is called with the update request and the token
    // once getToken emits.
    override fun updateCard(updateCardData: UpdateCardRequest): Single<UpdateCardResponse> {
        return busService.getToken().flatMap {
            updateCardService.updateCard(updateCardData,it)
        }.toSingle()
    }

    // Card search: searchCardService.searchCard gets the search request and the token. A getToken
    // error ends the chain before any search happens.
    override fun searchCard(searchCardData: SearchCardRequest): Single<SearchCardResponse> {
        return busService.getToken().flatMap {
            searchCardService.searchCard(searchCardData,it )
        }.toSingle()
    }

    // Card deletion: deleteCardService.deleteCard receives the request and token, with the same
    // gating on getToken as the other card calls.
    override fun deleteCard(deleteCardData: DeleteCardRequest): Single<DeleteCardResponse> {
        return busService.getToken().flatMap {
            deleteCardService.deleteCard(deleteCardData,it )
        }.toSingle()
    }

    // Fetches funding commission rules from fundingCommissionsService with the request and token.
    // The interface method and the service method share the getRulesFundingCommission name.
    override fun getRulesFundingCommission(data: FundingCommissionsRequest): Single<FundingCommissionsResponse> {
        return busService.getToken().flatMap {
            fundingCommissionsService.getRulesFundingCommission(data,it )
        }.toSingle()
    }

    // The interface method getRulesServicePaymentCommission calls
    // getRulesServicesPaymentCommission, with Services in the plural, on
    // servicePaymentCommissionsService. Keep both spellings in mind when renaming or searching.
    // The request and token are passed in the usual order.
    override fun getRulesServicePaymentCommission(data: ServicePaymentCommissionsRequest): Single<ServicePaymentCommissionsResponse> {
        return busService.getToken().flatMap {
            servicePaymentCommissionsService.getRulesServicesPaymentCommission(data,it )
        }.toSingle()
    }

    // Fetches rules from microAppsCommissionsService.getRulesMicroAppsCommission, passing the
    // request and the emitted token.
    override fun getRulesMicroAppsCommission(data: MicroAppsCommissionsRequest): Single<MicroAppsCommissionsResponse> {
        return busService.getToken().flatMap {
            microAppsCommissionsService.getRulesMicroAppsCommission(data,it )
        }.toSingle()
    }

    // Reads operations through the operationService field. getOperations takes no arguments, so
    // the token step only decides when, and whether, the call happens. An error from getToken ends
    // the chain before operations are requested.
    override fun getOperations(): Single<GetOperationsResponse> {
        return busService.getToken().flatMap {
            operationService.getOperations( )
        }.toSingle()
    }

    // Works like getOperations. employeesService.getEmployee takes no arguments and runs only
    // after getToken emits, so the employee lookup depends on the token source being available.
    override fun getEmployee(): Single<GetEmployeeResponse> {
        return busService.getToken().flatMap {
            employeesService.getEmployee( )
        }.toSingle()
    }

    // getAppSyncService.getAppSync receives the sync request and the emitted token. Its response
    // becomes this Single's value.
    override fun getAppSync(data: GetAppSyncRequest): Single<GetAppSyncResponse> {
        return busService.getToken().flatMap {
            getAppSyncService.getAppSync(data,it )
        }.toSingle()
    }

    // storeLocationService.storeLocation gets the location request and the token after getToken
    // emits.
    override fun storeLocation(data: StoreLocationRequest): Single<StoreLocationResponse> {
        return busService.getToken().flatMap {
            storeLocationService.storeLocation(data,it )
        }.toSingle()
    }

    // Begins the phone-number change group. changePhoneNumberService.changePhoneNumber gets the
    // request and the token. verifyChangePhoneNumber further down is the one member of this group
    // that skips the token step.
    override fun changePhoneNumber(data: ChangePhoneNumberRequest): Single<ChangePhoneNumberResponse> {
        return busService.getToken().flatMap {
            changePhoneNumberService.changePhoneNumber(data,it )
        }.toSingle()
    }

    // Records a step of the phone-number change through addStepChangePhoneNumberService, passing
    // the request and the token.
    override fun addStepChangePhoneNumber(data: AddStepChangePhoneNumberRequest): Single<AddStepChangePhoneNumberResponse> {
        return busService.getToken().flatMap {
            addStepChangePhoneNumberService.addStepChangePhoneNumber(data,it)
        }.toSingle()
    }

    // Reads step data back through getStepChangePhoneNumberService.getStepChangePhoneNumber, with
    // the request and the emitted token.
    override fun getStepChangePhoneNumber(data: GetStepChangePhoneNumberRequest): Single<GetStepChangePhoneNumberResponse> {
        return busService.getToken().flatMap {
            getStepChangePhoneNumberService.getStepChangePhoneNumber(data,it)
        }.toSingle()
    }

    // getPlansService.getPlans receives the plans request and the token, in that order.
    override fun getPlans(data: GetPlansRequest): Single<GetPlansResponse> {
        return busService.getToken().flatMap {
            getPlansService.getPlans(data,it )
        }.toSingle()
    }

    // This operation has no request object. The emitted token is the only argument given to
    // getQuestionsService.getQuestions.
    override fun getQuestions(): Single<GetQuestionsResponse> {
        return busService.getToken().flatMap {
            getQuestionsService.getQuestions(it)
        }.toSingle()
    }

    // getMovementService.getMovement gets the movement request and token once getToken emits.
    override fun getMovement(data: GetMovementRequest): Single<GetMovementResponse> {
        return busService.getToken().flatMap {
            getMovementService.getMovement(data,it)
        }.toSingle()
    }
    // Written as a one-line chain, but it behaves like the multi-line versions above: the request
    // and the token go into identityValidationService.identityValidation.
    override fun identityValidation(data: IdentityValidationRequest): Single<IdentityValidationResponse> {
        return busService.getToken().flatMap {identityValidationService.identityValidation(data,it )}.toSingle()
    }

    // getPersonBySDNService.getPersonBySDN is called with the lookup request and the emitted
    // token, gated on getToken like its neighbours.
    override fun getPersonBySDN(data: GetPersonBySDNRequest): Single<GetPersonBySDNResponse> {
        return busService.getToken().flatMap { getPersonBySDNService.getPersonBySDN(data,it) }.toSingle()
    }

    // addEmailService.addEmail receives the email request together with the token.
    override fun addEmail(data: AddEmailRequest): Single<AddEmailResponse> {
        return busService.getToken().flatMap { addEmailService.addEmail(data,it) }.toSingle()
    }

    // controlRecoverNipService.controlRecoverNip gets the request and token. A getToken failure
    // stops the call before it starts.
    override fun controlRecoverNip(data: ControlRecoverNipRequest): Single<ControlRecoverNipResponse> {
        return busService.getToken().flatMap { controlRecoverNipService.controlRecoverNip(data,it) }.toSingle()
    }

    // No request parameter: getUserInfoLiteService.getUserInfoLite is given only the emitted
    // token.
    override fun getUserInfoLite(): Single<GetUserInfoLiteResponse> {
        return busService.getToken().flatMap { getUserInfoLiteService.getUserInfoLite(it) }.toSingle()
    }

    // Stores an evaluation through saveEvaluationService.saveEvaluation, passing the request and
    // the token.
    override fun saveEvaluation(data: SaveEvaluationRequest): Single<SaveEvaluationResponse> {
        return busService.getToken().flatMap { saveEvaluationService.saveEvaluation(data,it) }.toSingle()
    }

    // Companion of saveEvaluation. isEvaluationService.isEvaluation receives its request and the
    // token through the same chain.
    override fun isEvaluation(data: IsEvaluationRequest): Single<IsEvaluationResponse> {
        return busService.getToken().flatMap { isEvaluationService.isEvaluation(data,it) }.toSingle()
    }

    // updateAssociateLocationService.updateAssociateLocation gets the location update and the
    // emitted token.
    override fun updateAssociateLocation(data: UpdateAssociateLocationRequest): Single<UpdateAssociateLocationResponse> {
        return busService.getToken().flatMap { updateAssociateLocationService.updateAssociateLocation(data,it) }.toSingle()
    }

    // The interface method name transactionsPortal matches the service method on
    // transactionPortalService. The call receives the request and the token.
    override fun transactionsPortal(data: TransactionPortalRequest): Single<TransactionPortalResponse> {
        return busService.getToken().flatMap { transactionPortalService.transactionsPortal(data,it) }.toSingle()
    }

    // getTransactionIdService.getTransactionId is called with the request and token after getToken
    // emits.
    override fun getTransactionId(data: TransactionIdRequest): Single<TransactionIdResponse> {
        return busService.getToken().flatMap { getTransactionIdService.getTransactionId(data,it) }.toSingle()
    }

    // registerLastTransactionService.registerLastTransaction receives the request and the token,
    // with the usual gating.
    override fun registerLastTransaction(data: RegisterLastTransactionRequest): Single<RegisterLastTransactionResponse> {
        return busService.getToken().flatMap { registerLastTransactionService.registerLastTransaction(data,it) }.toSingle()
    }

    // The only phone-number change operation without a token step.
    // verifyChangePhoneNumberService's Single is returned directly, so this call runs even when
    // busService cannot supply a token.
    override fun verifyChangePhoneNumber(data: VerifyChangePhoneNumberRequest): Single<VerifyChangePhoneNumberResponse> {
        return verifyChangePhoneNumberService.verifyChangePhoneNumber(data)
    }

    // Returns validateLoginService.validateLogin's Single as is, without asking busService for a
    // token first.
    override fun validateLogin(data: ValidateLoginRequest): Single<ValidateLoginResponse> {
        return validateLoginService.validateLogin(data)
    }

    // addStepCreateNIPService.addStepCreateNIP gets the request and the emitted token. The extra
    // space after return has no effect on the chain.
    override fun addStepCreateNIP(data: AddStepCreateNIPRequest): Single<AddStepCreateNIPResponse> {
        return  busService.getToken().flatMap { addStepCreateNIPService.addStepCreateNIP(data,it) }.toSingle()
    }

    // cancelFromMicroAppsService.cancelFromMicroApps receives the cancel request and the token.
    override fun cancelFromMicroApps(data: CancelFromMicroAppsRequest): Single<CancelFromMicroAppsResponse> {
        return  busService.getToken().flatMap { cancelFromMicroAppsService.cancelFromMicroApps(data,it) }.toSingle()
    }

    // Skips the token step: getDictionaryVersionService.getDictionaryVersion is called
    // immediately, and its Single reaches the caller unchanged.
    override fun getDictionaryVersion(getDictionaryVersionData: GetDictionaryVersionRequest): Single<GetDictionaryVersionResponse> {
        return getDictionaryVersionService.getDictionaryVersion(getDictionaryVersionData)
    }

    // Unlike the getRules commission methods above, this calculation gets no token.
    // calculateCommissionService's Single is returned directly.
    override fun calculateCommission(calculateCommissionData: CalculateCommissionRequest): Single<CalculateCommissionResponse> {
        return calculateCommissionService.calculateCommission(calculateCommissionData)
    }

    // Forwards the GetContactsRequest, held in a parameter named calculateCommissionData, straight
    // to getContactsService.getContactsByClaroId without a token step.
    override fun getContactsByClaroId(calculateCommissionData: GetContactsRequest): Single<GetContactsResponse> {
        return getContactsService.getContactsByClaroId(calculateCommissionData)
    }

    // Takes a raw String rather than a request type and passes it unchanged to
    // updateContactsService. Any parsing or validation of that string happens there, and no token
    // is requested.
    override fun updateContactsByClaroId(contacstInfoRequest: String): Single<UpdateContactsResponse> {
        return updateContactsService.updateContactsByClaroId(contacstInfoRequest)
    }

    // getSearsBalancesService.getSearsBalances receives the request and the emitted token.
    override fun getSearsBalances(data: GetSearsBalancesRequest): Single<GetSearsBalancesResponse> {
        return busService.getToken().flatMap {
            getSearsBalancesService.getSearsBalances(data,it )
        }.toSingle()
    }

    // No request parameter: the token is the only argument passed to
    // getAllDataRemoteConfigService.getAllDataRemoteConfig.
    override fun getAllDataRemoteConfig(): Single<GetAllDataRemoteConfigResponse> {
        return busService.getToken().flatMap {
            getAllDataRemoteConfigService.getAllDataRemoteConfig(it )
        }.toSingle()
    }

    // Calls acceptCreditService.aceptCredit, spelled with a single c, passing the request first
    // and the token second.
    override fun acceptCredit(data: AcceptCreditRequest): Single<AcceptCreditResponse> {
        return busService.getToken().flatMap {
            acceptCreditService.aceptCredit(data, it)
        }.toSingle()
    }

    // saveOnboardingDataService.saveOnboardingData receives only the request. The getToken step
    // still decides when the call runs, and a token error prevents it. This differs from
    // saveOnbording further down, which also passes the token.
    override fun saveOnboardingData(data: SaveOnboardingDataRequest): Single<SaveOnboardingDataResponse> {
        return  busService.getToken().flatMap { saveOnboardingDataService.saveOnboardingData(data) }.toSingle()
    }

    // Calls creditHistoryService.getCreditHistoryService, whose name differs from this interface
    // method, with the request and the emitted token.
    override fun getCreditHistory(data: CreditHistoryDataRequest): Single<CreditHistoryDataResponse> {
        return busService.getToken().flatMap {creditHistoryService.getCreditHistoryService(data, it) }.toSingle()
    }


    // getBalancesService.getBalances gets the request and token. getSearsBalances above goes
    // through a separate service.
    override fun getBalances(data: GetBalancesRequest): Single<GetBalancesResponse> {
        return busService.getToken().flatMap {
            getBalancesService.getBalances(data,it)
        }.toSingle()
    }

    // Reminder subscription. saveReminderSuscriptionService.saveReminderSuscriptionService
    // receives only the request, and the preceding getToken step gates when it runs.
    override fun saveReminderSuscription(data: SaveReminderSuscriptionRequest): Single<SaveReminderSuscriptionResponse> {
        return busService.getToken().flatMap {
            saveReminderSuscriptionService.saveReminderSuscriptionService(data )
        }.toSingle()
    }

    // getReminderInfoService.getReminderInfoService is given just the request, after getToken
    // emits.
    override fun getReminderInfo(data: GetReminderInfoRequest): Single<GetReminderInfoResponse> {
        return busService.getToken().flatMap {
            getReminderInfoService.getReminderInfoService(data )
        }.toSingle()
    }

    // The interface method ends in Alert, but the call goes to
    // setNotShowReminderService.setNotShowReminderService with only the request. The token step
    // only gates when it runs.
    override fun setNotShowReminderAlert(data: SetNotShowReminderRequest): Single<SetNotShowReminderResponse> {
        return busService.getToken().flatMap {
            setNotShowReminderService.setNotShowReminderService(data )
        }.toSingle()
    }

    // cardCustomerService.cardCustomer receives the request and the emitted token.
    override fun cardCustomer(data: CardCustomerRequest): Single<CardCustomerResponse> {
        return busService.getToken().flatMap { cardCustomerService.cardCustomer(data, it) }.toSingle()
    }

    // customerProcessorService.customerProcessor gets the request and token through the usual
    // chain.
    override fun customerProcessor(data: CustomerProcessorRequest): Single<CustomerProcessorResponse> {
        return busService.getToken().flatMap { customerProcessorService.customerProcessor(data, it) }.toSingle()
    }

    // Involves two separate tokens. The busService token is passed to
    // getTokenOauthService.getTokenOauth, and that service's own response is what this method
    // returns. When tracing authentication problems, keep the value from getToken apart from the
    // returned GetTokenOauthResponse.
    override fun getTokenOauth(): Single<GetTokenOauthResponse> {
        return busService.getToken().flatMap { getTokenOauthService.getTokenOauth(it) }.toSingle()
    }

    // saveTermsZaldedexService.saveTermsZaldedex receives the terms request and the token.
    override fun saveTermsZaldedex(saveTermsZaldedexData: SaveTermsZaldedexRequest): Single<SaveTermsZaldedexResponse> {
        return busService.getToken().flatMap { saveTermsZaldedexService.saveTermsZaldedex(saveTermsZaldedexData, it) }.toSingle()
    }

    // Laid out over several lines, but it is the same chain: saveOnbordingService.saveOnbording
    // gets the request and token, then toSingle.
    override fun saveOnbording(saveOnbordingData: SaveOnbordingRequest): Single<SaveOnbordingResponse> {
        return busService.getToken().flatMap {
            saveOnbordingService.saveOnbording(saveOnbordingData, it)
        }
                .toSingle()

    }

    // saveCustomerService.saveCustomer is called with the customer request and the emitted token.
    override fun saveCustomer(saveCustomerData: SaveCustomerRequest): Single<SaveCustomerResponse> {
        return busService.getToken().flatMap { saveCustomerService.saveCustomer(saveCustomerData, it) }.toSingle()
    }

    // saveTermsService.saveTerms receives the request and token. saveTermsZaldedex above uses its
    // own service.
    override fun saveTerms(saveTermsData: SaveTermsRequest): Single<SaveTermsResponse> {
        return busService.getToken().flatMap { saveTermsService.saveTerms(saveTermsData, it) }.toSingle()
    }

    // registerCustomerService.registerCustomer gets the registration request and the token.
    override fun registerCustomer(registerCustomerData: RegisterCustomerRequest): Single<RegisterCustomerResponse> {
        return busService.getToken().flatMap { registerCustomerService.registerCustomer(registerCustomerData, it) }.toSingle()
    }

    // The constructor property and this method share the name getPeriodicityByService. Inside the
    // lambda, the receiver form getPeriodicityByService.getPeriodicityByService(it) resolves to
    // the injected service's method, not to a recursive call. Only the token is passed.
    override fun getPeriodicityByService(): Single<GetPeriodicityByServiceResponse> {
        return busService.getToken().flatMap { getPeriodicityByService.getPeriodicityByService(it) }.toSingle()
    }

    // Starts the domiciliation group, whose services are public vals.
    // getDomiciliationService.getDomiciliation receives the request and the token.
    override fun getDomiciliation(getDomiciliationRequest: GetDomiciliationRequest): Single<GetDomiciliationResponse> {
        return busService.getToken().flatMap { getDomiciliationService.getDomiciliation(getDomiciliationRequest,it) }.toSingle()
    }

    // createDomiciliationService.createDomiciliation gets the creation request and the emitted
    // token.
    override fun createDomiciliation(createDomiciliationRequest: CreateDomiciliationRequest): Single<CreateDomiciliationResponse> {
        return busService.getToken().flatMap { createDomiciliationService.createDomiciliation(createDomiciliationRequest,it) }.toSingle()
    }

    // updateDomiciliationService.updateDomiciliation receives the update request and token, gated
    // on getToken.
    override fun updateDomiciliation(updateDomiciliationRequest: UpdateDomiciliationRequest): Single<UpdateDomiciliationResponse> {
        return busService.getToken().flatMap { updateDomiciliationService.updateDomiciliation(updateDomiciliationRequest,it) }.toSingle()
    }

    // deleteDomiciliationService.deleteDomiciliation is called with the delete request and the
    // token.
    override fun deleteDomiciliation(deleteDomiciliationRequest: DeleteDomiciliationRequest): Single<DeleteDomiciliationResponse> {
        return busService.getToken().flatMap { deleteDomiciliationService.deleteDomiciliation(deleteDomiciliationRequest,it) }.toSingle()
    }

    // Uses the public getValidateDomiciliationService. validateDomiciliation below goes through a
    // different, private service despite the similar name.
    override fun getValidateDomiciliation(getValidateDomiciliationRequest: GetValidateDomiciliationRequest): Single<GetValidateDomiciliationResponse> {
        return busService.getToken().flatMap { getValidateDomiciliationService.getValidateDomiciliation(getValidateDomiciliationRequest,it) }.toSingle()
    }

    // getTemplateTermsConditionsDomiciliationService receives the template request and the token,
    // in that order.
    override fun getTemplateTermsConditionsDomiciliation(getTemplateTermsConditionsDomiciliationRequest: GetTemplateTermsConditionsDomiciliationRequest): Single<GetTemplateTermsConditionsDomiciliationResponse> {
        return busService.getToken().flatMap { getTemplateTermsConditionsDomiciliationService.getTemplateTermsConditionsDomiciliation(getTemplateTermsConditionsDomiciliationRequest,it) }.toSingle()
    }

    // No request parameter: the token alone goes to getHealthCheckDomiciliation. As with
    // healthCheck, a failing token source also makes this check fail.
    override fun getHealthCheckDomiciliation(): Single<GetHealthCheckDomiciliationResponse> {
        return busService.getToken().flatMap { getHealthCheckDomiciliationService.getHealthCheckDomiciliation(it) }.toSingle()
    }

    // getBuildVersionDomiciliationService.getBuildVersionDomiciliation receives only the emitted
    // token.
    override fun getBuildVersionDomiciliation(): Single<GetBuildVersionDomiciliationResponse> {
        return busService.getToken().flatMap { getBuildVersionDomiciliationService.getBuildVersionDomiciliation(it) }.toSingle()
    }

    // The property getFavoriteServices and this method share a name. The receiver form inside the
    // lambda calls the injected service, with the request and the token.
    override fun getFavoriteServices(getFavoriteServicesRequest: GetFavoriteServicesRequest): Single<GetFavoriteServicesResponse> {
        return busService.getToken().flatMap { getFavoriteServices.getFavoriteServices(getFavoriteServicesRequest,it) }.toSingle()
    }

    // deleteFavoriteServices, the property, has its method of the same name called with the
    // request and token.
    override fun deleteFavoriteServices(deleteFavoriteServicesRequest: DeleteFavoriteServicesRequest): Single<DeleteFavoriteServicesResponse> {
        return busService.getToken().flatMap { deleteFavoriteServices.deleteFavoriteServices(deleteFavoriteServicesRequest,it) }.toSingle()
    }

    // The same name sharing applies to createFavoriteServices: the property's method receives the
    // request and the emitted token.
    override fun createFavoriteServices(createFavoriteServicesRequest: CreateFavoriteServicesRequest): Single<CreateFavoriteServicesResponse> {
        return busService.getToken().flatMap { createFavoriteServices.createFavoriteServices(createFavoriteServicesRequest,it) }.toSingle()
    }

    // updateAlertService.updateAlert receives the alert request and the token.
    override fun updateAlert(updateAlertRequest: UpdateAlertRequest): Single<UpdateAlertResponse> {
        return busService.getToken().flatMap { updateAlertService.updateAlert(updateAlertRequest,it) }.toSingle()
    }

    // Uses the private validateDomiciliationService, not the public
    // getValidateDomiciliationService. It passes the request and the token.
    override fun validateDomiciliation(validateDomiciliationRequest: ValidateDomiciliationRequest): Single<ValidateDomiciliationResponse> {
        return busService.getToken().flatMap { validateDomiciliationService.validateDomiciliation(validateDomiciliationRequest,it) }.toSingle()
    }

    // createFavoriteTooltipService.createFavoriteTooltip gets the tooltip request and the emitted
    // token.
    override fun createFavoriteTooltip(createFavoriteTooltipRequest: CreateFavoriteTooltipRequest): Single<CreateFavoriteTooltipResponse> {
        return busService.getToken().flatMap { createFavoriteTooltipService.createFavoriteTooltip(createFavoriteTooltipRequest,it)}.toSingle()
    }

    // getFavoriteTooltipService.getFavoriteTooltip receives the request and token through the same
    // gated chain.
    override fun getFavoriteTooltip(getFavoriteTooltipRequest: GetFavoriteTooltipRequest): Single<GetFavoriteTooltipResponse> {
        return busService.getToken().flatMap { getFavoriteTooltipService.getFavoriteTooltip(getFavoriteTooltipRequest,it )}.toSingle()
    }
    // generateLinkService.generateLink is called with the link request and the token.
    override fun generateLink(generateLinkRequest: GenerateLinkRequest): Single<GenerateLinkResponse> {
        return busService.getToken().flatMap { generateLinkService.generateLink(generateLinkRequest, it) }.toSingle()
    }
    // saveLinkService.saveLink receives the link data and the emitted token.
    override fun saveLink(saveLinkRequest: SaveLinkRequest): Single<SaveLinkResponse> {
        return busService.getToken().flatMap { saveLinkService.saveLink(saveLinkRequest, it) }.toSingle()
    }

    // The field getPaymentReminderService has type GetPaymentReminderServices. Its
    // getPaymentReminder method gets the request and token.
    override fun getPaymentReminder(getPaymentReminderRequest: GetPaymentReminderRequest): Single<GetPaymentReminderResponse> {
        return busService.getToken().flatMap { getPaymentReminderService.getPaymentReminder(getPaymentReminderRequest,it )}.toSingle()
     }

    // updatePaymentReminderServices.updatePaymentReminder receives the update request and the
    // emitted token.
    override fun updatePaymentReminder(updatePaymentReminderRequest: UpdatePaymentReminderRequest): Single<UpdatePaymentReminderResponse> {
        return busService.getToken().flatMap { updatePaymentReminderServices.updatePaymentReminder(updatePaymentReminderRequest,it )}.toSingle()
    }

    // Calls a method named togglePaymentReminderServices on the field of the same name, passing
    // the request and the token.
    override fun togglePaymentReminder(togglePaymentReminderRequest: TogglePaymentReminderRequest): Single<TogglePaymentReminderResponse> {
        return busService.getToken().flatMap { togglePaymentReminderServices.togglePaymentReminderServices(togglePaymentReminderRequest,it )}.toSingle()
    }

    // Calls deletePaymentReminderServices, with a trailing Services, on
    // deletePaymentReminderService. The request and token are passed as in the other
    // payment-reminder calls.
    override fun deletePaymentReminder(deletePaymentReminderRequest: DeletePaymentReminderRequest): Single<DeletePaymentReminderResponse> {
        return busService.getToken().flatMap { deletePaymentReminderService.deletePaymentReminderServices(deletePaymentReminderRequest,it )}.toSingle()
    }
}
