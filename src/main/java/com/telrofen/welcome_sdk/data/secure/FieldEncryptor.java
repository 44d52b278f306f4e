/*
 * Holds a Context and an EncryptHelper, both set once by the constructor, alongside a group of
 * static fields that belong to the class rather than to any instance.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.melrivio.runtime.IndexCounter;
import com.melrivio.runtime.reflect.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FieldEncryptor {

    /**
     * These are public, non-final statics, so code anywhere can reassign them; nameBytes starts as
     * null.
     */
    public static byte[] nameBytes = null;
    public static int nameSeed;

    private static char[] encodedChars;

    private static long decodeKey;

    private static int decodeCounterA;
    private static int decodeCounterB;

    /**
     * These are separate from the factories' counters of the same names, because each class
     * declares its own.
     */
    private static int stateA;
    private static int stateB;

    private CameraHelperHolder unusedHolderPlaceholder;

    /**
     * Both fields are final, so neither can be swapped after construction, and the constructor
     * stores them without null checks.
     */
    private final Context context;
    private final EncryptHelper encryptHelper;

    public FieldEncryptor(Context context, EncryptHelper encryptHelper) {
        this.context = context;
        this.encryptHelper = encryptHelper;
    }
}
