package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryInfo;
import com.telrofen.welcome_sdk.dlc.DownloadManager;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.FlowType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowNode;
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener;
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult;
import com.telrofen.welcome_sdk.results.ApproveResult;
import com.telrofen.welcome_sdk.results.CaptchaResult;
import com.telrofen.welcome_sdk.results.CurpValidationResult;
import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.EmailAddressResult;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.GeolocationResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.IdValidationResult;
import com.telrofen.welcome_sdk.results.InterviewEventResult;
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.results.PhoneNumberResult;
import com.telrofen.welcome_sdk.results.QRScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.results.UserConsentResult;
import com.telrofen.welcome_sdk.results.UserScoreResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import timber.log.Timber;
import okhttp3.ConnectionSpec;

/**
 * Entry point of the identity SDK: one instance for the process, holding the run mode and the
 * buses on which each screen publishes its result for the flow that started it.
 */
public class IncodeWelcome {

    private static IncodeWelcome instance;

    private SdkMode sdkMode = SdkMode.STANDARD;
    private boolean testMode;
    private boolean enabledInstallSizeOptimization;
    private FlowType flowType = FlowType.FLOW;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private DownloadManager downloadManager;
    private LibraryInfo[] requestedLibraryResources;
    private SSLPinningFailedListener sslPinningFailedListener;
    private final InternalConfig internalConfig = new InternalConfig(IDResultsFetchMode.ACCURATE, false, false, false,
            false, false, false, new ThemeConfiguration(), null);

    private final PublishSubject<ResultCode> introBus = PublishSubject.create();
    private final PublishSubject<ResultCode> prepareLibsBus = PublishSubject.create();
    private final PublishSubject<IdScanResult> frontIdScanBus = PublishSubject.create();
    private final PublishSubject<IdScanResult> backIdScanBus = PublishSubject.create();
    private final PublishSubject<IdProcessResult> idProcessBus = PublishSubject.create();
    private final PublishSubject<DocumentValidationResult> documentValidationBus = PublishSubject.create();
    private final PublishSubject<OCRData> ocrDataBus = PublishSubject.create();
    private final PublishSubject<Boolean> selfieTipsBus = PublishSubject.create();
    private final PublishSubject<Boolean> videoSelfieTipsBus = PublishSubject.create();
    private final PublishSubject<FaceMatchResult> faceMatchBus = PublishSubject.create();
    private final PublishSubject<NameResult> nameBus = PublishSubject.create();
    private final PublishSubject<EmailAddressResult> emailAddressBus = PublishSubject.create();
    private final PublishSubject<UserConsentResult> userConsentBus = PublishSubject.create();
    private final PublishSubject<MachineLearningConsentResult> machineLearningConsentBus = PublishSubject.create();
    private final PublishSubject<CustomWatchlistResult> customWatchlistBus = PublishSubject.create();
    private final PublishSubject<CaptchaResult> captchaBus = PublishSubject.create();
    private final PublishSubject<ApproveResult> approveBus = PublishSubject.create();
    private final PublishSubject<AcceptVideoSelfieResult> acceptVideoSelfieBus = PublishSubject.create();
    private final PublishSubject<VideoSelfieResult> videoSelfieBus = PublishSubject.create();
    private final PublishSubject<UserScoreResult> showResultsBus = PublishSubject.create();
    private final PublishSubject<EventResult> eventResultBus = PublishSubject.create();
    private final PublishSubject<InterviewEventResult> interviewEventResultBus = PublishSubject.create();
    private final PublishSubject<WorkflowNode> nextWorkflowModuleBus = PublishSubject.create();
    private final PublishSubject<Boolean> governmentValidationBus = PublishSubject.create();
    private final PublishSubject<CurpValidationResult> curpValidationBus = PublishSubject.create();
    private final PublishSubject<OnDeviceGeolocationResult> onDeviceGeolocationResultBus = PublishSubject.create();
    private final PublishSubject<SignatureFormResult> signatureFormBus = PublishSubject.create();

    public static synchronized IncodeWelcome getInstance() {
        if (instance == null) {
            instance = new IncodeWelcome();
        }
        return instance;
    }

    public void setSdkMode(SdkMode sdkMode) {
        this.sdkMode = sdkMode;
    }

    /** Screens capture only: nothing is sent to the server. */
    public boolean isCaptureOnlyMode() {
        return sdkMode == SdkMode.CAPTURE_ONLY;
    }

    /** Captures made earlier are sent: the capture screens are skipped. */
    public boolean isSubmitOnlyMode() {
        return sdkMode == SdkMode.SUBMIT_ONLY;
    }

    public boolean isTestMode() {
        return testMode;
    }

    /** Whether a model file is deleted once it is loaded, to keep the install small. */
    public boolean isEnabledInstallSizeOptimization() {
        return enabledInstallSizeOptimization;
    }

    public FlowType getFlowType() {
        return flowType;
    }

    /** How the screens behave in this run (tutorial waits, image downloads, theme, queue). */
    public InternalConfig getInternalConfig() {
        return internalConfig;
    }

    /** Who is told when a request fails its certificate pinning (given when the SDK starts). */
    public SSLPinningFailedListener getSslPinningFailedListener() {
        return sslPinningFailedListener;
    }

    public void setSslPinningFailedListener(SSLPinningFailedListener sslPinningFailedListener) {
        this.sslPinningFailedListener = sslPinningFailedListener;
    }

    /** The repository component of the running SDK; null until the SDK's graph is built. */
    public IncodeWelcomeRepositoryComponent getIncodeWelcomeRepositoryComponent() {
        return incodeWelcomeRepositoryComponent;
    }

    /** Whether the session token was given by the caller instead of being created by the SDK. */
    public boolean isExternalTokenUsed() {
        return incodeWelcomeRepositoryComponent.getIncodeRepository().isExternalTokenUsed();
    }

    public PublishSubject<ResultCode> getIntroBus() {
        return introBus;
    }

    /** The manager that downloads and loads the face-recognition libraries; null until the SDK's graph is built. */
    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    /** The libraries the configured modules need before face recognition can run; null until the SDK is set up. */
    public LibraryInfo[] getRequestedLibraryResources() {
        return requestedLibraryResources;
    }

    public PublishSubject<ResultCode> getPrepareLibsBus() {
        return prepareLibsBus;
    }

    public PublishSubject<IdScanResult> getFrontIdScanBus() {
        return frontIdScanBus;
    }

    public PublishSubject<IdScanResult> getBackIdScanBus() {
        return backIdScanBus;
    }

    public PublishSubject<IdProcessResult> getIdProcessBus() {
        return idProcessBus;
    }

    public PublishSubject<DocumentValidationResult> getDocumentValidationBus() {
        return documentValidationBus;
    }

    public PublishSubject<OCRData> getOcrDataBus() {
        return ocrDataBus;
    }

    public PublishSubject<Boolean> getSelfieTipsBus() {
        return selfieTipsBus;
    }

    public PublishSubject<Boolean> getVideoSelfieTipsBus() {
        return videoSelfieTipsBus;
    }

    public PublishSubject<FaceMatchResult> getFaceMatchBus() {
        return faceMatchBus;
    }

    public PublishSubject<NameResult> getNameBus() {
        return nameBus;
    }

    public PublishSubject<EmailAddressResult> getEmailAddressBus() {
        return emailAddressBus;
    }

    public PublishSubject<UserConsentResult> getUserConsentBus() {
        return userConsentBus;
    }

    public PublishSubject<MachineLearningConsentResult> getMachineLearningConsentBus() {
        return machineLearningConsentBus;
    }

    public PublishSubject<CustomWatchlistResult> getCustomWatchlistBus() {
        return customWatchlistBus;
    }

    public PublishSubject<CaptchaResult> getCaptchaBus() {
        return captchaBus;
    }

    public PublishSubject<ApproveResult> getApproveBus() {
        return approveBus;
    }

    public PublishSubject<AcceptVideoSelfieResult> getAcceptVideoSelfieBus() {
        return acceptVideoSelfieBus;
    }

    public PublishSubject<VideoSelfieResult> getVideoSelfieBus() {
        return videoSelfieBus;
    }

    public PublishSubject<UserScoreResult> getShowResultsBus() {
        return showResultsBus;
    }

    public PublishSubject<EventResult> getEventResultBus() {
        return eventResultBus;
    }

    public PublishSubject<InterviewEventResult> getInterviewEventResultBus() {
        return interviewEventResultBus;
    }

    /** Where a finished module of a workflow hands over the node the flow goes on with. */
    public PublishSubject<WorkflowNode> getNextWorkflowModuleBus() {
        return nextWorkflowModuleBus;
    }

    public PublishSubject<Boolean> getGovernmentValidationBus() {
        return governmentValidationBus;
    }

    public PublishSubject<CurpValidationResult> getCurpValidationBus() {
        return curpValidationBus;
    }

    public PublishSubject<OnDeviceGeolocationResult> getOnDeviceGeolocationResultBus() {
        return onDeviceGeolocationResultBus;
    }

    public PublishSubject<SignatureFormResult> getSignatureFormBus() {
        return signatureFormBus;
    }

    /** Asks the server for the workflow's next node and hands it to onNode on the main thread. */
    public void processWorkflowNode(Consumer<WorkflowNode> onNode) {
        incodeWelcomeRepositoryComponent.getIncodeRepository().processWorkflowNode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNode, Timber::e);
    }

    /** Settings of one run of the SDK, fixed when the run starts. */
    public static final class InternalConfig {
        private final IDResultsFetchMode idResultsFetchMode;
        private final boolean downloadImagesEnabled;
        private final boolean waitForIdTutorials;
        private final boolean waitForDocumentScanTutorials;
        private final boolean waitForSelfieTutorials;
        private final boolean waitForVideoSelfieTutorials;
        private final boolean introAllowContinueWithoutConsent;
        private final ThemeConfiguration themeConfiguration;
        private final String queueName;

        public InternalConfig(IDResultsFetchMode idResultsFetchMode, boolean downloadImagesEnabled, boolean waitForIdTutorials,
                boolean waitForDocumentScanTutorials, boolean waitForSelfieTutorials, boolean waitForVideoSelfieTutorials,
                boolean introAllowContinueWithoutConsent, ThemeConfiguration themeConfiguration, String queueName) {
            this.idResultsFetchMode = idResultsFetchMode;
            this.downloadImagesEnabled = downloadImagesEnabled;
            this.waitForIdTutorials = waitForIdTutorials;
            this.waitForDocumentScanTutorials = waitForDocumentScanTutorials;
            this.waitForSelfieTutorials = waitForSelfieTutorials;
            this.waitForVideoSelfieTutorials = waitForVideoSelfieTutorials;
            this.introAllowContinueWithoutConsent = introAllowContinueWithoutConsent;
            this.themeConfiguration = themeConfiguration;
            this.queueName = queueName;
        }

        public IDResultsFetchMode getIdResultsFetchMode() {
            return idResultsFetchMode;
        }

        public boolean isDownloadImagesEnabled() {
            return downloadImagesEnabled;
        }

        public boolean isWaitForIdTutorials() {
            return waitForIdTutorials;
        }

        public boolean isWaitForDocumentScanTutorials() {
            return waitForDocumentScanTutorials;
        }

        public boolean isWaitForSelfieTutorials() {
            return waitForSelfieTutorials;
        }

        public boolean isWaitForVideoSelfieTutorials() {
            return waitForVideoSelfieTutorials;
        }

        public boolean isIntroAllowContinueWithoutConsent() {
            return introAllowContinueWithoutConsent;
        }

        public ThemeConfiguration getThemeConfiguration() {
            return themeConfiguration;
        }

        public String getQueueName() {
            return queueName;
        }
    }

    /** Told whether a value the user entered was stored on the server. */
    public interface AddDataListener {
        void onSuccess();

        void onError(Throwable throwable);
    }

    /** How the ID results are read: wait for the accurate pass or take the first one. */
    public enum IDResultsFetchMode {
        ACCURATE,
        FAST
    }

    /** Extracted text of a scanned document; empty when nothing could be read. */
    public static class OCRData {
        // What the server read from the ID; null in an empty result.
        private final ResponseOCRData data;

        public OCRData(ResponseOCRData data) {
            this.data = data;
        }

        public static OCRData createEmpty() {
            return new OCRData(null);
        }
    }

    /** The parts of a postal address found for the device's location. */
    public static class AddressFields {
        private final String street;
        private final String colony;
        private final String postalCode;
        private final String city;
        private final String state;
        private final String countryName;

        public AddressFields(String street, String colony, String postalCode, String city, String state, String countryName) {
            this.street = street;
            this.colony = colony;
            this.postalCode = postalCode;
            this.city = city;
            this.state = state;
            this.countryName = countryName;
        }

        public String getStreet() {
            return street;
        }

        public String getColony() {
            return colony;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getCountryName() {
            return countryName;
        }
    }

    /** TLS set-up for the SDK's HTTP client. */
    public static class SSLConfig {
        private final SSLSocketFactory sslSocketFactory;
        private final X509TrustManager trustManager;
        private final List<ConnectionSpec> connectionSpecs;

        public SSLConfig(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, List<ConnectionSpec> connectionSpecs) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            this.connectionSpecs = connectionSpecs;
        }

        public SSLSocketFactory getSslSocketFactory() {
            return sslSocketFactory;
        }

        public X509TrustManager getTrustManager() {
            return trustManager;
        }

        public List<ConnectionSpec> getConnectionSpecs() {
            return connectionSpecs;
        }
    }

    /** Callbacks of an onboarding flow; each step reports here. All do nothing unless overridden. */
    public abstract static class OnboardingListener {
        public void onOnboardingSessionCreated(String sessionToken, String interviewId, String region) {
        }

        public void onIntroCompleted() {
        }

        public void onAddPhoneCompleted(PhoneNumberResult result) {
        }

        public void onAddNameCompleted(NameResult result) {
        }

        public void onAddEmailCompleted(EmailAddressResult result) {
        }

        public void onIdFrontCompleted(IdScanResult result) {
        }

        public void onIdBackCompleted(IdScanResult result) {
        }

        public void onIdProcessed(IdProcessResult result) {
        }

        public void onIdValidationCompleted(IdValidationResult result) {
        }

        public void onDocumentValidationCompleted(DocumentType documentType, DocumentValidationResult result) {
        }

        public void onSelfieScanCompleted(SelfieScanResult result) {
        }

        public void onFaceMatchCompleted(FaceMatchResult result) {
        }

        public void onGeolocationFetched(GeolocationResult result) {
        }

        public void onGeolocationUnavailable(Throwable error) {
        }

        public void onCurpValidationCompleted(CurpValidationResult result) {
        }

        public void onGovernmentValidationCompleted(boolean validated) {
        }

        public void onCustomWatchlistProcessed(CustomWatchlistResult result) {
        }

        public void onSignatureCollected(SignatureFormResult result) {
        }

        public void onCaptchaCollected(CaptchaResult result) {
        }

        public void onQRScanCompleted(QRScanResult result) {
        }

        public void onNfcScanCompleted(NfcScanResult result) {
        }

        public void onUserConsentCompleted() {
        }

        public void onMachineLearningConsentCompleted(MachineLearningConsentResult result) {
        }

        public void onUserAcceptedVideoSelfie() {
        }

        public void onVideoRecorded(VideoSelfieResult result) {
        }

        public void onApproveCompleted(ApproveResult result) {
        }

        public void onResultsShown(UserScoreResult result) {
        }

        public void onQueuePositionChanged(int position) {
        }

        public void onEstimatedWaitingTime(int waitingTime) {
        }

        public void onConferenceEnded() {
        }

        public void onSSLPinningFailed() {
        }

        public void onOnboardingSectionCompleted(String section) {
        }

        public void onEvent(Event event, HashMap<String, Object> data) {
        }

        public void onEvent(InterviewEventResult result) {
        }

        public void onSuccess() {
        }

        public void onError(Throwable error) {
        }

        public void onUserCancelled() {
        }
    }
}
