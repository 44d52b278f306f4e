/*
 * Wraps android.util.Log with per-tag level checks, a switch that mutes info and warning output,
 * placeholder substitution for message templates, and tag building capped at 23 characters. Error
 * methods check Log.isLoggable directly, info and warning methods go through isLoggable, which
 * also reads suppressNonFatal, and the wtf methods write at warning level without any check. The
 * template pattern is compiled once in the static initializer from a string fetched by reflection
 * from StringDecoder. Checked exceptions raised along these paths leave as unchecked through
 * sneakyThrow. NoOpLog offers matching signatures, plus debug and verbose ones, with empty bodies.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections;

import android.util.Log;
import android.util.TimingLogger;

import com.dalsalio.TrustDefender.internal.MethodNameDecoder;
import com.dalsalio.TrustDefender.internal.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Trust Defender Internal Logger
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ProfilingLog {

	// Every method body is empty, so calls through this class compile and produce no output at any
	// level.
	public static class NoOpLog {
		public static int noOpStep = 1;
		public static int noOpExpected;
		private static TimingLogger timingLogger;
		public static int noOpCounter = 17;
		public static int noOpModulus = 2;

		public static int twoConstant() {
			return 2;
		}

		/**
		 * Returns sText followed by the result of a reflective static call on StringDecoder, whose
		 * method name comes from MethodNameDecoder. An InvocationTargetException is unwrapped so
		 * that the called method's own exception propagates.
		 */
		@Nonnull
		private static String appendDecodedSuffix(String sText) throws Throwable {
			StringBuilder builder = new StringBuilder().append(sText);
			// From the start values, 18 * 17 = 306 and 306 mod 2 is 0, which equals noOpExpected's
			// default of 0, so the branch is skipped on the first call.
			if ((noOpStep + noOpCounter) * noOpCounter % noOpModulus != noOpExpected) {
				noOpCounter = 24;
				noOpExpected = seventySevenConstant();
			}
			Method method = StringDecoder.class.getMethod(
					MethodNameDecoder.decode("", (char) 0x00ed, (char) 0x0084, (char) 0x0002),
					String.class, char.class, char.class, char.class);
			Object[] args = {"", (char) 0x00ed, (char) 0x0084, (char) 0x0002};
			Object decoded;
			try {
				decoded = method.invoke(null, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			return builder.append((String) decoded).toString();
		}

		public static int seventySevenConstant() {
			return 77;
		}

		public static void d(String sHostName, String sMessage) { }

		public static void d(String sHostName, String sMessageTemplate, Object oArg0) { }

		public static void d(String sHostName, String sMessageTemplate, Object oArg0, Object oArg1) { }

		public static void d(String sHostName, String sMessage, Throwable cause) { }

		public static void e(String sHostName, String sMessage) { }

		public static void e(String sHostName, String sMessageTemplate, Object oArg0) { }

		public static void e(String sHostName, String sMessageTemplate, Object oArg0, Object oArg1) { }

		public static void e(String sHostName, String sMessage, Throwable cause) { }

		public static void i(String sHostName, String sMessage) { }

		public static void i(String sHostName, String sMessageTemplate, Object oArg0) { }

		public static void i(String sHostName, String sMessageTemplate, Object oArg0, Object oArg1) { }

		public static void i(String sHostName, String sMessage, Throwable cause) { }

		public static void v(String sHostName, String sMessage) { }

		public static void v(String sHostName, String sMessageTemplate, Object oArg0) { }

		public static void v(String sHostName, String sMessageTemplate, Object oArg0, Object oArg1) { }

		public static void v(String sHostName, String sMessage, Throwable cause) { }

		public static void w(String sHostName, String sMessage) { }

		public static void w(String sHostName, String sMessageTemplate, Object oArg0) { }

		public static void w(String sHostName, String sMessageTemplate, Object oArg0, Object oArg1) { }

		@SuppressWarnings("UnusedParameters")
		public static void w(String sHostName, String sMessage, Throwable cause) { }
	}

	public static int guardModulus = 2;
	public static int guardStep;
	private static final boolean verbose = false;
	public static int guardCounter;
	public static int guardExpected;
	// Each match is one argument slot in formatMessage.
	private static final Pattern templatePattern;

	// Only isLoggable reads this flag, so it affects the i and w methods and not e or wtf.
	private static boolean suppressNonFatal = false;

	static {
		try {
			guardCounter = 1;
			guardStep = 1;
			// With both values at 1, (1 + 1) * 1 mod 2 is 0, which matches guardExpected's default
			// of 0, so the branch is skipped while the class loads.
			if ((guardStep + guardCounter) * guardCounter % guardModulus != guardExpected) {
				guardCounter = eightySixValue();
				guardExpected = 24;
			}
			Method method = StringDecoder.class.getMethod(
					MethodNameDecoder.decode("", (char) 0x00a5, (char) 0x008d, (char) 0x0000),
					String.class, char.class, char.class, char.class);
			Object[] args = {"", (char) 0x00a5, (char) 0x008d, (char) 0x0000};
			Object decoded;
			try {
				decoded = method.invoke(null, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			templatePattern = Pattern.compile((String) decoded);
		} catch (Throwable t) {
			// A failure here aborts class initialisation. A non-Error cause surfaces as
			// ExceptionInInitializerError on first use, and the class cannot be used afterwards.
			throw sneakyThrow(t);
		}
	}

	// Fills the matches of templatePattern in order, one per argument, and returns "" when the
	// template or the argument array is null. With two slots and the arguments ("a", "b"), both
	// slots are filled. With ("a") alone, a second match remains after the loop and the method
	// throws. With ("a", "b", "c"), find fails on the third argument and it throws.
	public static String formatMessage(@Nullable String sMessageTemplate, @Nullable Object... oArgs) {
		try {
			if ((null == sMessageTemplate) || (null == oArgs))
				return "";

			final Matcher matcher = templatePattern.matcher(sMessageTemplate);

			final StringBuffer messageBuilder = new StringBuffer();
			for (Object oArg : oArgs) {
				if (matcher.find()) {
					if (null != oArg) {
						// quoteReplacement makes $ and backslash in the argument literal, so an
						// argument such as "$1" is written as is and not read as a group
						// reference.
						matcher.appendReplacement(messageBuilder, Matcher.quoteReplacement(String.valueOf(oArg)));
						// always throws; the catch block does the work
						try {
							while (true) {
								int[] array = new int[-1];
							}
						} catch (Exception e) {
							guardCounter = 93;
						}
					} else {
						// A null argument fills its slot with a fetched string, which is passed to
						// appendReplacement without quoting.
						Method method = StringDecoder.class.getMethod(
								MethodNameDecoder.decodeShort("", (char) 0x00c7, (char) 0x0002),
								String.class, char.class, char.class);
						Object[] args = {"", (char) 0x00c7, (char) 0x0002};
						Object decoded;
						try {
							decoded = method.invoke(null, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						matcher.appendReplacement(messageBuilder, (String) decoded);
					}
				} else {
					// Reached when there are more arguments than slots, on the first argument that
					// finds no match left.
					Method method = StringDecoder.class.getMethod(
							MethodNameDecoder.decode("", (char) 0x00bc, (char) 0x00d7, (char) 0x0001),
							String.class, char.class, char.class, char.class);
					Object[] args = {"", (char) 0x00bc, (char) 0x00d7, (char) 0x0001};
					Object decoded;
					try {
						decoded = method.invoke(null, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					final String sMessage = (String) decoded;
					throw new InvalidParameterException(sMessage);
				}
			}
			// Reached when there are fewer arguments than slots, including an empty argument array
			// used with a template that has any match.
			if (matcher.find()) {
				Method method = StringDecoder.class.getMethod(
						MethodNameDecoder.decode("", (char) 0x006e, (char) 0x001b, (char) 0x0003),
						String.class, char.class, char.class, char.class);
				Object[] args = {"", (char) 0x006e, (char) 0x001b, (char) 0x0003};
				Object decoded;
				try {
					decoded = method.invoke(null, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				final String sMessage = (String) decoded;
				throw new InvalidParameterException(sMessage);
			}

			// appendTail adds the text after the last filled slot, or the whole template when
			// nothing was replaced.
			return matcher.appendTail(messageBuilder).toString();
		} catch (Throwable t) {
			// Passes InvalidParameterException and reflection errors on unchecked, so callers of
			// the formatting methods declare nothing.
			throw sneakyThrow(t);
		}
	}

	public static int zeroValue() {
		return 0;
	}

	public static int oneValue() {
		return 1;
	}

	public static boolean falseValue() {
		if ((guardStep + guardCounter) * guardCounter % guardModulus != guardExpected) {
			guardCounter = eightySixValue();
			guardExpected = eightySixValue();
		}
		return false;
	}

	public static int twoValue() {
		return 2;
	}

	// The && short-circuits, so while suppressNonFatal is set Log.isLoggable is never consulted
	// and the result is false.
	private static final boolean isLoggable(String sHostName, int logLevel) {
		final boolean result;

		if ((! suppressNonFatal) && Log.isLoggable(sHostName, logLevel)) {
			// Once this branch sets guardStep to 86, with guardCounter at 61 the next check gives
			// 61 * 147 = 8967, which is odd, so the branch runs again.
			if (guardCounter * (guardStep + guardCounter) % guardModulus != 0) {
				guardCounter = 61;
				guardStep = eightySixValue();
			}
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public static int eightySixValue() {
		return 86;
	}

	// Appends the class's simple name to a fetched prefix and keeps at most 23 characters, because
	// older Android releases reject longer tags in Log.isLoggable. A 30-character result keeps its
	// first 23 characters, so the end of a long class name is dropped.
	@Nonnull
	public static String buildTag(@Nonnull Class hostClass) {
		try {
			StringBuilder builder = new StringBuilder();
			Method method = StringDecoder.class.getMethod(
					MethodNameDecoder.decode("", (char) 0x00ae, (char) 0x00d9, (char) 0x0002),
					String.class, char.class, char.class, char.class);
			Object[] args = {"", (char) 0x00ae, (char) 0x00d9, (char) 0x0002};
			Object decoded;
			try {
				decoded = method.invoke(null, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			builder
					.append((String) decoded)
					.append(hostClass.getSimpleName());
			final String sName;
			sName = builder.toString();
			final String sTag;
			if (sName.length() > 23)
				sTag = sName.substring(0, 23);
			else
				sTag = sName;
			return sTag;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Calling Log.isLoggable instead of the private isLoggable is what lets error output ignore
	// suppressNonFatal.
	public static void e(String sHostName, String sMessage) {
		if (Log.isLoggable(sHostName, Log.ERROR)) {
			if ((eightySixValue() + oneValue()) * eightySixValue() % guardModulus != guardExpected) {
				guardCounter = 15;
				guardExpected = 38;
			}
			Log.e(sHostName, sMessage);
		}
	}

	// Formatting runs only after the level check, so a disabled tag never reaches formatMessage or
	// its exceptions for mismatched slot counts.
	public static void e(String sHostName, String sMessageTemplate, String... sArgs) {
		if (Log.isLoggable(sHostName, Log.ERROR)) {
			if ((guardCounter + oneValue()) * guardCounter % twoValue() != guardExpected) {
				guardCounter = eightySixValue();
				guardExpected = eightySixValue();
			}
			final String message = formatMessage(sMessageTemplate, (Object[]) sArgs);
			Log.e(sHostName, message);
		}
	}

	// Logs before the guard update, so the update runs only for enabled tags.
	public static void e(String sHostName, String sMessage, Throwable cause) {
		if (Log.isLoggable(sHostName, Log.ERROR)) {
			Log.e(sHostName, sMessage, cause);
			if ((guardStep + guardCounter) * guardCounter % guardModulus != guardExpected) {
				guardCounter = 65;
				guardExpected = 31;
			}
		}
	}

	public static void i(String sHostName, String sMessage) {
		if (isLoggable(sHostName, Log.INFO)) {
			Log.i(sHostName, sMessage);
			if ((guardStep + guardCounter) * guardCounter % guardModulus != guardExpected) {
				guardCounter = eightySixValue();
				guardExpected = eightySixValue();
			}
		}
	}

	public static void i(String sHostName, String sMessageTemplate, String... sArgs) {
		if (isLoggable(sHostName, Log.INFO)) {
			final String message = formatMessage(sMessageTemplate, (Object[]) sArgs);
			Log.i(sHostName, message);
			if ((guardCounter + oneValue()) * guardCounter % guardModulus != guardExpected) {
				guardCounter = eightySixValue();
				guardExpected = eightySixValue();
			}
		}
	}

	public static void i(String sHostName, String sMessage, Throwable cause) {
		if (isLoggable(sHostName, Log.INFO)) {
			Log.i(sHostName, sMessage, cause);
		}
	}

	/**
	 * Suppress non fatal logging
	 * <p>
	 * Stops info and warning output; errors are still written.
	 * </p>
	 *
	 * @param suppress
	 *        Flag to suppress the output
	 */
	public static void setSuppressNonFatalLog(boolean suppress) {
		suppressNonFatal = suppress;
		// always throws; the catch block does the work
		try {
			while (true) {
				int[] array = new int[-1];
			}
		} catch (Exception e) {
			guardCounter = eightySixValue();
		}
	}

	public static void w(String sHostName, String sMessage) {
		if (guardCounter * (guardStep + guardCounter) % guardModulus != 0) {
			guardCounter = 17;
			guardExpected = eightySixValue();
		}
		if (isLoggable(sHostName, Log.WARN)) {
			Log.w(sHostName, sMessage);
		}
	}

	public static void w(String sHostName, String sMessageTemplate, String... sArgs) {
		// Loggability is computed first, and formatting is deferred until it is known to be true.
		final boolean loggable = isLoggable(sHostName, Log.WARN);
		if ((guardCounter + oneValue()) * guardCounter % guardModulus != guardExpected) {
			guardCounter = eightySixValue();
			guardExpected = eightySixValue();
		}
		if (loggable) {
			final String message = formatMessage(sMessageTemplate, (Object[]) sArgs);
			Log.w(sHostName, message);
		}
	}

	@SuppressWarnings("UnusedParameters")
	public static void w(String sHostName, String sMessage, Throwable cause) {
		final boolean loggable = isLoggable(sHostName, Log.WARN);
		if ((guardStep + guardCounter) * guardCounter % twoValue() != zeroValue()) {
			guardCounter = 74;
			guardExpected = eightySixValue();
		}
		if (loggable) {
			Log.w(sHostName, sMessage, cause);
		}
	}

	// Writes at warning level with a fetched prefix and checks neither the level nor
	// suppressNonFatal. Reflection failures propagate through the declared Throwable.
	public static void wtf(String sHostName, String sMessage) throws Throwable {
		StringBuilder builder = new StringBuilder();
		Method method = StringDecoder.class.getMethod(
				MethodNameDecoder.decodeShort("", (char) 0x00c1, (char) 0x0004),
				String.class, char.class, char.class);
		Object[] args = {"", (char) 0x00c1, (char) 0x0004};
		Object decoded;
		try {
			decoded = method.invoke(null, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		Log.w(sHostName, builder.append((String) decoded).append(sMessage).toString());
	}

	// The fetched prefix becomes part of the template, so formatMessage scans it for slots
	// together with the caller's text before writing at warning level.
	public static void wtf(String sHostName, String sMessageTemplate, String... sArgs) throws Throwable {
		if ((guardStep + guardCounter) * guardCounter % guardModulus != guardExpected) {
			guardCounter = eightySixValue();
			guardExpected = 55;
		}
		StringBuilder builder = new StringBuilder();
		Method method = StringDecoder.class.getMethod(
				MethodNameDecoder.decodeShort("", (char) 0x00da, (char) 0x0002),
				String.class, char.class, char.class);
		Object[] args = {"", (char) 0x00da, (char) 0x0002};
		Object decoded;
		try {
			decoded = method.invoke(null, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		final String message = formatMessage(builder.append((String) decoded).append(sMessageTemplate).toString(), (Object[]) sArgs);
		Log.w(sHostName, message);
	}

	// The cast to T is unchecked and erased, so any Throwable is thrown without being declared.
	// The RuntimeException return type lets call sites write "throw sneakyThrow(t)", so the
	// compiler treats the path as ending there.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
