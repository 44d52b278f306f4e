/*
 * Declares the HTTP endpoints of an onboarding backend as a Retrofit interface, so a Retrofit
 * instance generates the implementation and each method maps to one request. Most calls send the
 * caller's interview id in a hardware-id header, and most paths are relative, resolved against the
 * Retrofit base URL. Methods that take a @Url argument can address any URL passed at call time.
 * Each return type is an RxJava source that issues its request only when subscribed, once per
 * subscription, so callers choose threads and retries there, and raw OkHttp response bodies come
 * back for callers to parse and close.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SmileToOnboardService {

    /**
     * The flow id fills the {id} segment URL-encoded, so an id such as "a/b" becomes
     * omni/flow/a%2Fb and stays one path segment.
     */
    @GET("omni/flow/{id}")
    Observable<ResponseBody> fetchFlow(
            @Header("X-Incode-Hardware-Id") String interviewId,
            @Path("id") String flowId);

    /**
     * Carries no hardware-id header; only the body is sent.
     */
    @POST("omni/start")
    Observable<ResponseBody> startOnboarding(@Body RequestBody body);

    /**
     * The int request id is written into the internal_request_id header as decimal text, so 7 is
     * sent as "7". Being primitive, it is present on every call. A null type, format or subtype is
     * simply left out of the query string.
     */
    @POST("omni/add/document")
    Observable<ResponseBody> addDocument(@Header("X-Incode-Hardware-Id") String interviewId,
                                         @Query("type") String type,
                                         @Query("format") String format,
                                         @Query("subtype")String subtype,
                                         @Body RequestBody body,
                                         @Header("internal_request_id") int id);

    /**
     * Sends no body; only the header and the imageType query reach the server.
     */
    @POST("omni/process/face")
    Observable<ResponseBody> processFaceVideoSelfie(@Header("X-Incode-Hardware-Id") String interviewId, @Query("imageType") String imageType);

    /**
     * Shares its path with addFace below, which sends no imageType query at all.
     */
    @POST("omni/add/face")
    Observable<ResponseBody> addFaceVideoSelfie(@Header("X-Incode-Hardware-Id") String interviewId, @Query("imageType") String imageType, @Body RequestBody body);

    @POST("omni/add/face")
    Observable<ResponseBody> addFace(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    @POST("omni/nfc/add/nfc-data")
    Observable<ResponseBody> addNfcData(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    @POST("omni/add/device-fingerprint")
    Observable<ResponseBody> sendDeviceInfo(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    @POST
    Observable<ResponseBody> processFace(@Url String url, @Query("matchingType") String matchingType, @Header("X-Incode-Hardware-Id") String interviewId);

    @POST
    Observable<ResponseBody> processId(@Url String url, @Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    /**
     * This call and the process calls below it up to processPaymentProof send a POST with no body,
     * so the hardware-id header is all they carry.
     */
    @POST("omni/process/watchlist")
    Observable<ResponseBody> processCustomWatchlist(@Header("X-Incode-Hardware-Id") String interviewId);

    @POST("omni/process/government-validation")
    Observable<ResponseBody> processGovernmentValidation(@Header("X-Incode-Hardware-Id") String interviewId);

    @POST("omni/process/address")
    Observable<ResponseBody> processAddressStatement(@Header("X-Incode-Hardware-Id") String interviewId);

    @POST("omni/process/payment-proof")
    Observable<ResponseBody> processPaymentProof(@Header("X-Incode-Hardware-Id") String interviewId);

    /**
     * The interview id is bound twice, as a header and as an interviewId query, through two
     * separate arguments. A null query argument drops only the query, not the header.
     */
    @POST("omni/process/approve")
    Observable<ResponseBody> approve(@Header("X-Incode-Hardware-Id") String interviewId, @Query("interviewId") String interviewIdQuery);

    @POST("omni/process/imss")
    Observable<ResponseBody> processLaborHistory(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    @POST("omni/workflow/process/node")
    Observable<ResponseBody> processWorkflowNode(@Header("X-Incode-Hardware-Id") String interviewId);

    @GET("omni/get/score")
    Observable<ResponseBody> getResults(@Header("X-Incode-Hardware-Id") String interviewId);

    @GET("omni/get/medical-ocr-data")
    Observable<ResponseBody> fetchMedicalData(@Header("X-Incode-Hardware-Id") String interviewId);

    @GET("omni/get/id-summary")
    Observable<ResponseBody> getIdSummary(@Header("X-Incode-Hardware-Id") String interviewId);

    @GET("omni/get/payment-proof-info")
    Observable<ResponseBody> getPaymentProofInfo(@Header("X-Incode-Hardware-Id") String interviewId);

    @GET("omni/get/postprocess/isfinished")
    Observable<ResponseBody> isManualCorrectionFinished(@Header("X-Incode-Hardware-Id") String interviewId);

    /**
     * Despite the name, this issues a GET with no body, so it has no side-effect payload of its
     * own.
     */
    @GET("omni/finish-status")
    Observable<ResponseBody> finishOnboarding(@Header("X-Incode-Hardware-Id") String interviewId);

    /**
     * Takes no arguments, so the request carries neither a session header nor a body.
     */
    @GET("omni/getRegions")
    Observable<ResponseBody> getRegions();

    /**
     * Generates a download URL for the session recording
     */
    @GET("omni/generateSessionRecordingDownloadUrl")
    Observable<ResponseBody> generateSessionRecordingDownloadUrl(@Header("X-Incode-Hardware-Id") String interviewId, @Query("interviewId") String interviewIdQuery, @Query("type") String type);

    /**
     * This method and setManualIdCheckNeeded hit the same PUT endpoint with identical signatures.
     * Only the body content distinguishes the two updates.
     */
    @PUT("omni/update")
    Observable<ResponseBody> setManualSelfieCheckNeeded(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    @PUT("omni/update")
    Observable<ResponseBody> setManualIdCheckNeeded(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    @GET("omni/generateSessionRecordingUploadUrl")
    Observable<ResponseBody> generateSessionRecordingUploadUrl(@Header("X-Incode-Hardware-Id") String interviewId, @Query("type") String type);

    /**
     * A PUT of the body to whatever URL is passed, with no session header. An absolute URL
     * bypasses the base URL.
     */
    @PUT
    Observable<Void> uploadVideo(@Url String url, @Body RequestBody body);

    @POST("omni/add/name")
    Observable<ResponseBody> addName(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    @POST("omni/add/phone")
    Observable<ResponseBody> addPhone(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    @POST("omni/add/email")
    Observable<ResponseBody> addEmail(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    @POST("omni/add/geolocation")
    Observable<ResponseBody> sendGeolocation(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    /**
     * The Java parameter is sent under the lowercase query key communicationchannel, so renaming
     * the parameter does not change the wire name.
     */
    @GET("omni/send/otp")
    Observable<ResponseBody> sendOtp(@Header("X-Incode-Hardware-Id") String interviewId, @Query("communicationchannel") String communicationChannel);

    @GET("omni/compare/otp")
    Observable<ResponseBody> compareOtp(@Header("X-Incode-Hardware-Id") String interviewId, @Query("code") String code);

    /**
     * onlyFront is a primitive boolean, so the query is always present as "true" or "false".
     * sendEncryptedFrontIdScan below takes the same arguments in the same order.
     */
    @POST
    Observable<ResponseBody> sendFrontIdScan(@Url String url, @Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody requestBody, @Query("onlyFront") boolean onlyFront, @Header("internal_request_id") int id);

    /**
     * The back-side scans take no onlyFront flag but otherwise mirror the front-side calls,
     * including the always-sent int request-id header.
     */
    @POST
    Observable<ResponseBody> sendBackIdScan(@Url String url, @Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody requestBody, @Header("internal_request_id") int id);

    @POST
    Observable<ResponseBody> sendEncryptedBackIdScan(@Url String url, @Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody requestBody, @Header("internal_request_id") int id);

    @POST
    Observable<ResponseBody> sendEncryptedFrontIdScan(@Url String url, @Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody requestBody, @Query("onlyFront") boolean onlyFront, @Header("internal_request_id") int id);

    @POST("omni/external-screen/generateUploadUrl")
    Observable<ResponseBody> generateExternalScreenUploadUrl(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody requestBody);

    @GET("omni/generateVideoSelfieUrl")
    Observable<ResponseBody> generateVideoSelfieUrl(@Header("X-Incode-Hardware-Id") String interviewId);

    @GET
    Observable<ResponseBody> fetchOCRData(@Url String url, @Header("X-Incode-Hardware-Id") String interviewId);

    /**
     * Both primitives are always sent. For example, 3 and false give
     * numberOfQuestions=3&returnVoiceConsentQuestion=false.
     */
    @GET("omni/get/questionAndAnswer")
    Observable<ResponseBody> getQuestionAndAnswer(@Header("X-Incode-Hardware-Id") String interviewId, @Query("numberOfQuestions") int numberOfQuestions, @Query("returnVoiceConsentQuestion") boolean returnVoiceConsentQuestion);

    /**
     * The fixed audioOnly=true query is part of the path string, so it goes out on every call
     * without an argument.
     */
    @POST("omni/add/speech?audioOnly=true")
    Observable<ResponseBody> addSpeech(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody requestBody);

    @POST("omni/verifyFace")
    Observable<ResponseBody> verifyFace(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    @POST("omni/add/document-id")
    Observable<ResponseBody> addDocumentId(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody requestBody);

    @POST("omni/add/qr-code-text")
    Observable<ResponseBody> addQrCodeText(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody requestBody);

    /**
     * deleteCustomer and deleteUser share this DELETE endpoint and differ only in the query key,
     * customerId versus phone. A null value drops the key, leaving a DELETE with no selector.
     */
    @DELETE("omni/customer")
    Observable<ResponseBody> deleteCustomer(@Header("X-Incode-Hardware-Id")String interviewId, @Query("customerId") String subjectId);

    @DELETE("omni/customer")
    Observable<ResponseBody> deleteUser(@Header("X-Incode-Hardware-Id")String interviewId, @Query("phone") String phone);

    @POST("omni/add/signature")
    Observable<ResponseBody> sendSignature(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody requestBody);

    @GET("omni/get/events-signature")
    Observable<ResponseBody> getEventsSignature(@Header("X-Incode-Hardware-Id")String interviewId);

    @POST("omni/add/curp")
    Observable<ResponseBody> addCurp(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody requestBody);

    @POST("omni/add/curp/v2")
    Observable<ResponseBody> addCurpV2(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody requestBody);

    @POST("omni/validation-archive")
    Observable<ResponseBody> addNOM151Archive(@Header("X-Incode-Hardware-Id")String interviewId);

    @POST("omni/consents/submit")
    Observable<ResponseBody> addMachineLearningConsent(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody body);

    @GET("omni/consents")
    Observable<ResponseBody> getMachineLearningConsent(@Header("X-Incode-Hardware-Id")String interviewId, @Query("regulationType") String regulationType, @Query("language")String language, @Query("type") String type);

    @POST("omni/add/user-consent")
    Observable<ResponseBody> addUserConsent(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody body);

    @POST("omni/interview-events/single")
    Observable<ResponseBody> addInterviewEvent(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody body);

    /**
     * Unlike most methods here, this returns the whole Retrofit Response, so the caller can read
     * the status code and headers. With Retrofit's RxJava adapter, a non-2xx reply then arrives as
     * a value instead of an error.
     */
    @POST("omni/interview-events")
    Observable<Response<ResponseBody>> addInterviewEvents(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody body);

    @POST("omni/videoselfie/compare-id/encrypted")
    Observable<ResponseBody> encryptedVideoSelfieCompareId(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody body);

    @POST("omni/videoselfie/compare-id/v2")
    Observable<ResponseBody> videoSelfieCompareId(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody body);

    @POST("omni/videoselfie/compare-ocr/encrypted")
    Observable<ResponseBody> encryptedVideoSelfieCompareOcr(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody body);

    @POST("omni/videoselfie/compare-ocr/v2")
    Observable<ResponseBody> videoSelfieCompareOcr(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody body);

    @POST("omni/get/report")
    Observable<ResponseBody> getEventReport(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody body);

    @GET("omni/code/generate")
    Observable<ResponseBody> generateInterviewCode(@Header("X-Incode-Hardware-Id")String interviewId);

    @POST("omni/code/verify")
    Observable<ResponseBody> verifyInterviewCode(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody body);

    @POST("omni/decrypt")
    Observable<ResponseBody> decrypt(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    /**
     * Has the same shape as addDocument, but with a title query in place of subtype. The
     * encryptedImage argument is sent unchanged as the request body.
     */
    @POST("omni/add/document/encrypted")
    Observable<ResponseBody> addEncryptedDocument(@Header("X-Incode-Hardware-Id") String interviewId, @Query("type") String type, @Query("format") String format, @Query("title") String title, @Body RequestBody encryptedImage, @Header("internal_request_id") int id);

    @POST
    Observable<ResponseBody> getImages(@Url String url, @Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody requestBody);

    /**
     * The apiKey travels as a query parameter in the URL, alongside the session header.
     */
    @GET("omni/configuration/get-all")
    Observable<ResponseBody> fetchAllConfigurations(@Header("X-Incode-Hardware-Id") String interviewId, @Query("apiKey") String apiKey);

    @GET("omni/flow/get-all")
    Observable<ResponseBody> fetchAllFlows(@Header("X-Incode-Hardware-Id") String interviewId);

    @GET("omni/flow/onboarding")
    Observable<ResponseBody> getFlowConfiguration(@Header("X-Incode-Hardware-Id") String interviewId);

    @POST("omni/session/attachFlow")
    Observable<ResponseBody> attachFlow(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    @GET("omni/workflow/current/node")
    Observable<ResponseBody> getworkflowRootNode(@Header("X-Incode-Hardware-Id") String interviewId);

    @POST("omni/workflow/search")
    Observable<ResponseBody> fetchWorkflows(@Header("X-Incode-Hardware-Id") String interviewId);

    @POST("omni/third-party-login")
    Observable<ResponseBody> bankAccountLogin(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    /**
     * The mock-init and liveness-stat paths lack the omni/ prefix, so they resolve directly under
     * the base URL. Retrofit requires that base URL to end with a slash.
     */
    @POST("mock-init")
    Observable<ResponseBody> initFaceAuth(@Body RequestBody body);

    @POST("liveness-stat")
    Observable<ResponseBody> insertLivenessStat(@Header("X-Incode-Hardware-Id") String interviewId, @Body RequestBody body);

    /**
     * statId fills {statId} URL-encoded, like other path values.
     */
    @PUT("liveness-stat/{statId}")
    Observable<ResponseBody> updateLivenessStat(@Header("X-Incode-Hardware-Id") String interviewId, @Path("statId") String statId, @Body RequestBody body);

    /**
     * Both face login calls send only a body, with no session header.
     */
    @POST("omni/oneToN/identify")
    Observable<ResponseBody> loginFaceOneToN(@Body RequestBody body);

    @POST("omni/1to1/identify")
    Observable<ResponseBody> loginFaceOneToOne(@Body RequestBody body);

    /**
     * A GET to an arbitrary URL that returns the full Response, so the caller can check the status
     * code before reading the body.
     */
    @GET
    Observable<Response<ResponseBody>> extractCicFromQR(@Url String url);

    /**
     * The three recording calls share one argument shape: the session header plus a body passed
     * through unchanged.
     */
    @POST("omni/recordings/create-session")
    Observable<ResponseBody> openTokCreateSession(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody sessionData);

    @POST("omni/recordings/record-start")
    Observable<ResponseBody> openTokStartRecording(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody sessionData);

    @POST("omni/recordings/record-stop")
    Observable<ResponseBody> openTokStopRecording(@Header("X-Incode-Hardware-Id")String interviewId, @Body RequestBody sessionData);

    /**
     * Returns a Single rather than an Observable, so the subscriber gets exactly one success value
     * or one error.
     */
    @GET("omni/get/custom-fields")
    Single<ResponseBody> getCustomConfig(@Header("X-Incode-Hardware-Id") String interviewId);

    /**
     * Takes three query parameters; any passed as null is left out of the URL.
     */
    @GET("omni/get/face-template")
    Observable<ResponseBody> getFaceTemplate(@Header("X-Incode-Hardware-Id") String interviewId, @Query("type") String type, @Query("origin") String origin, @Query("id") String id);

    /**
     * Like uploadVideo, this is a PUT to a caller-supplied URL with no session header. Its
     * ResponseBody result is for the caller to close.
     */
    @PUT
    Observable<ResponseBody> uploadExternalScreenshot(@Url String url, @Body RequestBody requestBody);

}
