/*
 * Shows the results screen of an onboarding session. It resolves local image files, then runs one
 * background chain that can download and save the cropped ID images, fetches two event reports and
 * then the score results, and binds them into a tabbed pager with an avatar, name and score
 * header. The bound UserScoreResult is kept so that onBackPressed can publish it on the SDK's
 * show-results bus. Errors publish an ERROR result instead, and leaving early publishes
 * USER_CANCELLED. File names, JSON keys, log texts and intent values are built at run time by
 * decryptInts and decryptChars, which share static key fields and two step counters and call
 * helper methods that are found by reflection and cached in MethodCache.
 */
package com.telrofen.welcome_sdk.ui.results;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.guard.strings.BlockState;
import com.guard.strings.CharState;
import com.guard.strings.runtime.MethodCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.FileProviderConfig;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.UserScoreResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.common.SlidePagerAdapter;
import com.telrofen.welcome_sdk.ui.results.common.TextViewName;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * onCreate resolves the files and starts loadImages, onDestroy clears the subscription, and back
 * navigation reports the outcome. Every static member below serves only the string decoders at the
 * end of the class.
 */
public class ResultsActivity extends BaseActivity {
    /**
     * Holds the byte deltas that decodeName subtracts one by one. Its length also forms the base
     * of the name decoding for the round helper in decryptInts. Assigned by initNameKey during
     * class initialization.
     */
    public static byte[] nameBytes;
    /**
     * Masked with small constants (0xd, 0xe, 1) to form decodeName's base argument for several
     * reflected helpers. The static block assigns 0 and then lets initNameKey overwrite it.
     */
    public static int nameSeed;
    /**
     * Fallback table that decryptChars reads when charBytes is null, both for the string length
     * and for each character delta.
     */
    private static short[] charTable;
    /**
     * cipherStepA and cipherStepB are shared counters. Every update stores a sum modulo 128, so
     * both stay within 0 to 127. In several places the parity of the sum picks one of two branches
     * in the decoders. Because they are static, every decode call reads and changes the same pair.
     */
    private static int cipherStepA;
    private static int cipherStepB;
    /**
     * Round keys for decryptInts. Each word passes through a reflected transform before use.
     * decryptInts also reads indices 16 and 17, so this array needs at least 18 words.
     */
    private static int[] cipherKey;
    /**
     * charOffsetKey, charLengthKey and charSeedKey feed decryptChars. The first shifts the table
     * start position, the second is combined with the caller's length key to get the length, and
     * the third goes to the first-character helper.
     */
    private static int charOffsetKey;
    private static int charLengthKey;
    private static int charSeedKey;
    /**
     * Primary delta table for decryptChars. When it is non-null it is used instead of charTable.
     */
    private static byte[] charBytes;

    static {
        // Order matters here: initNameKey runs after this assignment, so nameSeed ends with the
        // value set there. This happens during class initialization, before any decoder can run.
        nameSeed = 0;
        initNameKey();
        cipherStepA = 0;
        cipherStepB = 1;
        cipherKey = new int[]{};
        charOffsetKey = -1787209770;
        charLengthKey = -1425076532;
        charSeedKey = 25053771;
        charBytes = new byte[]{};
    }

    /**
     * Bound by ButterKnife.bind in onCreate. fadeInResults fades this results container in and
     * makes it visible once loading ends.
     */
    @BindView(R2.id.toolbar_container) View coordinatorLayout;
    @BindView(R2.id.container_avatar) FrameLayout containerAvatar;
    @BindView(R2.id.appbar) AppBarLayout appBarLayout;
    @BindView(R2.id.tablayout) PersistentIconsTabLayout tabLayout;
    @BindView(R2.id.vp_results) ViewPager viewPager;
    /**
     * Progress overlay covering the screen while loadImages runs. fadeInResults fades it out on
     * both success and error.
     */
    @BindView(R2.id.progress_layout) View progressContainer;

    @BindView(R2.id.iv_avatar) ImageView ivAvatar;
    @BindView(R2.id.tv_score) TextView tvScore;
    @BindView(R2.id.iv_avatar_status) ImageView ivAvatarStatus;
    @BindView(R2.id.name) TextViewName tvName;

    /**
     * Created in setupPager once results arrive, and null until then.
     */
    private SlidePagerAdapter pagerAdapter;
    /**
     * Taken from the SDK singleton in onCreate before any file or network work. Every file path
     * and request in this class depends on the repository's directories and calls.
     */
    private IncodeWelcomeRepository repository;
    /**
     * Holds the loadImages subscription so that onDestroy can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The four image files are resolved in onCreate inside the repository's images directory and
     * handed to the pager adapter. saveImages writes the decoded ID images into that same
     * directory when downloads are enabled.
     */
    private File faceFile;
    private File frontIdFile;
    private File backIdFile;
    private File avatarFile;
    /**
     * Set by the two event-report steps in loadImages. Each one stays null until its request
     * emits, and openReport treats null as report not available.
     */
    private File reportFileA;
    private File reportFileB;

    /**
     * Set by bindResult. A non-null value means the results were shown, which switches
     * onBackPressed from the cancel path to publishing this result.
     */
    private UserScoreResult userScore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, and ButterKnife.bind needs the content view to be set
        // already, so these three calls keep this order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboard_sdk_activity_results);
        ButterKnife.bind(this);

        repository = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository();

        // The sign of this value (-1, 0 or 1) is added to 15 to give the length of the decoded
        // face file name. A value of 0.0 gives a length of 15.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] faceFileName = new Object[1];
        decryptInts(new int[]{}, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15, faceFileName);
        // intern() returns the canonical instance of the decoded string. The same
        // decode-then-intern pattern is used for every run-time string in this class.
        faceFile = FileUtils.resolveFile(repository.getImagesDirectory(), ((String) faceFileName[0]).intern());

        // decryptChars takes five computed arguments, each a constant adjusted by a platform call
        // result. It writes the decoded front ID file name into frontIdFileName[0].
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] frontIdFileName = new Object[1];
        decryptChars(1435417575 - TextUtils.indexOf("", ""),
                (byte) (-14 - ExpandableListView.getPackedPositionChild(0L)),
                -1047943446 - (ViewConfiguration.getPressedStateDuration() >> 16),
                -14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                (short) Drawable.resolveOpacity(0, 0), frontIdFileName);
        frontIdFile = FileUtils.resolveFile(repository.getImagesDirectory(), ((String) frontIdFileName[0]).intern());

        // Same scheme as the face file name: the sign of the maximum volume plus 5 gives the
        // decoded length, so a positive maximum gives 6.
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] avatarFileName = new Object[1];
        decryptInts(new int[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5, avatarFileName);
        avatarFile = FileUtils.resolveFile(repository.getImagesDirectory(), ((String) avatarFileName[0]).intern());

        // Back ID file name. Its last argument is the timeout's sign minus 1, so a positive
        // timeout passes 0.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] backIdFileName = new Object[1];
        decryptChars(1435417566 - KeyEvent.getDeadChar(0, 0),
                (byte) (-110 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                TextUtils.getOffsetAfter("", 0) - 1047943432, View.resolveSize(0, 0) - 13,
                (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), backIdFileName);
        backIdFile = FileUtils.resolveFile(repository.getImagesDirectory(), ((String) backIdFileName[0]).intern());

        // Started last, so that every file field is resolved before results can reach setupPager.
        loadImages();
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.SHOW_RESULTS;
    }

    @Override
    public Modules getModule() {
        return Modules.SHOW_RESULTS;
    }

    /** Downloads the ID images when enabled, then both event reports and the results, and binds them to the view. */
    private void loadImages() {
        // Only the cropped front and back ID images are requested.
        final ImageType[] types = new ImageType[] {ImageType.croppedFrontID, ImageType.croppedBackID};

        // The whole sequence is one subscription. Each flatMap ignores its input and starts the
        // next request, so the steps run in order, and a failure in any step skips the remaining
        // steps and goes to showError.
        disposables.add(
                Observable.just(IncodeWelcome.getInstance().getInternalConfig().isDownloadImagesEnabled())
                        .flatMap(new Function<Boolean, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(final Boolean download) throws Exception {
                                // With downloads disabled, a placeholder item is emitted so that
                                // the following flatMap still runs once.
                                if (!download) return Observable.just(new Object());
                                else return repository.getImages(types, false).doOnNext(new Consumer<ResponseGetImages>() {
                                    @Override
                                    public void accept(final ResponseGetImages images) throws Exception {
                                        saveImages(images);
                                    }
                                });
                            }
                        })
                        .flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object o) throws Exception {
                                // Builds the first report type with decryptChars and downloads
                                // that report into the downloads directory. The resulting file is
                                // kept in reportFileA for the first dialog choice.
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Object[] reportType = new Object[1];
                                decryptChars(1435417565 - TextUtils.indexOf("", '0'),
                                        (byte) (23 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                        -1047943358 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        TextUtils.lastIndexOf("", '0', 0) - 12,
                                        (short) (android.os.Process.getGidForName("") + 1), reportType);
                                return repository.getEventReport(((String) reportType[0]).intern(), repository.getDownloadsDirectory()).doOnNext(new Consumer<ResponseEventReport>() {
                                    @Override
                                    public void accept(ResponseEventReport res) throws Exception {
                                        reportFileA = res.getReportFile();
                                    }
                                });
                            }
                        })
                        .flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object res) throws Exception {
                                // Second report, stored in reportFileB for the second dialog
                                // choice. It differs from the first only in the decoded type
                                // string.
                                float length = PointF.length(0.0F, 0.0F);
                                Object[] reportType = new Object[1];
                                decryptChars((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1435417571,
                                        (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 62),
                                        TextUtils.indexOf("", "") - 1047943365, TextUtils.indexOf("", '0') - 12,
                                        (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), reportType);
                                return repository.getEventReport(((String) reportType[0]).intern(), repository.getDownloadsDirectory()).doOnNext(new Consumer<ResponseEventReport>() {
                                    @Override
                                    public void accept(ResponseEventReport res) throws Exception {
                                        reportFileB = res.getReportFile();
                                    }
                                });
                            }
                        })
                        .flatMap(new Function<Object, ObservableSource<ResponseResults>>() {
                            @Override
                            public ObservableSource<ResponseResults> apply(Object response) throws Exception {
                                // true is passed only when the configured ID results fetch mode is
                                // ACCURATE. Otherwise false is passed.
                                return repository.getResults(IncodeWelcome.IDResultsFetchMode.ACCURATE == IncodeWelcome.getInstance().getInternalConfig().getIdResultsFetchMode());
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                fadeInResults();
                            }
                        })
                        .subscribe(new Consumer<ResponseResults>() {
                            @Override
                            public void accept(ResponseResults results) throws Exception {
                                bindResult(results);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                showError(error);
                            }
                        }));
    }

    /**
     * Runs inside the download step. Each base64 image is written only when it is present and
     * non-empty, so a missing side writes no file.
     */
    private void saveImages(ResponseGetImages images) {
        final String frontIdBase64 = images.getImage(ImageType.croppedFrontID);
        final String backIdBase64 = images.getImage(ImageType.croppedBackID);

        if (frontIdBase64 != null && !frontIdBase64.isEmpty()) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] fileName = new Object[1];
            // The length is 16 minus the sign of elapsed realtime nanoseconds, so a positive clock
            // value gives 15.
            decryptInts(new int[]{}, 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), fileName);
            BitmapUtils.saveBase64ImageToFile(frontIdBase64, repository.getImagesDirectory(), ((String) fileName[0]).intern());
        }
        if (backIdBase64 != null && !backIdBase64.isEmpty()) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] fileName = new Object[1];
            // The back image name is produced by decryptChars, in the same way as the back file
            // name resolved in onCreate.
            decryptChars(1435417574 - MotionEvent.axisFromString(""),
                    (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 13),
                    -1047943446 - View.resolveSizeAndState(0, 0, 0), -14 - TextUtils.indexOf("", '0', 0, 0),
                    (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16), fileName);
            BitmapUtils.saveBase64ImageToFile(backIdBase64, repository.getImagesDirectory(), ((String) fileName[0]).intern());
        }
    }

    /**
     * Cross-fade: the progress overlay goes from opaque to clear over one second on an
     * accelerating curve. When that animation starts, the results container fades in over the same
     * second on a decelerating curve.
     */
    private void fadeInResults() {
        final Animation animation = new AlphaAnimation(1, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Animation coordinatorAnimation = new AlphaAnimation(0, 1);
                coordinatorAnimation.setInterpolator(new DecelerateInterpolator());
                coordinatorAnimation.setDuration(1000);
                coordinatorLayout.startAnimation(coordinatorAnimation);
                // The container becomes visible in the same callback that starts its fade, so it
                // appears together with the overlay's fade-out.
                coordinatorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // nothing to do
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // nothing to do
            }
        });
        progressContainer.startAnimation(animation);
        // INVISIBLE hides the overlay while keeping its layout space. It is set right after the
        // fade starts.
        progressContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Called on the main thread with the final response. It fills the pager, avatar, name and
     * score, and records userScore.
     */
    private void bindResult(ResponseResults results) {
        setupPager(results);

        // Both Glide caches are skipped, so the current contents of avatarFile are read on each
        // load. The placeholder shows while the load runs.
        Glide.with(ResultsActivity.this)
                .load(avatarFile)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.onboard_sdk_placeholder_face)
                .into(ivAvatar);

        // The response status supplies both the avatar badge icon and the score text color.
        ivAvatarStatus.setImageResource(results.getStatus().getAvatarIconResId());
        final String fullName = repository.getFullName();
        final String storedFirstName = repository.getFirstName();
        // A stored first name wins. When it is null or empty, the first word of the full name is
        // used, so a two-word full name yields its first word.
        final String firstName = storedFirstName != null && !storedFirstName.isEmpty()
                ?       storedFirstName
                :       StringUtils.getFirstWord(fullName);
        // Both names are handed to the view, which is then told to show the full name.
        tvName.setName(fullName, firstName);
        tvName.showFullName();

        tvScore.setTextColor(ContextCompat.getColor(this, results.getStatus().getColorResId()));
        tvScore.setText(results.getScoreText(this));

        // Recorded as a SUCCESS result with a null error. Back navigation publishes it, so leaving
        // before this point takes the cancel path instead.
        userScore = new UserScoreResult(
                ResultCode.SUCCESS,
                null,
                results.getScoreText(this),
                results.getStatus(),
                results.getCaptureId(),
                results.getSessionId(),
                results.getFlowId(),
                results.getTimestamp(),
                results.getReason()
        );
    }

    /**
     * The adapter receives the results plus the four resolved files. The tab layout gets the
     * adapter both as its pager source and as its icon provider.
     */
    private void setupPager(ResponseResults results) {
        pagerAdapter = new SlidePagerAdapter(results, faceFile, frontIdFile, avatarFile, backIdFile, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPagerAndIconProvider(viewPager, pagerAdapter);
    }

    /**
     * Handles any failure from loadImages. It logs, shows one toast chosen by error type, and
     * publishes an ERROR result on the bus. The activity itself stays open.
     */
    private void showError(Throwable throwable) {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] logMessage = new Object[1];
        decryptChars(1435417528 - Color.red(0),
                (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 64),
                -1047943414 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0') - 12,
                (short) (KeyEvent.getMaxKeyCode() >> 16), logMessage);
        Timber.e(((String) logMessage[0]).intern());
        // HTTP errors start from a generic message and refine it from the JSON error body.
        if (throwable instanceof HttpException) {
            String message = getString(R.string.onboard_sdk_error_unknown_error);
            final HttpException response = (HttpException) throwable;
            try {
                // If reading the body throws IOException, the generic unknown-error message is
                // kept.
                final String errorMessage = response.response().errorBody().string();
                final JSONObject responseBody = new JSONObject(errorMessage);
                Object[] codeKey = new Object[1];
                // Decoded JSON key. optInt yields 0 when the key is missing or cannot be
                // converted, so only an explicit 401 maps to the expired-token text.
                decryptInts(new int[]{}, 6 - TextUtils.getOffsetAfter("", 0), codeKey);
                final int errorCode = responseBody.optInt(((String) codeKey[0]).intern());
                if (errorCode == 401) {
                    message = getString(R.string.onboard_sdk_error_token_expired);
                } else {
                    Object[] messageKey = new Object[1];
                    decryptInts(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 5, messageKey);
                    // For any other code the server's message field is shown. optString yields an
                    // empty string when that field is absent.
                    message = responseBody.optString(((String) messageKey[0]).intern());
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                Object[] parseErrorMessage = new Object[1];
                decryptInts(new int[]{}, 20 - (ViewConfiguration.getWindowTouchSlop() >> 8), parseErrorMessage);
                Timber.e(e, ((String) parseErrorMessage[0]).intern());
                // When the body is not valid JSON, the exception's own message is shown instead.
                message = throwable.getMessage();
            }
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } else if (!(throwable instanceof NoConnectivityException)) {
            Toast.makeText(this, R.string.onboard_sdk_unknown_server_error, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_LONG).show();
        }

        // Published after the toast on every path, carrying the original throwable.
        IncodeWelcome.getInstance().getShowResultsBus().onNext(new UserScoreResult(ResultCode.ERROR, throwable));
    }

    /**
     * The toolbar back button goes through onBackPressed, so it reports the same result as the
     * system back key.
     */
    @OnClick(R2.id.toolbar_back_btn)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R2.id.btn_report)
    public void onBtnReportClicked() {
        // Order matters: index 0 of this array maps to reportFileA and index 1 to reportFileB in
        // the click handler below.
        final String[] providers = new String[]{
                getString(R.string.onboard_sdk_provider_incode),
                getString(R.string.onboard_sdk_provider_nom151)
        };

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.onboard_sdk_choose_provider);
        builder.setItems(providers, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // Any other index is ignored.
                switch (which) {
                    case 0: openReport(reportFileA); break;
                    case 1: openReport(reportFileB); break;
                }
            }
        });
        builder.show();
    }

    /**
     * A null file (report step not reached or failed) or a file missing on disk shows a toast and
     * returns before any URI is built.
     */
    private void openReport(File file) {
        if (file == null || !file.exists()) {
            Toast.makeText(this, getString(R.string.onboard_sdk_report_not_available), Toast.LENGTH_LONG).show();
            return;
        }

        // FileProvider turns the private file into a content URI under the configured authority.
        // getUriForFile throws IllegalArgumentException if the file lies outside the provider's
        // configured paths.
        final Uri uri = FileProvider.getUriForFile(ResultsActivity.this, FileProviderConfig.authority, file);
        Object[] logFormat = new Object[1];
        // Debug log in which the decoded format string takes the URI as its argument.
        decryptInts(new int[]{}, 12 - (ViewConfiguration.getPressedStateDuration() >> 16), logFormat);
        Timber.d(((String) logFormat[0]).intern(), uri);

        Object[] action = new Object[1];
        // The intent action and the MIME type are decoded at run time, like the other strings.
        decryptInts(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 27, action);
        final String intentAction = ((String) action[0]).intern();
        final Intent intent = new Intent(intentAction);
        Object[] mimeType = new Object[1];
        decryptInts(new int[]{}, KeyEvent.getDeadChar(0, 0) + 15, mimeType);
        intent.setDataAndType(uri, ((String) mimeType[0]).intern());
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI, which it
        // could not open without it. setFlags replaces any flags set earlier.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] logMessage = new Object[1];
            decryptChars(Color.green(0) + 1435417526, (byte) (TextUtils.lastIndexOf("", '0', 0) + 43),
                    -1047943390 - View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0') - 12,
                    (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), logMessage);
            Timber.e(e, ((String) logMessage[0]).intern());
            Toast.makeText(this, getString(R.string.onboard_sdk_show_report_app_unavailable), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // With results bound, the stored SUCCESS result is published and the screen closes at
        // once.
        if (userScore != null) {
            IncodeWelcome.getInstance().getShowResultsBus().onNext(userScore);
            finish();
        } else {
            // Before results arrive, the exit goes through handleExit. The listener publishes
            // USER_CANCELLED and finishes only when it is invoked.
            handleExit(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IncodeWelcome.getInstance().getShowResultsBus().onNext(new UserScoreResult(ResultCode.USER_CANCELLED));
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing before super disposes the running chain, so no later callback reaches
        // bindResult, fadeInResults or showError.
        disposables.clear();
        super.onDestroy();
    }

    /** Decodes a string stored as packed int blocks and puts it into out[0]. */
    private static void decryptInts(int[] data, int length, Object[] out) {
        // Any Throwable, including checked ones from reflection, is rethrown unchanged through
        // sneakyThrow, so the method needs no throws clause.
        try {
            // BlockState carries index, left and right between this method and the reflected
            // helpers, which receive it as an argument.
            BlockState state = new BlockState();
            char[] block = new char[4];
            // The buffer holds two output chars per input int, and the final string takes the
            // first length chars.
            char[] chars = new char[data.length * 2];
            // This first pass decodes cipherKey only to learn its length for roundKeys. A second
            // pass below produces the words that are actually used.
            int[] key = ResultsActivity.cipherKey;
            // The 3/46 comparison is true exactly when key is non-null.
            if ((key != null ? 3 : 46) != 46) {
                int keyLength = key.length;
                int[] decodedKey = new int[keyLength];
                for (int index = 0; index < keyLength; index++) {
                    int word = key[index];
                    int decodedWord;
                    try {
                        Object[] args = {word};
                        // Reflected word transform. It is looked up in MethodCache.methods by a
                        // fixed id. On a miss, the class is loaded through MethodCache.loadClass,
                        // the method name is rebuilt by decodeName, and the Method is cached for
                        // later calls.
                        Object method = MethodCache.methods.get(1847172405);
                        if (method == null) {
                            Class loadedClass = (Class) MethodCache.loadClass(Color.blue(0) + 522,
                                    View.getDefaultSize(0, 0) + 18, (char) TextUtils.getTrimmedLength(""));
                            byte first = (byte) (nameSeed & 0xd);
                            byte second = (byte) (first - 5);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = loadedClass.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(1847172405, method);
                        }
                        // The target is null because the helper is static, and it returns the
                        // decoded word as an Integer.
                        decodedWord = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // An InvocationTargetException wraps the helper's own exception, so its
                        // cause is rethrown and callers see the original failure. A throwable
                        // without a cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKey[index] = decodedWord;
                }
                key = decodedKey;
            }
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            // Second pass over cipherKey with the same transform. These words are the ones copied
            // into roundKeys.
            int[] sourceKey = ResultsActivity.cipherKey;
            if (sourceKey != null) {
                int sourceLength = sourceKey.length;
                int[] decodedKey = new int[sourceLength];
                // The 62/47 comparison is simply index < sourceLength.
                for (int index = 0; (index < sourceLength ? 62 : 47) != 47; index++) {
                    // In this pass the counter updates only move cipherStepA and select no branch.
                    int step = cipherStepB + 49;
                    cipherStepA = step % 128;
                    int word = sourceKey[index];
                    int decodedWord;
                    try {
                        Object[] args = {word};
                        Object method = MethodCache.methods.get(1847172405);
                        if (method == null) {
                            int classId = 522 - (KeyEvent.getMaxKeyCode() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class loadedClass = (Class) MethodCache.loadClass(classId,
                                    19 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) Gravity.getAbsoluteGravity(0, 0));
                            byte first = (byte) (nameSeed & 0xd);
                            byte second = (byte) (first - 5);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = loadedClass.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(1847172405, method);
                        }
                        decodedWord = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKey[index] = decodedWord;
                }
                int step = cipherStepB + 7;
                cipherStepA = step % 128;
                sourceKey = decodedKey;
            }
            // Copies keyLength words. Both passes read the same cipherKey, so the two lengths
            // match.
            System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
            // Blocks are consumed two ints at a time. state.index changes only through the
            // reflected call at the end of each block.
            state.index = 0;
            while (true) {
                // Exit when the index is no longer below data.length. The first length chars
                // become the result in out[0].
                if ((state.index < data.length ? 1 : 0) != 1) {
                    out[0] = new String(chars, 0, length);
                    return;
                }
                // Each int is split into its high and low 16 bits and the four chars are rejoined
                // into two 32-bit halves. For example, ints 0x00010002 and 0x00030004 give chars
                // 1, 2, 3, 4 and halves 0x00010002 and 0x00030004.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The key order is reversed before the rounds and again after them, which restores
                // roundKeys so every block starts from the same order.
                BlockState.reverseKey(roundKeys);
                int round = 0;
                // Sixteen Feistel-style rounds. Each one XORs the left half with that round's key,
                // mixes it with roundFunction, combines it through the reflected helper, and then
                // swaps the halves.
                while (round < 16) {
                    int step = cipherStepB + 65;
                    cipherStepA = step % 128;
                    // The parity of cipherStepB + 65 selects one of two branches. Both branches
                    // apply the same XOR, mix, combine and swap.
                    if ((step % 2 != 0 ? 1 : 0) != 1) {
                        state.left ^= roundKeys[round];
                        int mixed = BlockState.roundFunction(state.left);
                        int swapped;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            // The round combiner is cached under its own id. Its name is decoded
                            // with a base taken from nameBytes.length.
                            Object method = MethodCache.methods.get(-908287010);
                            if (method == null) {
                                Class loadedClass = (Class) MethodCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                        + 1235, Color.argb(0, 0, 0, 0) + 17,
                                        (char) ExpandableListView.getPackedPositionGroup(0L));
                                byte first = (byte) nameBytes.length;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = loadedClass.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                MethodCache.methods.put(-908287010, method);
                            }
                            swapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Swap: the old right half becomes left, and the helper's result becomes
                        // the new right half.
                        state.left = state.right;
                        state.right = swapped;
                        round++;
                        continue;
                    }
                    state.left ^= roundKeys[round];
                    int mixed = BlockState.roundFunction(state.left);
                    int swapped;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.methods.get(-908287010);
                        if (method == null) {
                            int classId = 1234 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class loadedClass = (Class) MethodCache.loadClass(classId,
                                    17 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (char) View.MeasureSpec.getMode(0));
                            byte first = (byte) nameBytes.length;
                            byte second = (byte) (first - 4);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = loadedClass.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            MethodCache.methods.put(-908287010, method);
                        }
                        swapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = swapped;
                    round += 115;
                }
                // After the rounds, the halves are swapped back and each is XORed with
                // roundKeys[16] or roundKeys[17].
                int temp = state.left;
                state.left = state.right;
                state.right = temp;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                // Unsigned shifts split the halves back into four 16-bit chars, which are written
                // from index*2 onward.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockState.reverseKey(roundKeys);
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                // This reflected call receives the state twice. Nothing else in the loop changes
                // state.index, so moving to the next block depends on this call updating it.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.methods.get(-1004191036);
                    if (method == null) {
                        int classId = 825 - TextUtils.getOffsetBefore("", 0);
                        int classSize = 47 - (byte) KeyEvent.getModifierMetaStateMask();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class loadedClass = (Class) MethodCache.loadClass(classId, classSize,
                                (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 35585));
                        byte first = (byte) (nameSeed & 0xe);
                        byte second = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-1004191036, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally. The throw keyword here only satisfies the
            // compiler's flow analysis.
            throw sneakyThrow(undeclared);
        }
    }

    /** Decodes a string from chained character deltas and puts it into out[0]. */
    private static void decryptChars(int seed, byte mask, int offset, int lengthKey, short shift, Object[] out) {
        try {
            // CharState carries the table index, the character count and the current and previous
            // characters. It is shared with the reflected first-character helper.
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            // The length comes from a reflected two-int function of the caller's lengthKey and
            // charLengthKey.
            int lengthXor = ResultsActivity.charLengthKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthXor;
                args[0] = lengthKey;
                Object method = MethodCache.methods.get(-1340065474);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float complexToFloat1 = TypedValue.complexToFloat(0);
                    Class loadedClass = (Class) MethodCache.loadClass((complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1) + 825,
                            48 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 35585));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    // The same cached helper id is reused below to compute a table index from
                    // offset and charOffsetKey.
                    decodeName(first, second, (byte) second, name);
                    method = loadedClass.getMethod((String) name[0], int.class, int.class);
                    MethodCache.methods.put(-1340065474, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromBytes;
            // A result of -1 means the length must be read from a table. It sets fromBytes, which
            // also moves the start position one entry further below.
            if (length == -1) {
                int step = cipherStepA + 117;
                cipherStepB = step % 128;
                fromBytes = 1;
            } else {
                fromBytes = 0;
            }
            // True exactly when fromBytes is set.
            if ((fromBytes != 0 ? 0 : 1) == 0) {
                int step = cipherStepB;
                int next = step + 97;
                cipherStepA = next % 128;
                byte[] bytes = ResultsActivity.charBytes;
                // Each byte of charBytes is passed through a reflected byte transform into a new
                // array. charBytes itself is left unchanged.
                if (bytes != null) {
                    step += 53;
                    cipherStepA = step % 128;
                    int bytesLength;
                    byte[] decodedBytes;
                    // Both branches allocate the same array, and only the earlier counter update
                    // differs.
                    if (step % 2 != 0) {
                        bytesLength = bytes.length;
                        decodedBytes = new byte[bytesLength];
                    } else {
                        bytesLength = bytes.length;
                        decodedBytes = new byte[bytesLength];
                    }
                    for (int index = 0; index < bytesLength; index++) {
                        int loopStep = cipherStepB + 121;
                        cipherStepA = loopStep % 128;
                        byte encoded = bytes[index];
                        byte decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.methods.get(931066196);
                            if (method == null) {
                                Class loadedClass = (Class) MethodCache.loadClass(228
                                        - TextUtils.getTrimmedLength(""),
                                        37 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (30920 - View.combineMeasuredStates(0, 0)));
                                byte first = (byte) (nameSeed & 1);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = loadedClass.getMethod((String) name[0], int.class);
                                MethodCache.methods.put(931066196, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedBytes[index] = decoded;
                    }
                    bytes = decodedBytes;
                }
                // When a table exists, the length comes from one of its entries at an index
                // computed from offset and charOffsetKey. Counter parity decides whether
                // charLengthKey multiplies that entry or is added to it.
                if (bytes != null) {
                    int parityStep = cipherStepA + 51;
                    cipherStepB = parityStep % 128;
                    int value;
                    if (parityStep % 2 == 0) {
                        byte[] table = ResultsActivity.charBytes;
                        int offsetKey = ResultsActivity.charOffsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = MethodCache.methods.get(-1340065474);
                            if (method == null) {
                                Class loadedClass = (Class) MethodCache.loadClass(825
                                        - Color.argb(0, 0, 0, 0), 48 - View.resolveSizeAndState(0, 0, 0),
                                        (char) (35585 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = loadedClass.getMethod((String) name[0], int.class, int.class);
                                MethodCache.methods.put(-1340065474, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The XOR with the long constant followed by narrowing casts keeps only
                        // the low bits of each operand.
                        value = (byte) (int) (table[tableIndex] ^ 0x25b44a50ab0f0ec0L)
                                * (int) (ResultsActivity.charLengthKey ^ 0x25b44a50ab0f0ec0L);
                    } else {
                        byte[] table = ResultsActivity.charBytes;
                        int offsetKey = ResultsActivity.charOffsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = MethodCache.methods.get(-1340065474);
                            if (method == null) {
                                Class loadedClass = (Class) MethodCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 825, Color.rgb(0, 0, 0) + 16777264,
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 35585));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = loadedClass.getMethod((String) name[0], int.class, int.class);
                                MethodCache.methods.put(-1340065474, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (table[tableIndex] ^ 0x25b44a50ab0f0ec0L)
                                + (int) (ResultsActivity.charLengthKey ^ 0x25b44a50ab0f0ec0L);
                    }
                    // Narrowed to byte, so a length read from a table lies between -128 and 127.
                    length = (byte) value;
                } else {
                    // Without charBytes, the length comes from charTable at offset plus the low 32
                    // bits of the masked charOffsetKey.
                    length = (short) ((short) (int) (charTable[offset
                            + (int) (ResultsActivity.charOffsetKey ^ 0x25b44a50ab0f0ec0L)] ^ 0x25b44a50ab0f0ec0L)
                            + (int) (ResultsActivity.charLengthKey ^ 0x25b44a50ab0f0ec0L));
                }
            }
            // Zero or negative lengths skip decoding, which leaves the builder and the result
            // empty.
            if (length > 0) {
                // Characters are read backwards, starting length - 2 entries past the shifted
                // offset, plus one for table-driven strings. A 5-character string therefore starts
                // 3 entries past it.
                int position = offset + length - 2 + (int) (ResultsActivity.charOffsetKey ^ 0x25b44a50ab0f0ec0L);
                int extra;
                if ((fromBytes != 0 ? 95 : 62) != 95) {
                    extra = 0;
                } else {
                    int step = cipherStepA + 11;
                    cipherStepB = step % 128;
                    extra = 1;
                }
                state.index = position + extra;
                int seedKey = ResultsActivity.charSeedKey;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedKey;
                    args[1] = seed;
                    args[0] = state;
                    // The reflected helper receives the state, the seed, charSeedKey and the
                    // builder, and returns the builder. The character in state.current after the
                    // call is appended as the first one.
                    Object method = MethodCache.methods.get(54129100);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16)
                                + 1576, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43,
                                (char) TextUtils.getTrimmedLength("")))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        MethodCache.methods.put(54129100, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                byte[] bytes = ResultsActivity.charBytes;
                if (bytes != null) {
                    int bytesLength = bytes.length;
                    byte[] decodedBytes = new byte[bytesLength];
                    for (int index = 0; index < bytesLength; index++) {
                        decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x25b44a50ab0f0ec0L);
                    }
                    bytes = decodedBytes;
                }
                // hasBytes records whether charBytes exists, and so which table supplies the
                // remaining deltas.
                int hasBytes;
                if (bytes != null) {
                    int step = cipherStepA + 29;
                    cipherStepB = step % 128;
                    hasBytes = 1;
                } else {
                    hasBytes = 0;
                }
                // The remaining length - 1 characters each equal the previous character plus a
                // delta built from a table entry, shift and mask. A wrong value at any step
                // changes every later character.
                state.count = 1;
                while ((state.count < length ? 58 : 20) == 58) {
                    if ((hasBytes != 0 ? 1 : 0) != 0) {
                        int step = cipherStepA + 27;
                        cipherStepB = step % 128;
                        char previous;
                        int delta;
                        // Counter parity picks the delta formula. One branch shifts the entry left
                        // and ORs the mask. The other adds shift, XORs the mask and steps the
                        // index back.
                        if (step % 2 == 0) {
                            byte[] table = ResultsActivity.charBytes;
                            int index = state.index;
                            state.index = index + 0;
                            byte value = (byte) (int) (table[index] % 2716878185538981568L);
                            previous = state.previous;
                            delta = (byte) (value << shift) | mask;
                        } else {
                            byte value = (byte) (int) (ResultsActivity.charBytes[state.index--]
                                    ^ 0x25b44a50ab0f0ec0L);
                            previous = state.previous;
                            delta = (byte) (value + shift) ^ mask;
                        }
                        // Char arithmetic wraps modulo 65536, so 0x0041 plus a delta of -1 gives
                        // 0x0040.
                        state.current = (char) (previous + delta);
                    } else {
                        // charTable path: the entry plus shift, XOR the mask, is added to the
                        // previous character, and the index steps back.
                        short value = (short) (int) (charTable[state.index--] ^ 0x25b44a50ab0f0ec0L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // out[0] is set on every normal return, and holds an empty string when the length was
            // not positive.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** Decodes a reflected method name from nameBytes and puts it into out[0]. */
    private static void decodeName(int base, byte countKey, int offsetKey, Object[] out) {
        // Builds 1 - 2*countKey bytes. The first is base + 105, and each next one subtracts the
        // following nameBytes entry, starting at position 4 - 2*offsetKey. For countKey -1 and
        // offsetKey -1 it makes 3 bytes, reading nameBytes[6] and nameBytes[7].
        int value = base + 105;
        byte[] bytes = nameBytes;
        int size = 1 - countKey * 2;
        int position = 4 - offsetKey * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        // With nameBytes null, the start value becomes last minus position and the position moves
        // up by one.
        if (bytes == null) {
            value = last + -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with that byte as its low 8 bits and a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte step = bytes[position];
            position++;
            index = next;
            value += -step;
        }
    }

    /**
     * Called from the static initializer to set the inputs used for name decoding before any
     * decoder runs.
     */
    static void initNameKey() {
        nameBytes = new byte[]{};
        nameSeed = 55;
    }

    /**
     * Rethrows any Throwable without wrapping it. The cast to T is erased, so checked exceptions
     * pass the compiler. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
