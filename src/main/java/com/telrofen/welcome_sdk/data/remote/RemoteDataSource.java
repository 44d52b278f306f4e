package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.analytics.interview.InterviewEvent;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.beans.ManualCorrectionResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.EventResponse;
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResponse;
import com.telrofen.welcome_sdk.data.remote.beans.IdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.RequiredJsonField;

import com.telrofen.welcome_sdk.data.remote.beans.MachineLearningConsentResponse;
import com.telrofen.welcome_sdk.data.remote.beans.OnboardResponse;
import com.telrofen.welcome_sdk.data.remote.beans.OpenTokSession;
import com.telrofen.welcome_sdk.data.remote.beans.ParsedValue;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ProcessFaceResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.ApproveResponse;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryDownloadSet;
import com.telrofen.welcome_sdk.data.remote.beans.StringDecoder;
import com.telrofen.welcome_sdk.data.remote.beans.Template;
import com.telrofen.welcome_sdk.modules.FaceMatch;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/** The SDK's server calls (implemented by CameraFacing in this package). */
public interface RemoteDataSource {
    Observable<OnboardResponse> startOnboarding(String sessionKey, String templateName, String templateVersion,
            Map<String, String> transactionIds, String transactionName);

    Observable<ResponseAttachFlow> attachFlow(String onboardingId, List<String> requiredMedia);

    Observable<OnboardResponse> resumeOnboarding(String resource, String templateName);

    Observable<OpenTokSession> createOpenTokSession(String sessionKey, String challengeSessionKey);

    Observable<ResponseSuccess> startOpenTokStreamRecording(String sessionId, String sessionToken, String token);

    Observable<WorkflowNode> processWorkflowNode(String route);

    Observable<ResponseSuccess> addEmail(String sessionKey, String email);

    Observable<ResponseSuccess> addName(String token, String name);

    Observable<ResponseSuccess> addUserConsent(String token, String status, String consent, boolean renderPdf);

    Observable<ResponseSuccess> processCustomWatchlist(String token);

    Observable<MachineLearningConsentResponse> getMachineLearningConsent(String token, String callback, String locale,
            String portraitBounds);

    Observable<ResponseSuccess> addMachineLearningConsent(String token, boolean consent, String consentId);

    Observable<ResponseAddCurp> addCurp(String token, String curp);

    Observable<ResponseAddCurpV2> addCurpV2(String token, String nombres, String apellidoPaterno, String apellidoMaterno,
            String dia, String mes, String year);

    Single<Map<String, Object>> getCustomConfig(String token);

    Observable<EventResponse> sendEvent(String token, InterviewEvent event);

    Observable<ResponseSuccess> sendEvents(String token, List<InterviewEvent> events);

    Observable<ResponseSuccess> verifyInterviewCode(String token, String code);

    Observable<RequiredJsonField> generateInterviewCode(String token);

    Observable<ResponseSuccess> processId(String token, String queueName, boolean secondId);

    Observable<ResponseOCRData> fetchOCRData(String token, boolean secondId);

    Observable<IdSummary> fetchIdSummary(String token);

    Observable<ProcessFaceResponse> processFace(String token, FaceMatch.MatchType type, boolean reprocess);

    Observable<GovernmentValidationResponse> processGovernmentValidation(String token);

    Observable<ResponseSuccess> sendSignature(String token, File file,
            UploadProgressRequestBody.UploadProgressListener uploadProgressListener);

    Observable<Void> uploadVideo(String url, File file);

    Observable<ParsedValue> generateVideoSelfieUrl(String token);

    Observable<RemoteUrl> generateSessionRecordingUploadUrl(String token, String sessionToken);

    Observable<ResponseGetImages> getImages(String token, ImageType[] requiredImages, boolean contentTypeJpeg);

    Observable<ResponseEventReport> getEventReport(String token, String interviewSessionId, File sessionData);

    Observable<ResponseResults> getResults(String token, boolean withAnonymousProcess);

    Observable<ManualCorrectionResponse> isManualCorrectionFinished(String token);

    Observable<ApproveResponse> approve(String token, String interviewId);

    Observable<Template> getFaceTemplate(String token, String type, String origin, String id);

    Observable<StringDecoder> decrypt(String token, String value);

    Observable<ProcessFaceResponse> processFaceVideoSelfie(String token, boolean reprocess);

    Observable<ResponseSuccess> videoSelfieCompareOcr(String token, String facialId);

    Observable<ResponseSuccess> setManualSelfieCheckNeeded(String token, boolean needed);

    Observable<LibraryDownloadSet> getLibraryDownloadSet(String platform, String libraries);

    Observable<ResponseBody> getLibraryFile(String url);
}
