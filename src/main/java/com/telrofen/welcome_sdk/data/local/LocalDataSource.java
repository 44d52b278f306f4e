/*
 * Declares the local store that the SDK reads and writes: interview identifiers and tokens, model
 * and library versions with their path, face records, templates, parsed ID document fields,
 * external and customer identifiers, ID-scan results, and persisted configuration and screen
 * flags. Values come in setter/getter or persist/get pairs over the same item, so a getter is read
 * back after its matching setter. Face lists come back as RxJava Maybe values that callers
 * subscribe to, while every other getter returns its value directly. The interface fixes only
 * signatures and leaves storage to implementations.
 */
package com.telrofen.welcome_sdk.data.local;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfig;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import io.reactivex.Maybe;

import java.io.File;
import java.util.List;

public interface LocalDataSource {
    void setInterviewToken(String interviewToken);

    void setInterviewCode(String interviewCode);

    void setInterviewSessionId(String interviewSessionId);

    void setInterviewId(String interviewId);

    String getInterviewToken();

    String getInterviewCode();

    String getInterviewSessionId();

    String getInterviewId();

    /**
     * Deprecated; setToken and getToken below form the token pair without the deprecation mark.
     */
    @Deprecated
    void setCustomerToken(String token);

    @Deprecated
    String getCustomerToken();

    void setToken(String token);

    String getToken();

    void setFdModelVersion(String version);

    void setFrModelVersion(String frModelVersion);

    void setSdModelVersion(String sdModelVersion);

    void setMdModelVersion(String mdModelVersion);

    void setRecogKitVersion(String recogKitVersion);

    void setModelAndLibsPath(String path);

    String getFdModelVersion();

    String getFrModelVersion();

    String getSdModelVersion();

    String getMdModelVersion();

    String getRecogKitVersion();

    String getModelAndLibsPath();

    /**
     * Two image directories are exposed, one named internal, and their locations are left to the
     * implementation.
     */
    File getImagesDirectory();

    File getInternalImagesDirectory();

    void addFace(FaceInfo faceInfo);

    /**
     * A Maybe can succeed with one list, complete with no value, or fail, so subscribers need to
     * handle the empty completion as well as success.
     */
    Maybe<List<FaceInfo>> getFaces();

    Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId);

    /**
     * Faces are removed by track id, while getFacesByCustomerId selects them by customer id.
     */
    void removeFace(String faceTrackId);

    /**
     * Returns one TemplateModel, while getAllTemplates below returns a list of them.
     */
    TemplateModel getTemplate();

    void setFaces(List<FaceInfo> faces);

    void setFirstName(String firstName);

    void setMiddleName(String middleName);

    void setLastName(String lastName);

    void setFullName(String fullName);

    void setBirthDate(String birthDate);

    void setAddress(String address);

    void setDocumentNumber(String documentNumber);

    void setIdCic(String cic);

    void setGender(String gender);

    void setExpireAt(String expireAt);

    void setIssuingCountry(String issuingCountry);

    void setCurp(String curp);

    String getFirstName();

    String getMiddleName();

    String getLastName();

    String getFullName();

    String getBirthDate();

    String getAddress();

    String getDocumentNumber();

    String getIdCic();

    String getGender();

    String getExpireAt();

    String getIssuingCountry();

    String getCurp();

    void setExternalId(String externalId);

    /**
     * Stored as a boolean flag and read back through isExternalTokenUsed.
     */
    void persistExternalTokenUsage(boolean usage);

    boolean isExternalTokenUsed();

    void setCustomerUUID(String customerUUID);

    void setCurrentLocation(String location);

    String getExternalId();

    String getCustomerUUID();

    String getCurrentLocation();

    List<TemplateModel> getAllTemplates();

    /**
     * The NFC ID type is kept apart from the per-category type chosen by the user below.
     */
    void persistNfcIdType(IdScan.IdType idType);

    IdScan.IdType getNfcIdType();

    File getDownloadsDirectory();

    IdScanResult getIdFrontResult();

    void persistIdFrontResult(IdScanResult result);

    IdScanResult getIdBackResult();

    void persistIdBackResult(IdScanResult result);

    /**
     * The chosen ID type is stored per IdCategory, so each category can hold its own type.
     */
    IdScan.IdType getUserChosenIdType(IdCategory category);

    void persistUserChosenIdType(IdScan.IdType type, IdCategory category);

    /**
     * Session, server and common configs and the region each have their own persist and
     * getPersisted pair.
     */
    void persistSessionConfig(SessionConfig sessionConfig);

    void persistServerConfig(ServerConfig serverConfig);

    void persistCommonConfig(CommonConfig commonConfig);

    void persistRegion(Region region);

    SessionConfig getPersistedSessionConfig();

    ServerConfig getPersistedServerConfig();

    CommonConfig getPersistedCommonConfig();

    Region getPersistedRegion();

    /**
     * These screen and NFC flags are plain booleans, each with a matching persist method below.
     */
    boolean isShowRetakeScreenForManualCapture();

    boolean isShowRetakeScreenForAutoCapture();

    boolean isEnabledRotationOnRetakeScreen();

    boolean isShowNfcSymbolConfirmationScreen();

    void persistShowRetakeScreenForManualCapture(boolean isShow);

    void persistShowRetakeScreenForAutoCapture(boolean isShow);

    void persistEnableRotationOnRetakeScreen(boolean isEnable);

    void persistShowNfcSymbolConfirmationScreen(boolean isShowNfcSymbolConfirmationScreen);

    boolean isProcessNfcData();

    void persistProcessNfcData(boolean isProcessNfcData);
}
