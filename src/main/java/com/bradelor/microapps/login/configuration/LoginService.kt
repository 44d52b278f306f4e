package com.bradelor.microapps.login.configuration

import com.bradelor.microapps.login.core.userstory.LoginUserStory
import com.bradelor.microapps.login.model.configuration.UrlLoginConfiguration
import com.bradelor.microapps.login.periphery.service.ExternalOTPService
import com.bradelor.microapps.login.periphery.service.JsonSchemaValidateAuthenticationDataService
import com.bradelor.microapps.login.periphery.service.KeyDokAuthenticateService
import com.bradelor.microapps.login.periphery.service.KeyDokJWTService
import com.bradelor.microapps.login.periphery.service.KeyDokTokenManagementService
import com.bradelor.microapps.login.periphery.service.LocalStorageService
import com.bradelor.microapps.login.core.boundary.exit.LoginService as LoginBoundary

/**
 * The login user story wired to its KeyDok/ClaroID services over the factory's shared client.
 */
class LoginService(
    val loginConfig: LoginConfig,
    val urlLoginConfiguration: UrlLoginConfiguration,
    val loginUserStory: LoginUserStory = LoginUserStory(
        JsonSchemaValidateAuthenticationDataService(),
        KeyDokAuthenticateService(LoginFactory.httpClient, urlLoginConfiguration),
        KeyDokTokenManagementService,
        KeyDokJWTService(),
        ExternalOTPService(),
        LocalStorageService()
    )
) : LoginBoundary by loginUserStory
