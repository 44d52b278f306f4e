/*
 * Runs one screen that looks up a CURP. newInstance packs the name parts, 1-based gender and state
 * indexes and a subtitle flag into the fragment arguments. onCreate reads them back and turns the
 * indexes into string-array entries. Creating the view starts the icon rotating and subscribes to
 * the repository's addCurpV2 request, which runs on the io scheduler and is observed on the main
 * thread. Either outcome goes through finishWithResult, which shows a success or failure icon and
 * title, then after two seconds hands the CURP, validity flag and data map to the listener.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stringcipher.runtime.CharCipher;
import com.stringcipher.runtime.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.commons.ui.BaseFragment;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class GeneratingCurpFragment extends BaseFragment<GeneratingCurpFragment.GeneratingCurpFragmentInterface> {
	public interface GeneratingCurpFragmentInterface { void generatingCurp_onComplete(String curp, boolean isValid, Map<String, Object> data); }

	/**
	 * Byte table that buildMethodName reads. It is static, so every instance and thread shares one
	 * copy.
	 */
	public static byte[] lookupBytes = null;
	public static int lookupSeed = 0;
	/**
	 * decodeString uses this key in two places: XORed with a fixed mask for CharCipher.decrypt,
	 * and passed as-is to each per-character call. It must therefore be set before the first
	 * decode.
	 */
	private static long commonXorKey;
	private static int cipherFlowPrimary;
	private static int cipherFlowSecondary;
	/**
	 * Static counters that methods in this class step modulo 128. All instances and threads share
	 * them.
	 */
	private static int controlFlowPrimary;
	private static int controlFlowSecondary;
	static {
		// Runs once when the class loads, so the table and key are ready before newInstance or
		// onCreate can call decodeString.
		initLookupTables();
		cipherFlowPrimary = 0;
		cipherFlowSecondary = 1;
		controlFlowPrimary = 0;
		controlFlowSecondary = 1;
		initCommonXorKey();
		TextUtils.lastIndexOf("", '0');
		SystemClock.currentThreadTimeMillis();
		TextUtils.indexOf("", "");
		ViewConfiguration.getGlobalActionKeyTimeout();
		ExpandableListView.getPackedPositionType(0L);
		ExpandableListView.getPackedPositionForChild(0, 0);
		ViewConfiguration.getScrollDefaultDelay();
		int step = controlFlowSecondary + 19;
		controlFlowPrimary = step % 128;
		int parity = step % 2;
	}

	/**
	 * ButterKnife fills these in onCreateView, so they are null until the view exists.
	 * startIconAnimation and showResult depend on that binding.
	 */
	@BindView(R2.id.tvTitle) TextView tvTitle;
	@BindView(R2.id.tvSubtitle) TextView tvSubtitle;
	@BindView(R2.id.ivIcon) ImageView ivIcon;

	// Input params
	private String firstName;
	private String lastName;
	private String secondLastName;
	private String gender;
	private String birthDate;
	private String state;
	private boolean showSubtitle;

	/**
	 * Holds both the request subscription and the result-delay timer, so clearing it in
	 * onDestroyView cancels either one.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Resolved when the fragment object is constructed, which includes the framework recreating
	 * it. It does not wait for onCreate.
	 */
	private IncodeWelcomeRepository repository = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository();

	/**
	 * The framework recreates fragments through this no-arg constructor, so every input must
	 * travel in the arguments Bundle set by newInstance, not through constructor parameters.
	 */
	public GeneratingCurpFragment() {
		super();
	}

	// ------------ STATIC INSTANCE --------------------------------------------------------------

	public static GeneratingCurpFragment newInstance(String firstName, String lastName, String secondLastName, int gender, String birthDate, int state, boolean showSubtitle) {
		// gender and state are 1-based indexes stored as ints. onCreate subtracts one to pick the
		// matching value, so 0 or a value past the array length fails there, not here.
		GeneratingCurpFragment fragment = new GeneratingCurpFragment();
		Bundle bundle = new Bundle();
		float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
		Object[] firstNameKey = new Object[1];
		decodeString("", 1 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), firstNameKey);
		// Each key string comes from decodeString, which writes it into a one-element array.
		// intern() returns the canonical instance of that string.
		bundle.putString(((String)firstNameKey[0]).intern(), firstName);
		Object[] lastNameKey = new Object[1];
		decodeString("", TextUtils.getTrimmedLength("") + 1, lastNameKey);
		bundle.putString(((String)lastNameKey[0]).intern(), lastName);
		Object[] secondLastNameKey = new Object[1];
		decodeString("", -MotionEvent.axisFromString(""), secondLastNameKey);
		bundle.putString(((String)secondLastNameKey[0]).intern(), secondLastName);
		Object[] genderKey = new Object[1];
		decodeString("", 1 - (ViewConfiguration.getTouchSlop() >> 8), genderKey);
		bundle.putInt(((String)genderKey[0]).intern(), gender);
		float scrollFriction = ViewConfiguration.getScrollFriction();
		Object[] birthDateKey = new Object[1];
		decodeString("", scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1, birthDateKey);
		bundle.putString(((String)birthDateKey[0]).intern(), birthDate);
		Object[] stateKey = new Object[1];
		decodeString("", 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), stateKey);
		bundle.putInt(((String)stateKey[0]).intern(), state);
		Object[] showSubtitleKey = new Object[1];
		decodeString("", TextUtils.indexOf("", "", 0, 0) + 1, showSubtitleKey);
		bundle.putBoolean(((String)showSubtitleKey[0]).intern(), showSubtitle);
		// Arguments must be attached before the fragment is added, because onCreate reads them
		// back from getArguments.
		fragment.setArguments(bundle);
		int step = controlFlowSecondary + 85;
		controlFlowPrimary = step % 128;
		if (step % 2 == 0) {
			return fragment;
		}
		int unused = 60 / 0;
		return fragment;
	}

	/**
	 * Gives BaseFragment a fixed soft input mode value instead of one derived from state.
	 */
	@Override
	public int getSoftInputMode() {
		int step = controlFlowPrimary + 7;
		int secondary = controlFlowSecondary = step % 128;
		int parity = step % 2;
		int nextStep = secondary + 81;
		controlFlowPrimary = nextStep % 128;
		if (nextStep % 2 == 0) {
			return 16;
		}
		int unused = 36 / 0;
		return 16;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		int step = controlFlowPrimary + 75;
		controlFlowSecondary = step % 128;
		// super.onCreate runs on both branches before the arguments are read.
		if (step % 2 != 0) {
			super.onCreate(savedInstanceState);
			// Without arguments the method returns early. The string fields stay null and
			// showSubtitle stays false, and onCreateView still passes those nulls to requestCurp.
			if (getArguments() == null) {
				return;
			}
		} else {
			super.onCreate(savedInstanceState);
			Bundle arguments = getArguments();
			int unused = 37 / 0;
			if (arguments == null) {
				return;
			}
		}
		Bundle arguments = getArguments();
		Object[] firstNameKey = new Object[1];
		decodeString("", -TextUtils.indexOf("", '0', 0), firstNameKey);
		this.firstName = arguments.getString(((String)firstNameKey[0]).intern());
		arguments = getArguments();
		float minVolume = AudioTrack.getMinVolume();
		Object[] lastNameKey = new Object[1];
		decodeString("", (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 1, lastNameKey);
		this.lastName = arguments.getString(((String)lastNameKey[0]).intern());
		arguments = getArguments();
		Object[] secondLastNameKey = new Object[1];
		decodeString("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, secondLastNameKey);
		this.secondLastName = arguments.getString(((String)secondLastNameKey[0]).intern());
		arguments = getArguments();
		Object[] birthDateKey = new Object[1];
		decodeString("", 1 - TextUtils.getOffsetAfter("", 0), birthDateKey);
		this.birthDate = arguments.getString(((String)birthDateKey[0]).intern());
		arguments = getArguments();
		Object[] genderKey = new Object[1];
		decodeString("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1, genderKey);
		int genderIndex = arguments.getInt(((String)genderKey[0]).intern());
		// Maps the stored 1-based index onto the gender values array. For example, a stored 2
		// selects element 1. A stored 0 throws ArrayIndexOutOfBoundsException.
		this.gender = getResources().getStringArray(R.array.onboard_sdk_genders_values)[genderIndex - 1];
		arguments = getArguments();
		Object[] stateKey = new Object[1];
		decodeString("", 1 - Gravity.getAbsoluteGravity(0, 0), stateKey);
		int stateIndex = arguments.getInt(((String)stateKey[0]).intern());
		// Same 1-based mapping as gender, but into the Mexico states values array. A stored 1
		// selects the first state value.
		this.state = getResources().getStringArray(R.array.onboard_sdk_mexico_states_values)[stateIndex - 1];
		arguments = getArguments();
		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		Object[] showSubtitleKey = new Object[1];
		decodeString("", (((zoomControlsTimeout - 0L) > 0L ? 1 : ((zoomControlsTimeout - 0L) == 0L ? 0 : -1))), showSubtitleKey);
		this.showSubtitle = arguments.getBoolean(((String)showSubtitleKey[0]).intern());
		int endStep = controlFlowPrimary + 63;
		controlFlowSecondary = endStep % 128;
		int endParity = endStep % 2;
	}

	/**
	 * Each time a view is created, this binds the views, starts the animation and issues a new
	 * request. A view rebuilt from the back stack therefore sends the request again.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int step = controlFlowPrimary + 101;
		controlFlowSecondary = step % 128;
		View view = inflater.inflate(R.layout.onboard_sdk_fragment_generating_curp, container, false);
		// Binding has to come first, because startIconAnimation and showResult dereference ivIcon,
		// tvTitle and tvSubtitle.
		ButterKnife.bind(this, view);
		startIconAnimation();
		// Passes the already-mapped gender and state strings, not the original indexes.
		requestCurp(this.firstName, this.lastName, this.secondLastName, this.gender, this.birthDate, this.state);
		return view;
	}

	@Override
	public void onDestroyView() {
		int step = controlFlowPrimary + 45;
		controlFlowSecondary = step % 128;
		if (step % 2 != 0) {
			super.onDestroyView();
			// clear() disposes the pending request and timer but keeps the container usable, so a
			// later onCreateView can add new subscriptions. Without this, callbacks could reach
			// views that were already unbound.
			this.disposables.clear();
		} else {
			super.onDestroyView();
			this.disposables.clear();
			int unused = 93 / 0;
		}
	}

	/**
	 * The rotation resource is loaded per call. setFillAfter keeps the last transformed frame if
	 * the animation ends, and LinearInterpolator keeps the speed constant.
	 */
	private void startIconAnimation() {
		Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_rotate);
		loadAnimation.setFillAfter(true);
		loadAnimation.setInterpolator(new LinearInterpolator());
		this.ivIcon.startAnimation(loadAnimation);
		int step = controlFlowSecondary + 71;
		controlFlowPrimary = step % 128;
		if (step % 2 != 0) {
			int unused = 46 / 0;
		}
	}

	/**
	 * clearAnimation removes the rotation, so the result icon is shown in its untransformed
	 * orientation.
	 */
	private void stopIconAnimation() {
		int step = controlFlowPrimary + 3;
		controlFlowSecondary = step % 128;
		int parity = step % 2;
		this.ivIcon.clearAnimation();
		int nextStep = controlFlowPrimary + 29;
		controlFlowSecondary = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	/**
	 * The animation is stopped before the icon changes, so the success or failure image does not
	 * keep spinning.
	 */
	private void showResult(boolean isValid) {
		stopIconAnimation();
		ImageView icon = this.ivIcon;
		int iconRes;
		if (isValid) {
			int step = controlFlowPrimary + 83;
			controlFlowSecondary = step % 128;
			int parity = step % 2;
			iconRes = R.drawable.onboard_sdk_ic_success;
		} else {
			iconRes = R.drawable.onboard_sdk_ic_failure;
		}
		icon.setImageResource(iconRes);
		// On failure, the subtitle is only made visible when showSubtitle was requested. This
		// method never hides it.
		if (!isValid) {
			this.tvTitle.setText(R.string.onboard_sdk_curp_generating_failure_title);
			if (this.showSubtitle) {
				this.tvSubtitle.setVisibility(View.VISIBLE);
				int step = controlFlowPrimary + 29;
				controlFlowSecondary = step % 128;
				int parity = step % 2;
			}
			return;
		}
		// Success shows the verified title and leaves the subtitle untouched.
		int step = controlFlowPrimary + 1;
		controlFlowSecondary = step % 128;
		if (step % 2 != 0) {
			this.tvTitle.setText(R.string.onboard_sdk_curp_verified);
			return;
		}
		this.tvTitle.setText(R.string.onboard_sdk_curp_verified);
		throw null;
	}

	/**
	 * The parameters arrive already converted by onCreate: gender and state are array values here,
	 * not indexes.
	 */
	private void requestCurp(String name, String paterSurname, String materSurname, String gender, String birthDate, String state) {
		int step = controlFlowPrimary + 83;
		controlFlowSecondary = step % 128;
		int parity = step % 2;
		// subscribeOn moves the network call to the io scheduler. observeOn brings both callbacks
		// back to the main thread, which showResult needs for its view updates.
		this.disposables.add(this.repository.addCurpV2(name, paterSurname, materSurname, gender, birthDate, state).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
			int callbackStep = controlFlowPrimary + 13;
			controlFlowSecondary = callbackStep % 128;
			if (callbackStep % 2 == 0) {
				finishWithResult(response.getCurp(), response.isValid(), response.getData());
				int unused = 22 / 0;
			} else {
				finishWithResult(response.getCurp(), response.isValid(), response.getData());
			}
		}, throwable -> {
			int callbackStep = controlFlowPrimary + 51;
			controlFlowSecondary = callbackStep % 128;
			int callbackParity = callbackStep % 2;
			Timber.e(throwable);
			finishWithResult(null, false, null);
			int nextStep = controlFlowPrimary + 75;
			controlFlowSecondary = nextStep % 128;
			int nextParity = nextStep % 2;
		}));
		int endStep = controlFlowPrimary + 99;
		controlFlowSecondary = endStep % 128;
		int endParity = endStep % 2;
	}

	/**
	 * Shows the result immediately, then delays the listener callback by two seconds so the icon
	 * and title stay visible.
	 */
	private void finishWithResult(String curp, boolean isValid, Map<String, Object> data) {
		int step = controlFlowSecondary + 29;
		controlFlowPrimary = step % 128;
		int parity = step % 2;
		showResult(isValid);
		// Observable.timer emits on RxJava's computation scheduler, and no observeOn is applied
		// here, so generatingCurp_onComplete is invoked off the main thread. The subscription is
		// in disposables, so onDestroyView within the two seconds cancels the callback.
		this.disposables.add(Observable.timer(2L, TimeUnit.SECONDS).subscribe(tick -> {
			int callbackStep = controlFlowSecondary + 45;
			controlFlowPrimary = callbackStep % 128;
			int callbackParity = callbackStep % 2;
			((GeneratingCurpFragmentInterface) getListener()).generatingCurp_onComplete(curp, isValid, data);
			int nextStep = controlFlowSecondary + 23;
			controlFlowPrimary = nextStep % 128;
			if (nextStep % 2 == 0) {
				return;
			}
			int unused = 53 / 0;
		}, throwable -> {
			int callbackStep = controlFlowPrimary + 23;
			controlFlowSecondary = callbackStep % 128;
			if (callbackStep % 2 != 0) {
				Timber.e(throwable);
				((GeneratingCurpFragmentInterface) getListener()).generatingCurp_onComplete(curp, isValid, data);
				int nextStep = controlFlowSecondary + 23;
				controlFlowPrimary = nextStep % 128;
				if (nextStep % 2 == 0) {
					return;
				}
				throw null;
			}
			Timber.e(throwable);
			((GeneratingCurpFragmentInterface) getListener()).generatingCurp_onComplete(curp, isValid, data);
			throw null;
		}));
		int endStep = controlFlowSecondary + 117;
		controlFlowPrimary = endStep % 128;
		int endParity = endStep % 2;
	}

	/**
	 * Decodes an obfuscated string and stores it in output[0].
	 */
	private static void decodeString(String input, int seed, Object[] output) {
		// A null input gives a null char array to CharCipher.decrypt. Any Throwable, checked or
		// not, leaves the method through rethrow.
		try {
			int step = cipherFlowSecondary + 123;
			cipherFlowPrimary = step % 128;
			char[] charArray;
			if (step % 2 != 0) {
				int unused = 50 / 0;
				charArray = input != null ? input.toCharArray() : null;
			} else if (input != null) {
				charArray = input.toCharArray();
			} else {
				charArray = null;
			}
			CharCipher charCipher = new CharCipher();
			// The first four decrypted chars serve as a repeating mask, and only the chars after
			// them become the output.
			char[] decrypt = CharCipher.decrypt(commonXorKey ^ 0x89d2dc9547494d05L, charArray, seed);
			charCipher.position = 4;
			while (charCipher.position < decrypt.length) {
				int loopStep = cipherFlowPrimary + 3;
				cipherFlowSecondary = loopStep % 128;
				int loopParity = loopStep % 2;
				charCipher.offset = charCipher.position - 4;
				int index = charCipher.position;
				// Mixes each char with the mask char at position % 4. For example, at position 5
				// it XORs decrypt[5] with decrypt[1] and passes offset 1 together with
				// commonXorKey.
				long mixed = decrypt[charCipher.position] ^ decrypt[charCipher.position % 4];
				long offset = charCipher.offset;
				long key = commonXorKey;
				char decodedChar;
				try {
					Object[] mixArgs = new Object[]{mixed, offset, key};
					// The reflected Method is cached in ReflectionCache.entries under a fixed id,
					// so class loading and lookup happen only on the first character decoded.
					Object mixMethod = ReflectionCache.entries.get(-2025521385);
					if (mixMethod == null) {
						int classId = 1124 - (KeyEvent.getMaxKeyCode() >> 16);
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Class<?> mixClass = (Class<?>) ReflectionCache.loadClass(classId,
								(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18,
								(char) ((android.os.Process.myPid() >> 22) + 27357));
						byte zero = (byte) 0;
						byte minusOne = (byte) (zero - 1);
						Object[] methodName = new Object[1];
						buildMethodName(zero, minusOne, (byte) (minusOne + 1), methodName);
						// The method name comes from buildMethodName, and the lookup matches three
						// long parameters to fit mixArgs.
						mixMethod = mixClass.getMethod((String) methodName[0], long.class, long.class, long.class);
						ReflectionCache.entries.put(-2025521385, mixMethod);
					}
					decodedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
				} catch (Throwable th) {
					// Method.invoke wraps exceptions in InvocationTargetException. Rethrowing the
					// cause surfaces the real exception instead of the wrapper.
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				decrypt[index] = decodedChar;
				try {
					// The second reflected call receives the CharCipher state object twice.
					// position is not changed anywhere else in this loop.
					Object[] advanceArgs = new Object[]{charCipher, charCipher};
					Object advanceMethod = ReflectionCache.entries.get(436163777);
					if (advanceMethod == null) {
						int classId = TextUtils.indexOf("", '0', 0, 0) + 1441;
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						advanceMethod = ((Class<?>) ReflectionCache.loadClass(classId,
								(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 33,
								(char) (KeyEvent.getDeadChar(0, 0) + 4586))).getMethod("", Object.class, Object.class);
						ReflectionCache.entries.put(436163777, advanceMethod);
					}
					((Method) advanceMethod).invoke(null, advanceArgs);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				int endStep = cipherFlowSecondary + 123;
				cipherFlowPrimary = endStep % 128;
				int endParity = endStep % 2;
			}
			// The mask prefix is dropped: a decrypted array of length n yields n - 4 characters.
			output[0] = new String(decrypt, 4, decrypt.length - 4);
		} catch (Throwable th) {
			// rethrow lets checked exceptions escape without a throws clause on decodeString.
			throw rethrow(th);
		}
	}

	/**
	 * Rebuilds a method name from the lookup table and stores it in output[0].
	 */
	private static void buildMethodName(byte lengthFactor, int start, byte base, Object[] output) {
		// With the arguments passed from decodeString, lengthFactor is 0, so length is 1 and only
		// the first computed byte is used.
		int length = 1 - lengthFactor * 4;
		int value = base * 4 + 117;
		byte[] table = lookupBytes;
		// start is -1 from decodeString, so index begins at 3. It would only be used to read the
		// table, which a length of 1 never reaches.
		int index = start + 4;
		byte[] result = new byte[length];
		int last = length - 1;
		int position;
		// When lookupBytes is null, the first byte is computed as index minus value instead of
		// value.
		if (table == null) {
			position = 0;
			value = index + -value;
		} else {
			position = 0;
		}
		while (true) {
			result[position] = (byte) value;
			if (position == last) {
				// The String(byte[], int) constructor sets each char's high byte to the given 0,
				// so each byte maps to one char.
				output[0] = new String(result, 0);
				return;
			}
			index++;
			byte delta = table[index];
			position++;
			value += -delta;
		}
	}

	/**
	 * Called only from the static initializer. The table it sets is non-null but empty.
	 */
	static void initLookupTables() {
		lookupBytes = new byte[]{};
		lookupSeed = 248;
	}

	/**
	 * Called from the static initializer after initLookupTables, before any decodeString call.
	 */
	static void initCommonXorKey() {
		commonXorKey = 2916712054436906704L;
	}

	/**
	 * The unchecked cast to T lets the compiler accept throwing any Throwable from a method that
	 * declares none. The RuntimeException return type lets callers write throw rethrow(th).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
