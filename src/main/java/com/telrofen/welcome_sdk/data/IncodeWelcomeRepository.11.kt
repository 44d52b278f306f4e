package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.CommonConfig
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.local.Region
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfig
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import javax.inject.Inject

/**
 * A single instance is shared for the application scope, so every caller sees the same delegated
 * store and the same values.
 */
@ApplicationScope
open class IncodeWelcomeRepository
/**
 * Implements LocalDataSource by forwarding each member to the injected localDataSource, so callers
 * can depend on either type and get the same stored values.
 */
@Inject constructor(
    private val localDataSource: LocalDataSource,
) : LocalDataSource {

    private var valueCount = 0
    private var commonConfigFlag = false
    private var maskThresholdFlag = false

    /**
     * Gets or sets the current location kept in the local data source.
     * @return the stored current location
     */
    override var currentLocation: String?
        get() = localDataSource.currentLocation
        set(value) {
            // Writes straight through to the local data source; this class keeps no copy of its
            // own.
            localDataSource.currentLocation = value
        }

    /**
     * Retrieves the customer UUID from the local data source.
     * @return The customer UUID.
     */
    override var customerUUID: String?
        get() = localDataSource.customerUUID
        set(value) {
            localDataSource.customerUUID = value
        }

    /**
     * Persists the provided SessionConfig object to the local data source.
     * @param sessionConfig requires a non-null SessionConfig object.
     * @return no return value.
     */
    override fun persistSessionConfig(sessionConfig: SessionConfig) {
        localDataSource.persistSessionConfig(sessionConfig)
    }

    /**
     * Retrieves the persisted SessionConfig object from the local data source.
     * @return the SessionConfig object.
     */
    override fun getPersistedSessionConfig() = localDataSource.getPersistedSessionConfig()

    /**
     * Persists the given CommonConfig to the local data source.
     * @param commonConfig requires a non-null CommonConfig.
     * @return no return value.
     */
    override fun persistCommonConfig(commonConfig: CommonConfig) {
        localDataSource.persistCommonConfig(commonConfig)
    }

    /**
     * Retrieves the persisted CommonConfig from the local data source.
     * @return the CommonConfig object.
     */
    override fun getPersistedCommonConfig() = localDataSource.getPersistedCommonConfig()

    // Stores the server configuration for later reads through getPersistedServerConfig.
    override fun persistServerConfig(serverConfig: ServerConfig) {
        localDataSource.persistServerConfig(serverConfig)
    }

    /**
     * Gets the persisted ServerConfig object
     * @return ServerConfig
     */
    override fun getPersistedServerConfig() = localDataSource.getPersistedServerConfig()


    /**
     * Gets the recognition kit version.
     * @return recognition kit version
     */
    override var recogKitVersion: String?
        get() = localDataSource.recogKitVersion
        set(value) {
            localDataSource.recogKitVersion = value
        }

    /**
     * Gets the FR model version.
     * @return FR model version
     */
    override var frModelVersion: String?
        get() = localDataSource.frModelVersion
        set(value) {
            localDataSource.frModelVersion = value
        }

    /**
     * Gets the SD model version.
     * @return SD model version
     */
    override var sdModelVersion: String?
        get() = localDataSource.sdModelVersion
        set(value) {
            localDataSource.sdModelVersion = value
        }

    /**
     * Gets the MD model version.
     * @return MD model version
     */
    override var mdModelVersion: String?
        get() = localDataSource.mdModelVersion
        set(value) {
            localDataSource.mdModelVersion = value
        }

    /**
     * Gets the FD model version.
     * @return FD model version
     */
    override var fdModelVersion: String?
        get() = localDataSource.fdModelVersion
        set(value) {
            localDataSource.fdModelVersion = value
        }

    /**
     * Save a Region object into the local data source
     * @param region required Region to be saved into the local data source
     * @return no return value.
     */
    override fun persistRegion(region: Region) {
        localDataSource.persistRegion(region)
    }

    /**
     * Retrieves the persisted Region object.
     * @return the Region object.
     */
    override fun getPersistedRegion() = localDataSource.getPersistedRegion()

    /**
     * Persists the front id result.
     * @param idScanResult is the result to persist.
     * @return no return value.
     */
    override fun persistIdFrontResult(idScanResult: IdScanResult?) {
        // Null is accepted and forwarded, which clearIdResults relies on to reset the front
        // result.
        localDataSource.persistIdFrontResult(idScanResult)
    }

    /**
     * Persists the back id result.
     * @param idScanResult is the result to persist.
     * @return no return value.
     */
    override fun persistIdBackResult(idScanResult: IdScanResult?) {
        // Null is accepted and forwarded, which clearIdResults relies on to reset the back result.
        localDataSource.persistIdBackResult(idScanResult)
    }

    /**
     * Gets the persisted front id result.
     * @return The persisted id result.
     */
    override fun getIdFrontResult() = localDataSource.getIdFrontResult()

    /**
     * Gets the persisted back id result.
     * @return The persisted id result.
     */
    override fun getIdBackResult(): IdScanResult? {
        return localDataSource.getIdBackResult()
    }

    /**
     * Method used to clear all id results.
     */
    private fun clearIdResults() {
        // Clearing works by persisting null through the normal setters rather than by a separate
        // removal call, so both slots go through the same path as a real save.
        persistIdFrontResult(null)
        persistIdBackResult(null)
    }

    /**
     * Method used to clear all audio video files.
     */
    private fun clearAudioVideoFiles() {
        // Passes this repository as the data source, so the file cleanup works through the same
        // delegated store.
        AudioVideoUtils.clearFiles(this)
    }

    /**
     * Method used to clear all ID types ([com.telrofen.welcome_sdk.modules.IdScan/IdType]) selected.
     */
    open fun clearUserChosenIdType() {
        // Both categories must be cleared; resetting only FIRST would leave a stale SECOND choice
        // to be returned by getUserChosenIdType.
        persistUserChosenIdType(null, IdCategory.FIRST)
        persistUserChosenIdType(null, IdCategory.SECOND)
    }

    /**
     * Gets the ID type chosen by the user.
     * @return the ID type
     */
    override fun getUserChosenIdType(idCategory: IdCategory) =
        localDataSource.getUserChosenIdType(idCategory)

    /**
     * Persists the ID type.
     * @param idScanType the ID type to persist; null clears it.
     * @return no return value.
     */
    override fun persistUserChosenIdType(idScanType: IdScan.IdType?, idCategory: IdCategory) {
        // A null idScanType is passed through unchanged, which is how clearUserChosenIdType resets
        // a category.
        localDataSource.persistUserChosenIdType(idScanType, idCategory)
    }

    /**
     * Save the option to know if the captured image retake screen should be shown.
     * @param isEnabled whether the retake screen should be shown.
     * @return no return value.
     */
    override fun persistShowRetakeScreenForManualCapture(isEnabled: Boolean) {
        localDataSource.persistShowRetakeScreenForManualCapture(isEnabled)
    }

    /**
     * Returns the option to know if the retake screen should be shown.
     * @return a Boolean.
     */
    override fun isShowRetakeScreenForManualCapture() = localDataSource.isShowRetakeScreenForManualCapture()

    // Auto capture has its own flag, separate from the manual capture flag, so setting one never
    // changes the other.
    override fun persistShowRetakeScreenForAutoCapture(isEnable: Boolean) {
        localDataSource.persistShowRetakeScreenForAutoCapture(isEnable)
    }

    override fun isShowRetakeScreenForAutoCapture(): Boolean {
        return localDataSource.isShowRetakeScreenForAutoCapture()
    }
    /**
     * Save the option to know if the retake (after image capture) screen should allow manual rotation or not.
     * @param isEnabled whether manual rotation should be allowed.
     * @return no return value.
     */
    override fun persistEnableRotationOnRetakeScreen(isEnabled: Boolean) {
        localDataSource.persistEnableRotationOnRetakeScreen(isEnabled)
    }

    /**
     * Returns the option to know if manual rotation on the retake screen should be enabled.
     * @return a Boolean.
     */
    override fun isEnabledRotationOnRetakeScreen() = localDataSource.isEnabledRotationOnRetakeScreen()

    /**
     * Saves the option to know if the IDFront and IDBack confirmation screen should show the NFC symbol.
     * @param isEnable required Boolean if the IDFront and IDBack confirmation screen should show the NFC symbol.
     * @return no return value.
     */
    override fun persistShowNfcSymbolConfirmationScreen(isEnable: Boolean) {
        localDataSource.persistShowNfcSymbolConfirmationScreen(isEnable)
    }

    /**
     * Returns the option to know if the IDFront and IDBack confirmation screen should show the NFC symbol.
     * @return a Boolean.
     */
    override fun isShowNfcSymbolConfirmationScreen(): Boolean {
        return localDataSource.isShowNfcSymbolConfirmationScreen()
    }

}
