package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;
import com.dalsalio.TrustDefender.internal.StringDecoder;
import com.dalsalio.TrustDefender.internal.Strings;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class BaseConnection {

    public static int guardCounter = 53;
    public static int guardStep = 1;
	public static int guardModulus = 2;
	public static int guardExpected = 0;

	@Nonnull public Map<String, String> headers = new HashMap<>();
	@Nullable private byte[][] certHashes;
	@Nullable private byte[][] pubKeyHashes;

	public final TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode = new TMXProfilingConnectionsInterface.TMXHttpResponseCode(-2);

	public ConnectionBundle bundle;
	public static final int LIMIT = 64;

	public BaseConnection(ConnectionBundle bundle, @Nullable byte[][] certHashes, @Nullable byte[][] pubKeyHashes) {
		this.bundle = bundle;
		this.certHashes = certHashes;
		this.pubKeyHashes = pubKeyHashes;
	}

	public void addHeaders(@Nonnull Map<String, String> headers) {
		if ((guardCounter + getOne()) * guardCounter % guardModulus != guardExpected) {
			guardCounter = 65;
			guardExpected = 57;
		}
		this.headers.putAll(headers);
	}

	public TMXProfilingConnectionsInterface.TMXHttpResponseCode getResponseCode() {
		if ((guardStep + guardCounter) * guardCounter % guardModulus != guardExpected) {
			guardCounter = 13;
			guardExpected = getEleven();
		}
		return responseCode;
	}

	public void handleException(Exception ex) {
		if (ex.getCause() instanceof CertificateException) {
			if (hasCauseOfType(ex.getCause(), CertificateNotYetValidException.class)) {
				this.responseCode.setHttpResponseCode(-10);
			} else if (hasCauseOfType(ex.getCause(), CertificateExpiredException.class)) {
				this.responseCode.setHttpResponseCode(-9);
			} else if (hasCauseOfType(ex.getCause(), CertificateEncodingException.class)) {
				this.responseCode.setHttpResponseCode(-8);
				if (guardCounter * (guardStep + guardCounter) % guardModulus != 0) {
					guardCounter = getEleven();
					guardExpected = 46;
				}
			} else {
				this.responseCode.setHttpResponseCode(-7);
			}
		} else if (ex.getCause() instanceof CertPathBuilderException) {
			this.responseCode.setHttpResponseCode(-12);
		} else if (ex.getCause() instanceof CertPathValidatorException) {
			this.responseCode.setHttpResponseCode(-13);
		} else if (ex.getCause() instanceof CertStoreException) {
			this.responseCode.setHttpResponseCode(-14);
		} else if (ex.getCause() instanceof CRLException) {
			this.responseCode.setHttpResponseCode(-15);
		} else if (ex instanceof SSLPeerUnverifiedException) {
			this.responseCode.setHttpResponseCode(-5);
		} else if (ex instanceof UnknownHostException) {
			this.responseCode.setHttpResponseCode(-3);
		} else if (ex instanceof SocketTimeoutException) {
			this.responseCode.setHttpResponseCode(-4);
		} else if (this.responseCode.getHttpResponseCode() == -2) {
			this.responseCode.setHttpResponseCode(-1);
		}
	}

	// Log messages are decoded at runtime through a reflectively resolved method of StringDecoder.
	@Nonnull
	public int verifyPublicKey(@Nonnull Certificate cert, String connID) {
		try {
			int rc = HttpURLConnection.HTTP_OK;
			byte[] hash = CertificateHashes.digestBytes(cert.getPublicKey().getEncoded());
			Method method = StringDecoder.class
					.getMethod(Strings.decodeWithTwoKeys("", '\u0006', '\u0001'), String.class, char.class, char.class);
			String message;
			try {
				message = (String) method.invoke(null, "", '\u009b', '\u0001');
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Logger.Sink.d(connID, message + hash);

			if (hash == null || !containsHash(pubKeyHashes, hash)) {
				if ((guardStep + guardCounter) * guardCounter % guardModulus != guardExpected) {
					guardCounter = 77;
					guardExpected = 82;
				}
				Method errorMethod = StringDecoder.class
						.getMethod(Strings.decodeWithThreeKeys("", 'H', '\u00b6', '\u0002'), String.class, char.class, char.class, char.class);
				String errorMessage;
				try {
					errorMessage = (String) errorMethod.invoke(null, "", 'z', '\u00dc', '\u0003');
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				Logger.e(connID, errorMessage + CertificateHashes.bytesToHex(hash));
				rc = -6;
			}

			return rc;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Nonnull
	public int verifyCertificate(@Nonnull Certificate cert, String connID) {
		try {
			int rc = HttpURLConnection.HTTP_OK;
			byte[] hash;
			try {
				hash = CertificateHashes.digestBytes(cert.getEncoded());
			} catch (CertificateEncodingException e) {
				if (guardCounter * (guardStep + guardCounter) % guardModulus != 0) {
					guardCounter = 95;
					guardExpected = getEleven();
				}
				Method method = StringDecoder.class
						.getMethod(Strings.decodeWithThreeKeys("", 'F', '\u00da', '\u0003'), String.class, char.class, char.class);
				String message;
				try {
					message = (String) method.invoke(null, "", 'E', '\u0005');
				} catch (InvocationTargetException ite) {
					throw ite.getCause();
				}
				Logger.e(connID, message, new String[]{e.toString()});
				return -8;
			}
			Method method = StringDecoder.class
					.getMethod(Strings.decodeWithThreeKeys("", '2', '\u00cf', '\u0001'), String.class, char.class, char.class);
			String message;
			try {
				message = (String) method.invoke(null, "", '\u0015', '\u0002');
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Logger.Sink.d(connID, message + hash);

			if (hash == null || !containsHash(certHashes, hash)) {
				Method errorMethod = StringDecoder.class
						.getMethod(Strings.decodeWithThreeKeys("", '#', '\u00c3', '\u0001'), String.class, char.class, char.class);
				String errorMessage;
				try {
					errorMessage = (String) errorMethod.invoke(null, "", 'J', '\0');
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				Logger.e(connID, errorMessage + CertificateHashes.bytesToHex(hash));
				rc = -6;
			}

			return rc;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Nonnull
	public int validateCertificates(boolean certsAreOk, @Nullable List<Certificate> certs, String connID) {
		try {
			int rc = -6;
			if (certHashes == null && pubKeyHashes == null) {
				return HttpURLConnection.HTTP_OK;
			} else if (certsAreOk) {
				if(certs != null && certs.size() != 0) {
					if (guardCounter * (guardStep + guardCounter) % getTwo() != 0) {
						guardCounter = getEleven();
						guardExpected = getEleven();
					}
					Certificate cert = certs.get(0);
					if(pubKeyHashes != null) {
						rc = verifyPublicKey(cert, connID);
					}

					if(rc != HttpURLConnection.HTTP_OK && certHashes != null) {
	                    return verifyCertificate(cert, connID);
					}

				} else {
					Method method = StringDecoder.class
							.getMethod(Strings.decodeWithTwoKeys("", 'c', '\u0001'), String.class, char.class, char.class);
					String message;
					try {
						message = (String) method.invoke(null, "", '\u00e6', '\u0003');
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					Logger.e(connID, message);
				}
			} else {
				Method method = StringDecoder.class
						.getMethod(Strings.decodeWithThreeKeys("", 'z', '\u00dc', '\u0003'), String.class, char.class, char.class);
				String message;
				try {
					message = (String) method.invoke(null, "", '\u00f6', '\u0002');
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				Logger.e(connID, message);
			}

			return rc;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static boolean containsHash(byte[][] hashes, byte[] hash) {
		boolean result = false;
		if (hash != null) {
			if ((guardStep + guardCounter) * guardCounter % guardModulus != guardExpected) {
				guardCounter = getEleven();
				guardExpected = 68;
			}
			if (hashes != null && hashes.length != 0) {
				for (int i = 0; i < hashes.length; i++) {
					if (Arrays.equals(hash, hashes[i])) {
						result = true;
						break;
					}
				}
			}
		}

		return result;
	}

	// Walks the cause chain, starting with the cause of the given throwable.
	public static boolean hasCauseOfType (Throwable err, Class<?> cls) {
		do {
			err = err.getCause();
			if ((guardStep + guardCounter) * guardCounter % guardModulus != guardExpected) {
				guardCounter = 0;
				guardExpected = 41;
			}
			if (err == null) {
				return false;
			}
		} while (!cls.isInstance(err));
		return true;
	}


	public abstract int checkHostname(String connID);
	public abstract void disconnect();
	@Nullable public abstract String getServerName();
	@Nullable public abstract String getHostName();
	public abstract int checkPin(String connID, byte[] pinned_certificate);
	@Nullable public abstract InputStream openStream() throws IOException;

	public static int getEleven() {
		return 0x000b;
	}

	public static int getOne() {
		return 0x0001;
	}

	public static int getTwo() {
		return 0x0002;
	}

	// Rethrows any throwable unchanged without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
