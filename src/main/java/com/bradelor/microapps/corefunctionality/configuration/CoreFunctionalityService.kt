package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.userstory.CoreFunctionalityUserStory
import com.bradelor.microapps.corefunctionality.model.AcceptCreditRequestChild
import com.bradelor.microapps.corefunctionality.model.AddAssociateProfileRequestChild
import com.bradelor.microapps.corefunctionality.model.AddBankingRequestChild
import com.bradelor.microapps.corefunctionality.model.AddEmailRequestChild
import com.bradelor.microapps.corefunctionality.model.AddStepChangePhoneNumberRequestChild
import com.bradelor.microapps.corefunctionality.model.AddStepCreateNIPRequestChild
import com.bradelor.microapps.corefunctionality.model.AddTrakingAccessRequestChild
import com.bradelor.microapps.corefunctionality.model.AddTrakingDeviceRequestChild
import com.bradelor.microapps.corefunctionality.model.CalculateCommissionRequestChild
import com.bradelor.microapps.corefunctionality.model.CancelFromMicroAppsRequestChild
import com.bradelor.microapps.corefunctionality.model.CardCustomerRequestChild
import com.bradelor.microapps.corefunctionality.model.ChangePhoneNumberRequestChild
import com.bradelor.microapps.corefunctionality.model.CheckBalanceRequestChild
import com.bradelor.microapps.corefunctionality.model.ControlRecoverNipRequestChild
import com.bradelor.microapps.corefunctionality.model.CreateCardRequestChild
import com.bradelor.microapps.corefunctionality.model.CreateDomiciliationRequestChild
import com.bradelor.microapps.corefunctionality.model.CreateFavoriteServicesRequestChild
import com.bradelor.microapps.corefunctionality.model.CreateFavoriteTooltipRequestChild
import com.bradelor.microapps.corefunctionality.model.CreditHistoryDataRequestChild
import com.bradelor.microapps.corefunctionality.model.CustomerProcessorRequestChild
import com.bradelor.microapps.corefunctionality.model.DelAssociateProfileRequestChild
import com.bradelor.microapps.corefunctionality.model.DeleteCardRequestChild
import com.bradelor.microapps.corefunctionality.model.DeleteDomiciliationRequestChild
import com.bradelor.microapps.corefunctionality.model.DeleteFavoriteServicesRequestChild
import com.bradelor.microapps.corefunctionality.model.DeletePaymentReminderRequestChild
import com.bradelor.microapps.corefunctionality.model.ExternalValidationRequestChild
import com.bradelor.microapps.corefunctionality.model.FundingCommissionsRequestChild
import com.bradelor.microapps.corefunctionality.model.GenerateLinkRequestChild
import com.bradelor.microapps.corefunctionality.model.GetAppSyncRequestChild
import com.bradelor.microapps.corefunctionality.model.GetAssociateProfileRequestChild
import com.bradelor.microapps.corefunctionality.model.GetBalancesRequestChild
import com.bradelor.microapps.corefunctionality.model.GetBankingRequestChild
import com.bradelor.microapps.corefunctionality.model.GetContactsRequestChild
import com.bradelor.microapps.corefunctionality.model.GetDictionaryVersionRequestChild
import com.bradelor.microapps.corefunctionality.model.GetDomiciliationRequestChild
import com.bradelor.microapps.corefunctionality.model.GetFavoriteServicesRequestChild
import com.bradelor.microapps.corefunctionality.model.GetFavoriteTooltipRequestChild
import com.bradelor.microapps.corefunctionality.model.GetMovementRequestChild
import com.bradelor.microapps.corefunctionality.model.GetPaymentReminderRequestChild
import com.bradelor.microapps.corefunctionality.model.GetPersonBySDNRequestChild
import com.bradelor.microapps.corefunctionality.model.GetPlansRequestChild
import com.bradelor.microapps.corefunctionality.model.GetReminderInfoRequestChild
import com.bradelor.microapps.corefunctionality.model.GetSearsBalancesRequestChild
import com.bradelor.microapps.corefunctionality.model.GetStepChangePhoneNumberRequestChild
import com.bradelor.microapps.corefunctionality.model.GetTemplateTermsConditionsDomiciliationRequestChild
import com.bradelor.microapps.corefunctionality.model.GetValidateDomiciliationRequestChild
import com.bradelor.microapps.corefunctionality.model.HealthCheckRequestChild
import com.bradelor.microapps.corefunctionality.model.IdentityValidationRequestChild
import com.bradelor.microapps.corefunctionality.model.IsEvaluationRequestChild
import com.bradelor.microapps.corefunctionality.model.MicroAppsCommissionsRequestChild
import com.bradelor.microapps.corefunctionality.model.RechargeRequestChild
import com.bradelor.microapps.corefunctionality.model.RegisterCustomerRequestChild
import com.bradelor.microapps.corefunctionality.model.RegisterLastTransactionRequestChild
import com.bradelor.microapps.corefunctionality.model.SaveCustomerRequestChild
import com.bradelor.microapps.corefunctionality.model.SaveEvaluationRequestChild
import com.bradelor.microapps.corefunctionality.model.SaveLinkRequestChild
import com.bradelor.microapps.corefunctionality.model.SaveOnboardingDataRequestChild
import com.bradelor.microapps.corefunctionality.model.SaveOnbordingRequestChild
import com.bradelor.microapps.corefunctionality.model.SaveReminderSuscriptionRequestChild
import com.bradelor.microapps.corefunctionality.model.SaveTermsZaldedexRequestChild
import com.bradelor.microapps.corefunctionality.model.SaveTermsRequestChild
import com.bradelor.microapps.corefunctionality.model.SearchCardRequestChild
import com.bradelor.microapps.corefunctionality.model.SendEmailRequestChild
import com.bradelor.microapps.corefunctionality.model.SendSmsRequestChild
import com.bradelor.microapps.corefunctionality.model.ServicePaymentCommissionsRequestChild
import com.bradelor.microapps.corefunctionality.model.SetNotShowReminderRequestChild
import com.bradelor.microapps.corefunctionality.model.StoreLocationRequestChild
import com.bradelor.microapps.corefunctionality.model.TogglePaymentReminderRequestChild
import com.bradelor.microapps.corefunctionality.model.TransactionIdRequestChild
import com.bradelor.microapps.corefunctionality.model.TransactionPortalRequestChild
import com.bradelor.microapps.corefunctionality.model.UpdateAlertRequestChild
import com.bradelor.microapps.corefunctionality.model.UpdateAssociateLocationRequestChild
import com.bradelor.microapps.corefunctionality.model.UpdateCardRequestChild
import com.bradelor.microapps.corefunctionality.model.UpdateDomiciliationRequestChild
import com.bradelor.microapps.corefunctionality.model.UpdatePaymentReminderRequestChild
import com.bradelor.microapps.corefunctionality.model.ValidateDomiciliationRequestChild
import com.bradelor.microapps.corefunctionality.model.ValidateLoginRequestChild
import com.bradelor.microapps.corefunctionality.model.VerifyChangePhoneNumberRequestChild
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokAcceptCreditService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokAddAssociateProfileService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokAddBankingService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokAddEmailService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokAddStepChangePhoneNumberService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokAddStepCreateNIPService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokAddTrakingAccessService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokAddTrakingDeviceService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokApiClientService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokBusService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokCalculateCommissionService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokCancelFromMicroApps
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokCardCustomerService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokChangePhoneNumberService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokCheckBalanceService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokControlRecoverNipService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokCreateCardService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokCreateDomiciliationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokCreateFavoriteServices
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokCreateFavoriteTooltipService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokCreditHistoryService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokCustomerProcessorService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokDelAssociateProfileService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokDeleteCardService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokDeleteDomiciliationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokDeleteFavoriteServices
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokDeletePaymentReminderService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokFundingCommissionsService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGenerateLinkService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetAllDataRemoteConfigService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetAppSyncService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetAssociateProfileService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetBalancesService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetBankingService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetBuildVersionDomiciliationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetContactsService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetDictionaryVersionService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetDomiciliationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetEmployeeService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetFavoriteServices
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetFavoriteTooltipService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetHealthCheckDomiciliationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetMovementService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetOperationsService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetPaymentReminderServices
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetPeriodicityByServiceService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetPersonBySDNService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetPlansService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetQuestionsService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetReminderInfoService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetSearsBalancesService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetStepChangePhoneNumberService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetTemplateTermsConditionsDomiciliationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetTokenOauthService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetTransactionIdService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetUserInfoLiteService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokGetValidateDomiciliationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokHealthCheckService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokIdentityValidationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokIsEvaluationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokMicroAppsCommissionsService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokRechargeService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokRegisterCustomerService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokRegisterLastTransactionService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokSaveCustomerService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokSaveEvaluationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokSaveLinkService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokSaveOnboardingDataService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokSaveOnbordingService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokSaveReminderSuscriptionService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokSaveTermsZaldedexService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokSaveTermsService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokSearchCardService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokSendEmailService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokSendSmsService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokServicePaymentCommissionsService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokSetNotShowReminderService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokStoreLocationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokTogglePaymentReminderService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokTransactionPortalService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokUpdateAlertService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokUpdateAssociateLocationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokUpdateCardService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokUpdateContactsService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokUpdateDomiciliationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokUpdatePaymentReminderService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokValidateDomiciliationService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokValidateLoginService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokValidateService
import com.bradelor.microapps.corefunctionality.periphery.service.KeyDokVerifyChangePhoneNumberService
import com.oblelio.rxcommon.observables.Single
import io.ktor.client.HttpClient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Facade that turns each raw JSON string into a typed request, hands it to the user story and
 * returns the mapped result as a Single<String>. Most decoding methods follow the same rule: a
 * payload that fails to decode never raises an error here and is replaced by the request's default
 * instance, so the remote call still goes out. The delete, accept-credit and create-domiciliation
 * methods instead return the decoding error as a failed Single and make no remote call.
 */
class CoreFunctionalityService(
    val httpClient: HttpClient,
    coreConfig: CoreConfig,
    val urlCoreConfiguration: UrlCoreConfiguration,
) {

    /**
     * Arguments are passed by position, so this order must match the CoreFunctionalityUserStory
     * constructor exactly. Adding, removing or swapping a service here without the same change
     * there either fails to compile or, if two neighbours share a type, silently wires the wrong
     * service. All services share the single httpClient passed to this class.
     */
    val coreFunctionalityUserStory: CoreFunctionalityUserStory = CoreFunctionalityUserStory(
        KeyDokApiClientService(
            httpClient, urlCoreConfiguration
        ), KeyDokValidateService(
            httpClient
        ),
        KeyDokRechargeService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokBusService(),
        KeyDokCheckBalanceService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokSendSmsService(
            httpClient
        ),
        KeyDokSendEmailService(
            httpClient
        ),
        KeyDokHealthCheckService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokAddBankingService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetBankingService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokAddAssociateProfileService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetAssociateProfileService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokDelAssociateProfileService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokAddTrakingAccessService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokAddTrakingDeviceService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokCreateCardService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokUpdateCardService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokSearchCardService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokDeleteCardService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokFundingCommissionsService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokMicroAppsCommissionsService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokServicePaymentCommissionsService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetEmployeeService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetOperationsService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetAppSyncService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokStoreLocationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokChangePhoneNumberService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokAddStepChangePhoneNumberService(
            httpClient
        ),
        KeyDokGetStepChangePhoneNumberService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetPlansService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetQuestionsService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokIdentityValidationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetPersonBySDNService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokAddEmailService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokControlRecoverNipService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetUserInfoLiteService(
            httpClient, coreConfig, urlCoreConfiguration
        ),
        KeyDokSaveEvaluationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokIsEvaluationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokUpdateAssociateLocationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokTransactionPortalService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetTransactionIdService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokRegisterLastTransactionService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokVerifyChangePhoneNumberService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokValidateLoginService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokAddStepCreateNIPService(
            httpClient
        ),
        KeyDokCancelFromMicroApps(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetDictionaryVersionService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokCalculateCommissionService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetContactsService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokUpdateContactsService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetSearsBalancesService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetAllDataRemoteConfigService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokSaveOnboardingDataService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokAcceptCreditService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokCreditHistoryService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetBalancesService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokSaveReminderSuscriptionService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetReminderInfoService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokSetNotShowReminderService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokCardCustomerService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokCustomerProcessorService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetMovementService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetTokenOauthService(),
        KeyDokSaveTermsZaldedexService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokSaveOnbordingService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokSaveCustomerService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokSaveTermsService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokRegisterCustomerService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetFavoriteServices(
            httpClient, urlCoreConfiguration
        ),
        KeyDokDeleteFavoriteServices(
            httpClient, urlCoreConfiguration
        ),
        KeyDokCreateFavoriteServices(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetPeriodicityByServiceService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetDomiciliationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokCreateDomiciliationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokUpdateDomiciliationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokDeleteDomiciliationService(
            httpClient, urlCoreConfiguration
        ), KeyDokGetValidateDomiciliationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetTemplateTermsConditionsDomiciliationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetHealthCheckDomiciliationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetBuildVersionDomiciliationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokUpdateAlertService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokValidateDomiciliationService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokCreateFavoriteTooltipService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetFavoriteTooltipService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGenerateLinkService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokSaveLinkService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokGetPaymentReminderServices(
            httpClient, urlCoreConfiguration
        ),
        KeyDokUpdatePaymentReminderService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokTogglePaymentReminderService(
            httpClient, urlCoreConfiguration
        ),
        KeyDokDeletePaymentReminderService(
            httpClient, urlCoreConfiguration
        )
    )


    /**
     * Method to generate a QR from the given JSON value.
     */
    fun generarQR(
        jsonValue: String
    ): Single<String> {
        // Passes the JSON string straight through with no decoding and no mapper, so the user
        // story's Single is returned as is.
        return coreFunctionalityUserStory.generarQR(
            jsonValue
        )
    }


    /**
     * Decodes the payload into ExternalValidationRequestChild. If decoding throws for any reason,
     * the empty default built on the previous line is sent instead, so callers cannot tell a
     * malformed payload from an empty one by the error path.
     */
    fun externalValidation(data:String): Single<String> {
        // Default request used when decoding fails. It is replaced only when decodeFromString
        // returns normally.
        var request:ExternalValidationRequestChild  = ExternalValidationRequestChild()
        try {
            // A new Json instance is built on every call with the same three settings. Changing
            // the settings here affects only this method, since each method repeats its own copy.
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                // With coercion off, an explicit JSON null for a non-nullable property, or an
                // unknown enum value, makes decoding throw. The catch then swaps in the whole
                // default request rather than defaulting just that field.
                coerceInputValues = false // No convierte valores null a valores default.
            }
            // A property missing from the JSON takes its declared default. A missing property with
            // no default throws, and the catch falls back to the default request.
            request = json.decodeFromString<ExternalValidationRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        // map applies the mapper to the user story's result and toSingle converts it to the Single
        // returned to callers. Errors from the user story are not caught here and flow through to
        // the Single.
        return coreFunctionalityUserStory.externalValidation(request).map{
            ExternalValidationResponseMapper(it)
        }.toSingle()
    }

    /**
     * Unlike the other operations, the payload is not decoded here. The raw string is stored
     * unchanged in request.json, so malformed JSON is not caught at this point and is passed on as
     * is.
     */
    fun recharge(data: String): Single<String>  {
        val request = RechargeRequestChild()
        request.json = data
        return coreFunctionalityUserStory.recharge(request).map {
           RechargeResponseMapper(it)
        }.toSingle()
    }

    /**
     * Same decode-or-default pattern: a payload that fails to decode still triggers checkBalance
     * with the empty CheckBalanceRequestChild.
     */
    fun checkBalance(data: String): Single<String> {
        var request: CheckBalanceRequestChild = CheckBalanceRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                // Explicit nulls for non-nullable properties throw instead of taking defaults,
                // which sends the whole call down the fallback path.
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<CheckBalanceRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.checkBalance(request).map {
            CheckBalanceResponseExtractor(it)
        }.toSingle()
    }

    /**
     * A malformed payload still calls sendSms, using the default SendSmsRequestChild.
     */
    fun sendSms(data: String): Single<String> {
        var request: SendSmsRequestChild = SendSmsRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<SendSmsRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.sendSms(request).map {
            it.response
        }.toSingle()
    }

    /**
     * A malformed payload still calls sendEmail, using the default SendEmailRequestChild.
     */
    fun sendEmail(data: String): Single<String> {
        var request: SendEmailRequestChild = SendEmailRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<SendEmailRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.sendEmail(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default HealthCheckRequestChild and the check still runs.
     */
    fun healthCheck(data: String): Single<String> {
        var request: HealthCheckRequestChild = HealthCheckRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<HealthCheckRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.healthCheck(request).map {
            HealthCheckResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default AddBankingRequestChild. The add call is made
     * regardless.
     */
    fun addBanking(data: String): Single<String> {
        var request: AddBankingRequestChild = AddBankingRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<AddBankingRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.addBanking(request).map {
            AddBankingResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetBankingRequestChild.
     */
    fun getBanking(data: String): Single<String> {
        var request: GetBankingRequestChild = GetBankingRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetBankingRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getBanking(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default AddAssociateProfileRequestChild and the add call
     * still runs.
     */
    fun addAssociateProfile(data: String): Single<String> {
        var request: AddAssociateProfileRequestChild = AddAssociateProfileRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<AddAssociateProfileRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.addAssociateProfile(request).map {
            AddAssociateProfileResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetAssociateProfileRequestChild.
     */
    fun getAssociateProfile(data: String): Single<String> {
        var request: GetAssociateProfileRequestChild = GetAssociateProfileRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetAssociateProfileRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getAssociateProfile(request).map {
            GetAssociateProfileResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure returns the decoding error as a failed Single, so no delete is requested.
     */
    fun delAssociateProfile(data: String): Single<String> {
        var request: DelAssociateProfileRequestChild = DelAssociateProfileRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<DelAssociateProfileRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se responde con el error.
            return Single(ex)
        }

        return coreFunctionalityUserStory.delAssociateProfile(request).map {
            DelAssociateProfileResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default AddTrakingAccessRequestChild.
     */
    fun addTrakingAccess(data: String): Single<String> {
        var request: AddTrakingAccessRequestChild = AddTrakingAccessRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<AddTrakingAccessRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.addTrakingAccess(request).map {
            AddTrakingAccessResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default AddTrakingDeviceRequestChild.
     */
    fun addTrakingDevice(data: String): Single<String> {
        var request: AddTrakingDeviceRequestChild = AddTrakingDeviceRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<AddTrakingDeviceRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.addTrakingDevice(request).map {
            AddTrakingDeviceResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default CreateCardRequestChild and the create call still
     * runs.
     */
    fun createCard(data: String): Single<String> {
        var request: CreateCardRequestChild = CreateCardRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<CreateCardRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.createCard(request).map {
            CreateCardResponseExtractor(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default UpdateCardRequestChild.
     */
    fun updateCard(data: String): Single<String> {
        var request: UpdateCardRequestChild = UpdateCardRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<UpdateCardRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.updateCard(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default SearchCardRequestChild.
     */
    fun searchCard(data: String): Single<String> {
        var request: SearchCardRequestChild = SearchCardRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<SearchCardRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.searchCard(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure returns the decoding error as a failed Single, so no card delete is sent.
     */
    fun deleteCard(data: String): Single<String> {
        var request: DeleteCardRequestChild = DeleteCardRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<DeleteCardRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se responde con el error.
            return Single(ex)
        }

        return coreFunctionalityUserStory.deleteCard(request).map {
            DeleteCardResponseMapper(it)
        }.toSingle()
    }

    /**
     * The method name differs from the request type. It decodes FundingCommissionsRequestChild and
     * calls getRulesFundingCommission, falling back to the default request on failure.
     */
    fun getRulesFundingCommission(data: String): Single<String> {
        println("data:" + data)
        var request: FundingCommissionsRequestChild = FundingCommissionsRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<FundingCommissionsRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getRulesFundingCommission(request).map {
            RulesFundingCommissionResponseToString(it)
        }.toSingle()
    }

    /**
     * Calls getRulesServicePaymentCommission (singular "Service") while this method uses
     * "Services". Renaming either side must keep this pairing.
     */
    fun getRulesServicesPaymentCommission(data: String): Single<String> {
        println("data:" + data)
        var request: ServicePaymentCommissionsRequestChild = ServicePaymentCommissionsRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<ServicePaymentCommissionsRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getRulesServicePaymentCommission(request).map {
            RulesServicesPaymentCommissionResponseToString(it)
        }.toSingle()
    }

    /**
     * Decodes MicroAppsCommissionsRequestChild and falls back to its default when decoding fails.
     */
    fun getRulesMicroAppsCommission(data: String): Single<String> {
        println("data:" + data)
        var request: MicroAppsCommissionsRequestChild = MicroAppsCommissionsRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<MicroAppsCommissionsRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getRulesMicroAppsCommission(request).map {
            RulesMicroAppsCommissionResponseToString(it)
        }.toSingle()
    }

    /**
     * Takes no payload, so there is no decoding or fallback step. The call depends only on what
     * the user story's service already holds.
     */
    fun getEmployee(): Single<String> {

        return coreFunctionalityUserStory.getEmployee().map {
            it.response
        }.toSingle()
    }

    /**
     * No payload, and therefore no decode-or-default step.
     */
    fun getOperations(): Single<String> {

        return coreFunctionalityUserStory.getOperations().map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetAppSyncRequestChild.
     */
    fun getAppSync(data: String): Single<String> {
        println("data:" + data)
        var request: GetAppSyncRequestChild = GetAppSyncRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetAppSyncRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getAppSync(request).map {
            GetAppSyncResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default StoreLocationRequestChild, so the store call still
     * runs.
     */
    fun storeLocation(data: String): Single<String> {
        println("data:" + data)
        var request: StoreLocationRequestChild = StoreLocationRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<StoreLocationRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.storeLocation(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default ChangePhoneNumberRequestChild.
     */
    fun changePhoneNumber(data: String): Single<String> {
        println("data:" + data)
        var request: ChangePhoneNumberRequestChild = ChangePhoneNumberRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<ChangePhoneNumberRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.changePhoneNumber(request).map {
            ChangePhoneNumberResponseExtractor(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default AddStepChangePhoneNumberRequestChild.
     */
    fun addStepChangePhoneNumber(data: String): Single<String> {
        println("data:" + data)
        var request: AddStepChangePhoneNumberRequestChild = AddStepChangePhoneNumberRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<AddStepChangePhoneNumberRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.addStepChangePhoneNumber(request).map {
            AddStepChangePhoneNumberResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetStepChangePhoneNumberRequestChild.
     */
    fun getStepChangePhoneNumber(data: String): Single<String> {
        println("data:" + data)
        var request: GetStepChangePhoneNumberRequestChild = GetStepChangePhoneNumberRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetStepChangePhoneNumberRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getStepChangePhoneNumber(request).map {
            StepChangePhoneNumberResponseToString(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetPlansRequestChild.
     */
    fun getPlans(data: String): Single<String> {
        println("data:" + data)
        var request: GetPlansRequestChild = GetPlansRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetPlansRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getPlans(request).map {
            PlansResponseToString(it)
        }.toSingle()
    }

    /**
     * No payload, so no decoding. The user story is called with no arguments.
     */
    fun getQuestions(): Single<String> {

        return coreFunctionalityUserStory.getQuestions().map {
            QuestionsResponseToString(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default IdentityValidationRequestChild and validation is
     * still requested.
     */
    fun identityValidation(data: String): Single<String> {
        var request: IdentityValidationRequestChild = IdentityValidationRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<IdentityValidationRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.identityValidation(request).map {
            IdentityValidationResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetPersonBySDNRequestChild.
     */
    fun getPersonBySDN(data: String): Single<String> {
        println("data:" + data)
        var request: GetPersonBySDNRequestChild = GetPersonBySDNRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetPersonBySDNRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getPersonBySDN(request).map {
            PersonBySDNResponseToString(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default AddEmailRequestChild.
     */
    fun addEmail(data: String): Single<String> {
        println("data:" + data)
        var request: AddEmailRequestChild = AddEmailRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<AddEmailRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.addEmail(request).map {
            AddEmailResponseMapper(it)
        }.toSingle()
    }

    /**
     * Unlike most neighbours, the payload is not printed. Decode failure falls back to the default
     * ControlRecoverNipRequestChild.
     */
    fun controlRecoverNip(data: String): Single<String> {
        var request: ControlRecoverNipRequestChild = ControlRecoverNipRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<ControlRecoverNipRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.controlRecoverNip(request).map {
            ControlRecoverNipResponseExtractor(it)
        }.toSingle()
    }

    /**
     * No payload. This is the only call backed by the service built with coreConfig as well as
     * httpClient.
     */
    fun getUserInfoLite(): Single<String> {

        return coreFunctionalityUserStory.getUserInfoLite().map {
            UserInfoLiteResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default SaveEvaluationRequestChild.
     */
    fun saveEvaluation(data: String): Single<String> {
        println("data:" + data)
        var request: SaveEvaluationRequestChild = SaveEvaluationRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<SaveEvaluationRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.saveEvaluation(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default IsEvaluationRequestChild.
     */
    fun isEvaluation(data: String): Single<String> {
        println("data:" + data)
        var request: IsEvaluationRequestChild = IsEvaluationRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<IsEvaluationRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.isEvaluation(request).map {
            IsEvaluationResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default UpdateAssociateLocationRequestChild.
     */
    fun updateAssociateLocation(data: String): Single<String> {
        println("data:" + data)
        var request: UpdateAssociateLocationRequestChild = UpdateAssociateLocationRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<UpdateAssociateLocationRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.updateAssociateLocation(request).map {
            it.response
        }.toSingle()
    }

    /**
     * The method name is plural while the request type is singular. Decode failure falls back to
     * the default TransactionPortalRequestChild.
     */
    fun transactionsPortal(data: String): Single<String> {
        println("data:" + data)
        var request: TransactionPortalRequestChild = TransactionPortalRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<TransactionPortalRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.transactionsPortal(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decodes TransactionIdRequestChild and falls back to its default when decoding fails.
     */
    fun getTransactionId(data: String): Single<String> {
        println("data:" + data)
        var request: TransactionIdRequestChild = TransactionIdRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<TransactionIdRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getTransactionId(request).map {
            TransactionIdResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default RegisterLastTransactionRequestChild.
     */
    fun registerLastTransaction(data: String): Single<String> {
        println("data:" + data)
        var request: RegisterLastTransactionRequestChild = RegisterLastTransactionRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<RegisterLastTransactionRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.registerLastTransaction(request).map {
            RegisterLastTransactionResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure keeps the request built with null on the next line.
     */
    fun verifyChangePhoneNumber(data: String): Single<String> {
        println("data:" + data)
        // The constructor takes a single argument and is given null explicitly, so the fallback
        // request carries null in that field.
        var request: VerifyChangePhoneNumberRequestChild = VerifyChangePhoneNumberRequestChild(null)
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<VerifyChangePhoneNumberRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.verifyChangePhoneNumber(request).map {
            VerifyChangePhoneNumberResponseMapper(it)
        }.toSingle()
    }

    /**
     * The payload is not printed here. Decode failure falls back to the default
     * ValidateLoginRequestChild and the call still runs.
     */
    fun validateLogin(data: String): Single<String> {
        var request: ValidateLoginRequestChild = ValidateLoginRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<ValidateLoginRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.validateLogin(request).map {
            ValidateLoginResponseMapper(it)
        }.toSingle()
    }

    /**
     * The payload is not printed here. Decode failure falls back to the default
     * AddStepCreateNIPRequestChild.
     */
    fun addStepCreateNIP(data: String): Single<String> {
        var request: AddStepCreateNIPRequestChild = AddStepCreateNIPRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<AddStepCreateNIPRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.addStepCreateNIP(request).map {
            AddStepCreateNIPResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default CancelFromMicroAppsRequestChild.
     */
    fun cancelFromMicroApps(data: String): Single<String> {
        println("data:" + data)
        var request: CancelFromMicroAppsRequestChild = CancelFromMicroAppsRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<CancelFromMicroAppsRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.cancelFromMicroApps(request).map {
            CancelFromMicroAppsResponseExtractor(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetDictionaryVersionRequestChild.
     */
    fun getDictionaryVersion(data: String): Single<String> {
        println("data:" + data)
        var request: GetDictionaryVersionRequestChild = GetDictionaryVersionRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetDictionaryVersionRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getDictionaryVersion(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default CalculateCommissionRequestChild, so a commission is
     * still calculated from default fields.
     */
    fun calculateCommission(data: String): Single<String> {
        println("data:" + data)
        var request: CalculateCommissionRequestChild = CalculateCommissionRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<CalculateCommissionRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.calculateCommission(request).map {
            CalculateCommissionResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetContactsRequestChild.
     */
    fun getContactsByClaroId(data: String): Single<String> {
        println("data:" + data)
        var request: GetContactsRequestChild = GetContactsRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetContactsRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getContactsByClaroId(request).map {
            it.response
        }.toSingle()
    }

    /**
     * The raw string goes straight to the user story with no decoding and no fallback request, so
     * any parsing or validation happens downstream.
     */
    fun updateContactsByClaroId(data: String): Single<String> {
        println("data:" + data)
        return coreFunctionalityUserStory.updateContactsByClaroId(data).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetSearsBalancesRequestChild.
     */
    fun getSearsBalances(data: String): Single<String> {
        println("data:" + data)
        var request: GetSearsBalancesRequestChild = GetSearsBalancesRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetSearsBalancesRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getSearsBalances(request).map {
            SearsBalancesResponseToString(it)
        }.toSingle()
    }

    /**
     * No payload, so no decoding or fallback.
     */
    fun getAllDataRemoteConfig(): Single<String> {

        return coreFunctionalityUserStory.getAllDataRemoteConfig().map {
            GetAllDataRemoteConfigResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure returns the decoding error as a failed Single and acceptCredit is not called.
     */
    fun acceptCredit(data: String): Single<String> {
        println("data:" + data)
        var request: AcceptCreditRequestChild = AcceptCreditRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<AcceptCreditRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se responde con el error.
            return Single(ex)
        }

        return coreFunctionalityUserStory.acceptCredit(request).map {
            AcceptCreditResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default SaveOnboardingDataRequestChild.
     */
    fun saveOnboardingData(data: String): Single<String> {
        println("data:" + data)
        var request: SaveOnboardingDataRequestChild = SaveOnboardingDataRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<SaveOnboardingDataRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.saveOnboardingData(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decodes CreditHistoryDataRequestChild and falls back to its default on failure.
     */
    fun getCreditHistory(data: String): Single<String> {
        println("data:" + data)
        var request: CreditHistoryDataRequestChild = CreditHistoryDataRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<CreditHistoryDataRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getCreditHistory(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetBalancesRequestChild.
     */
    fun getBalances(data: String): Single<String> {
        println("data:" + data)
        var request: GetBalancesRequestChild = GetBalancesRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetBalancesRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getBalances(request).map {
            GetBalancesResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default SaveReminderSuscriptionRequestChild.
     */
    fun saveReminderSuscription(data: String): Single<String> {
        println("data:" + data)
        var request: SaveReminderSuscriptionRequestChild = SaveReminderSuscriptionRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<SaveReminderSuscriptionRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.saveReminderSuscription(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetReminderInfoRequestChild.
     */
    fun getReminderInfo(data: String): Single<String> {
        println("data:" + data)
        var request: GetReminderInfoRequestChild = GetReminderInfoRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetReminderInfoRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getReminderInfo(request).map {
            ReminderInfoResponseToString(it)
        }.toSingle()
    }

    /**
     * Decodes SetNotShowReminderRequestChild and falls back to its default on failure.
     */
    fun setNotShowReminderAlert(data: String): Single<String> {
        println("data:" + data)
        var request: SetNotShowReminderRequestChild = SetNotShowReminderRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<SetNotShowReminderRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.setNotShowReminderAlert(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default CardCustomerRequestChild.
     */
    fun cardCustomer(data: String): Single<String> {
        println("data:" + data)
        var request: CardCustomerRequestChild = CardCustomerRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<CardCustomerRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.cardCustomer(request).map {
            CardCustomerResponseExtractor(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default CustomerProcessorRequestChild.
     */
    fun customerProcessor(data: String): Single<String> {
        println("data:" + data)
        var request: CustomerProcessorRequestChild = CustomerProcessorRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<CustomerProcessorRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.customerProcessor(request).map {
            CustomerProcessorResponseExtractor(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetMovementRequestChild.
     */
    fun getMovement(data: String): Single<String> {
        println("data:" + data)
        var request: GetMovementRequestChild = GetMovementRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetMovementRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getMovement(request).map {
            it.response
        }.toSingle()
    }

    /**
     * No payload. The backing service was built with no constructor arguments, not even
     * httpClient.
     */
    fun getTokenOauth(): Single<String> {

        return coreFunctionalityUserStory.getTokenOauth().map {
            TokenOauthResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default SaveTermsZaldedexRequestChild.
     */
    fun saveTermsZaldedex(data: String): Single<String> {
        println("data:" + data)
        var request: SaveTermsZaldedexRequestChild = SaveTermsZaldedexRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<SaveTermsZaldedexRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.saveTermsZaldedex(request).map {
            it.response
        }.toSingle()
    }

    /**
     * The default request is built from a long positional list. Each null, 0, false and "" must
     * sit at the position of the matching constructor parameter, so reordering parameters in
     * SaveOnbordingRequestChild silently moves these defaults.
     */
    fun saveOnbording(data: String): Single<String> {
        println("data:" + data)
        // This default is what goes to the user story when decoding fails. Its nulls, the two 0
        // values, the false flag and the trailing empty string are what the remote side receives
        // in that case.
        var request: SaveOnbordingRequestChild = SaveOnbordingRequestChild(
            null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null,
            0, null, null, null, false, null, null, ""
        )
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<SaveOnbordingRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.saveOnbording(request).map {
            it.response
        }.toSingle()
    }

    /**
     * The default is 24 positional nulls, so it must be kept in step with the parameter count and
     * order of SaveCustomerRequestChild.
     */
    fun saveCustomer(data: String): Single<String> {
        println("data:" + data)
        var request: SaveCustomerRequestChild = SaveCustomerRequestChild(
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null
        )
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<SaveCustomerRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.saveCustomer(request).map {
            it.response
        }.toSingle()
    }

    fun saveTerms(data: String): Single<String> {
        println("data:" + data)
        // Fallback request holds five nulls in constructor order.
        var request: SaveTermsRequestChild = SaveTermsRequestChild(null, null, null, null, null)
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<SaveTermsRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.saveTerms(request).map {
            it.response
        }.toSingle()
    }

    /**
     * The default is 33 positional nulls, which must match the parameter count and order of
     * RegisterCustomerRequestChild.
     */
    fun registerCustomer(data: String): Single<String> {
        var request: RegisterCustomerRequestChild = RegisterCustomerRequestChild(
            null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null
        )
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<RegisterCustomerRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.registerCustomer(request).map {
            RegisterCustomerResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetFavoriteServicesRequestChild.
     */
    fun getFavoriteServices(data: String): Single<String> {
        println("data:" + data)
        var request: GetFavoriteServicesRequestChild = GetFavoriteServicesRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetFavoriteServicesRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getFavoriteServices(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default DeleteFavoriteServicesRequestChild.
     */
    fun deleteFavoriteServices(data: String): Single<String> {
        println("data:" + data)
        var request: DeleteFavoriteServicesRequestChild = DeleteFavoriteServicesRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<DeleteFavoriteServicesRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.deleteFavoriteServices(request).map {
            DeleteFavoriteServicesResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default CreateFavoriteServicesRequestChild.
     */
    fun createFavoriteServices(data: String): Single<String> {
        println("data:" + data)
        var request: CreateFavoriteServicesRequestChild = CreateFavoriteServicesRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<CreateFavoriteServicesRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.createFavoriteServices(request).map {
            CreateFavoriteServicesResponseExtractor(it)
        }.toSingle()
    }

    /**
     * No payload, so no decoding or fallback.
     */
    fun getPeriodicityByService(): Single<String> {

        return coreFunctionalityUserStory.getPeriodicityByService().map {
            PeriodicityByServiceResponseToString(it)
        }.toSingle()
    }

    /**
     * Prints with a string template instead of concatenation. The output is the same apart from
     * the space after the colon.
     */
    fun getDomiciliation(data: String): Single<String> {
        println("data: $data")
        // The single constructor argument is null in the fallback request.
        var request: GetDomiciliationRequestChild = GetDomiciliationRequestChild(null)
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetDomiciliationRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getDomiciliation(request).map {
            it.response
        }.toSingle()
    }

    /**
     * The initial request carries false, empty strings, 0L and 0.0 in constructor order. An
     * invalid payload returns the decoding error as a failed Single here and never reaches createDomiciliation.
     */
    fun createDomiciliation(data: String): Single<String> {
        println("data: $data")
        // Positional defaults: the false flag first, then strings, Long and Double slots in the
        // exact parameter order of CreateDomiciliationRequestChild. Changing that class's
        // parameter order changes which field gets which zero value.
        var request: CreateDomiciliationRequestChild = CreateDomiciliationRequestChild(
            false, "", "", 0L, 0.0, "", "", "", "", "", "", 0L, 0L, "", "", ""
        )
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<CreateDomiciliationRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se responde con el error.
            return Single(ex)
        }

        return coreFunctionalityUserStory.createDomiciliation(request).map {
            CreateDomiciliationResponseExtractor(it)
        }.toSingle()
    }

    fun updateDomiciliation(data: String): Single<String> {
        println("data: $data")
        // Fallback values are 0.0 followed by four empty strings, in constructor order.
        var request: UpdateDomiciliationRequestChild = UpdateDomiciliationRequestChild(0.0, "", "", "", "")
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<UpdateDomiciliationRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.updateDomiciliation(request).map {
            it.response
        }.toSingle()
    }

    fun deleteDomiciliation(data: String): Single<String> {
        println("data: $data")
        // Fallback is three empty strings, so a bad payload produces a delete request with blank
        // fields instead of an error.
        var request: DeleteDomiciliationRequestChild = DeleteDomiciliationRequestChild("", "", "")
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<DeleteDomiciliationRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.deleteDomiciliation(request).map {
            DeleteDomiciliationResponseMapper(it)
        }.toSingle()
    }

    fun getValidateDomiciliation(data: String): Single<String> {
        println("data: $data")
        // Fallback is three empty strings in constructor order.
        var request: GetValidateDomiciliationRequestChild = GetValidateDomiciliationRequestChild("", "", "")
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetValidateDomiciliationRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getValidateDomiciliation(request).map {
            ValidateDomiciliationResponseMapper(it)
        }.toSingle()
    }

    fun getTemplateTermsConditionsDomiciliation(data: String): Single<String> {
        println("data: $data")
        // Seven empty strings in constructor order make up the fallback request.
        var request: GetTemplateTermsConditionsDomiciliationRequestChild =
            GetTemplateTermsConditionsDomiciliationRequestChild("", "", "", "", "", "", "")
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            // Decoding is the same as in the other methods, only split across lines. On failure
            // the seven-empty-string fallback is kept.
            request = json.decodeFromString<GetTemplateTermsConditionsDomiciliationRequestChild>(
                data
            )
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getTemplateTermsConditionsDomiciliation(request).map {
            TemplateTermsConditionsDomiciliationResponseMapper(it)
        }.toSingle()
    }

    /**
     * No payload, so no decoding or fallback.
     */
    fun getHealthCheckDomiciliation(): Single<String> {

        return coreFunctionalityUserStory.getHealthCheckDomiciliation().map {
            it.response
        }.toSingle()
    }

    /**
     * No payload, so no decoding or fallback.
     */
    fun getBuildVersionDomiciliation(): Single<String> {

        return coreFunctionalityUserStory.getBuildVersionDomiciliation().map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default UpdateAlertRequestChild.
     */
    fun updateAlert(data: String): Single<String> {
        println("data:" + data)
        var request: UpdateAlertRequestChild = UpdateAlertRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<UpdateAlertRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.updateAlert(request).map {
            it.response ?: ""
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default ValidateDomiciliationRequestChild.
     */
    fun validateDomiciliation(data: String): Single<String> {
        println("data:" + data)
        var request: ValidateDomiciliationRequestChild = ValidateDomiciliationRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<ValidateDomiciliationRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.validateDomiciliation(request).map {
            it.response ?: ""
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default CreateFavoriteTooltipRequestChild.
     */
    fun createFavoriteTooltip(data: String): Single<String> {
        println("data:" + data)
        var request: CreateFavoriteTooltipRequestChild = CreateFavoriteTooltipRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<CreateFavoriteTooltipRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.createFavoriteTooltip(request).map {
            CreateFavoriteTooltipResponseExtractor(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetFavoriteTooltipRequestChild.
     */
    fun getFavoriteTooltip(data: String): Single<String> {
        println("data:" + data)
        var request: GetFavoriteTooltipRequestChild = GetFavoriteTooltipRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetFavoriteTooltipRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getFavoriteTooltip(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GenerateLinkRequestChild, so a link is still
     * generated from default fields.
     */
    fun generateLink(data: String): Single<String> {
        println("data:" + data)
        var request: GenerateLinkRequestChild = GenerateLinkRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GenerateLinkRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.generateLink(request).map {
            GenerateLinkResponseMapper(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default SaveLinkRequestChild.
     */
    fun saveLink(data: String): Single<String> {
        println("data:" + data)
        var request: SaveLinkRequestChild = SaveLinkRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<SaveLinkRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.saveLink(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default GetPaymentReminderRequestChild.
     */
    fun getPaymentReminder(data: String): Single<String> {
        println("data:" + data)
        var request: GetPaymentReminderRequestChild = GetPaymentReminderRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<GetPaymentReminderRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.getPaymentReminder(request).map {
            PaymentReminderResponseToString(it)
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default UpdatePaymentReminderRequestChild.
     */
    fun updatePaymentReminder(data: String): Single<String> {
        println("data:" + data)
        var request: UpdatePaymentReminderRequestChild = UpdatePaymentReminderRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<UpdatePaymentReminderRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.updatePaymentReminder(request).map {
            it.response ?: ""
        }.toSingle()
    }

    /**
     * Decode failure falls back to the default TogglePaymentReminderRequestChild.
     */
    fun togglePaymentReminder(data: String): Single<String> {
        println("data:" + data)
        var request: TogglePaymentReminderRequestChild = TogglePaymentReminderRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<TogglePaymentReminderRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se usa la solicitud por defecto.
        }

        return coreFunctionalityUserStory.togglePaymentReminder(request).map {
            it.response
        }.toSingle()
    }

    /**
     * Decode failure returns the decoding error as a failed Single, so no delete is requested.
     */
    fun deletePaymentReminder(data: String): Single<String> {
        println("data:" + data)
        var request: DeletePaymentReminderRequestChild = DeletePaymentReminderRequestChild()
        try {
            var json = Json {
                isLenient = true // permite llaves y valores sin comillas.
                ignoreUnknownKeys = true // Ignora props desconocidos en el JSON
                coerceInputValues = false // No convierte valores null a valores default.
            }
            request = json.decodeFromString<DeletePaymentReminderRequestChild>(data)
        } catch (ex: Exception) {
            // Si el JSON no es válido se responde con el error.
            return Single(ex)
        }

        return coreFunctionalityUserStory.deletePaymentReminder(request).map {
            DeletePaymentReminderResponseMapper(it)
        }.toSingle()
    }

}
