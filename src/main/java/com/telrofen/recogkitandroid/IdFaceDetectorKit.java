package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.crypto.stream.KeyMixer;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class IdFaceDetectorKit {

    public static final String TAG = "RecogKitAndroid";
    private static long seed;
    private static byte[] tableData;
    private static int counterA;
    private static int counterB;
    private static byte xorKey;
    public static int numKey;
    public static byte[] encodedNames;
    public static int faceCode;

    public IdFaceDetectorKit() {

    }

    public IdFaceDetectorKit(String modelPath) throws RecogKitInitException {
        loadModel(modelPath);
    }

    public native void loadModel(String modelPath) throws RecogKitInitException;

    public native ArrayList<Face> detect(Bitmap bitmap, float minScore) throws RecogKitInvalidInputException, RecogKitProcessException;

    public native void setNumThreads(int numThreads, int outputNumThreads);

    public native void removeCPPObject();

    private static InputStream openDecryptedStream(InputStream inputStream, int input, byte[] data, int input2) throws IOException {
        data = (byte[])data.clone();
        KeyMixer.mixKey(data, xorKey, seed);
        byte[][] keys = com.crypto.stream.KeyTables.create(input2);
        inputStream = new com.crypto.stream.DecryptingInputStream(inputStream, input, data, keys);
        return inputStream;
    }

    static void initTableData() {
        tableData = new byte[] {
                13, -52, -111, 66, -2, 2, -21, 12, -22, -12, 84, -83, -6, -10, 79, -75, -14, -11, 2, 5,
                4, -26, 16, 46, -64, -11, 60, -75, 2, -8, 7, -10, -14, -8, 9, -8, 19, -34, 2, -21,
                12, -22, -12, -3, -20, 46, -38, -22, -1, -2, -14, -4, 10, 16, -22, -24, 7, 4, -26, 16,
                46, -76, -4, 6, -8, 57, -81, 12, -12, 61, -32, -42, 3, -11, 6, -24, 10, -18, 36, -42,
                -7, -10, -4, 28, -38, -3, 8, -1, -17, 4, -22, 51, -49, -8, -8, 2, 38, -2, 2, -21,
                12, -22, -12, 84, -75, -14, -11, 2, 5, -58, -2, -24, 14, 45, -58, -2, -24, 14, 45, -57,
                -17, -3, 58, -64, -10, 6, -17, 6, -6, 50, -58, -17, -8, 8, 1, -18, -2, -3, -6, -17,
                -3, -18, 18, -32, 4, -16, 10, -11, 6, 6, -6, -12, 2, -20, 10, -7, 14, -22, -6, -3,
                4, -10, 2, -3, -20, 41, -3, 6, -23, -6, 38, -42, 5, -6, -24, 36, -28, -17, -4, -11,
                14, -13, -10, -10, -8, 9, -8, -16, 30, -40, 9, -8, -3, -20, 29, -40, 2, -11, 6, -9,
                3, 4, -26, 16, 46, -64, -11, 60, -32, -42, -7, -10, -4, 28, -38, -3, 8, -1, -17, 8,
                -24, 6, -18, 12, 20, -40, 9, -8
        };
        numKey = 91;
    }

    static void initEncodedNames() {
        encodedNames = new byte[] {
                14, -110, 57, 100, 22, 1, 15, -5, -25, 33, 14, -48, 48, -7, 17, 0,
                -3, -2, 6, 8, -7, -21, 32, -4, 19, -14, 20, 10
        };
        faceCode = 112;
    }

    // Builds a string from running differences stored in tableData.
    private static String decode(short length, short previousLength, byte input) {
        int index = 218 - length;
        int value = 115 - input;
        byte[] table = tableData;
        int size = previousLength + 1;
        byte[] data = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            value = index - value - 5;
            position = -1;
        }
        while (true) {
            position++;
            data[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(data, 0);
            }
            value = value - table[index] - 5;
        }
    }

    // Builds a string from running differences stored in encodedNames.
    private static String decodeName(int length, short previousLength, byte input) {
        int value = 102 - input * 20;
        byte[] nameData = encodedNames;
        int index = 18 - previousLength * 14;
        int size = 15 - length * 4;
        byte[] data = new byte[size];
        int last = size - 1;
        done: {
            int step;
            int position;
            if (nameData == null) {
                step = value;
                position = 0;
                value = index;
            } else {
                int current = 0;
                data[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break done;
                }
                step = nameData[index];
            }
            while (true) {
                index++;
                value = value + step - 3;
                int current = position;
                data[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break;
                }
                step = nameData[index];
            }
        }
        return new String(data, 0);
    }

    static void initSeed() {
        seed = 4222906268863882406L;
        xorKey = -28;
    }

    static {
        numKey = 0;
        initEncodedNames();
        counterA = 0;
        counterB = 1;
        initTableData();
        initSeed();
        try
        {
            byte[] names = encodedNames;
            byte nameLength = names[15];
            byte nameOffset = names[5];
            loadLibrary(decodeName(nameLength, nameOffset, nameOffset));
            byte[] table = tableData;
            Log.d("RecogKitAndroid", decode((short) 122, table[7], table[30]));
            int n = counterB + 19;
            counterA = n % 128;
            int parity = n % 2;
        }
        catch (UnsatisfiedLinkError ex)
        {
            byte[] table = tableData;
            Log.e("RecogKitAndroid", decode((short) 215, table[22], table[30]));
        }
    }

    private static void loadLibrary(String path) {
        try {
            String dirPath = decode((short) 110, (byte) (tableData[188] + 1), (byte) 68);
            Object directory;
            try {
                Object[] args = {dirPath};
                directory = File.class.getDeclaredConstructor(String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean usable;
            try {
                byte[] table = tableData;
                usable = (Boolean) File.class.getMethod(decode((short) table[14], (byte) table[30],
                        (byte) table[22])).invoke(directory);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!usable) {
                byte[] table = tableData;
                String propertyName = decode((short) 199, (byte) table[0], (byte) table[34]);
                String propertyValue = System.getProperty(propertyName, propertyName);
                try {
                    Object[] args = {propertyValue};
                    directory = File.class.getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean fallbackUsable;
                try {
                    byte[] table1 = tableData;
                    fallbackUsable = (Boolean) File.class.getMethod(decode((short) table1[14], (byte) table1[30],
                            (byte) table1[22])).invoke(directory);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!fallbackUsable) {
                    throw new UnsatisfiedLinkError("No private directory available for native library");
                }
            }
            ClassLoader classLoader = IdFaceDetectorKit.class.getClassLoader();
            byte[] names = encodedNames;
            byte nameLength = names[15];
            byte nameOffset = names[5];
            String libraryName = decodeName(nameLength, nameOffset, nameOffset);
            String sourcePath;
            try {
                Object[] args = {libraryName};
                byte lookupLength = names[5];
                byte lookupOffset = names[15];
                Method lookup = ClassLoader.class.getDeclaredMethod(decodeName(lookupLength, lookupOffset, lookupOffset),
                        String.class);
                lookup.setAccessible(true);
                sourcePath = (String) lookup.invoke(classLoader, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (sourcePath == null) {
                Object runtime;
                try {
                    short selector = (short) (numKey & 0x3f);
                    byte[] table = tableData;
                    runtime = Runtime.class.getMethod(decode(selector, (byte) table[34], (byte) table[7])).invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {path};
                    byte[] table = tableData;
                    Runtime.class.getMethod(decode((short) 186, (byte) table[52], (byte) table[30]), String.class)
                            .invoke(runtime, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            int nameStart;
            try {
                Object[] args = {47};
                byte[] table = tableData;
                nameStart = ((Integer) String.class.getMethod(decode((short) -table[1], (byte) table[52],
                        (byte) table[30]), int.class).invoke(sourcePath, args)).intValue() + 1;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object fileName;
            try {
                Object[] args = {nameStart};
                byte[] table = tableData;
                fileName = String.class.getMethod(decode((short) -table[24], (byte) table[86], (byte) (table[134] - 1)),
                        int.class).invoke(sourcePath, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object targetFile;
            try {
                Object[] args = new Object[2];
                args[1] = fileName;
                args[0] = directory;
                targetFile = File.class.getDeclaredConstructor(File.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            byte markerSize = (byte) (tableData[134] - 1);
            String marker = decode((short) 199, markerSize, (byte) (markerSize | 0x52));
            boolean inArchive;
            try {
                Object[] args = {marker};
                byte[] table = tableData;
                inArchive = (Boolean) String.class.getMethod(decode((short) -table[71], (byte) table[30],
                        (byte) table[22]), CharSequence.class).invoke(sourcePath, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            InputStream source;
            if (inArchive) {
                StringBuilder builder = new StringBuilder();
                byte[] table = tableData;
                String url = builder.append(decode((short) 130, (byte) table[86], (byte) table[34])).append(sourcePath)
                        .toString();
                source = ((JarURLConnection) FirebasePerfUrlConnection.instrument(new URL(url)
                        .openConnection())).getInputStream();
            } else {
                try {
                    Object[] args = {sourcePath};
                    source = (InputStream) FileInputStream.class.getDeclaredConstructor(String.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            BufferedInputStream bufferedSource = new BufferedInputStream(source);
            InputStream input = openDecryptedStream(bufferedSource, 3 - View.MeasureSpec.getSize(0),
                    new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                    KeyEvent.getDeadChar(0, 0) + 971281230);
            if (bufferedSource != input) {
                // the decrypted data is wrapped once more before it is copied
                byte[] table = tableData;
                Class<?> wrapperClass = Class.forName(decode((short) 162, (byte) -table[70], (byte) table[34]));
                Class<?>[] parameterTypes = new Class<?>[1];
                byte[] table1 = tableData;
                short typeSelector = (short) table1[142];
                parameterTypes[0] = Class.forName(decode(typeSelector, (byte) typeSelector, (byte) table1[34]));
                InputStream wrapped = (InputStream) wrapperClass.getConstructor(parameterTypes).newInstance(input);
                input = new BufferedInputStream(wrapped);
            }
            OutputStream fileOut;
            try {
                Object[] args = {targetFile};
                fileOut = (OutputStream) FileOutputStream.class.getDeclaredConstructor(File.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            OutputStream out = new BufferedOutputStream(fileOut);
            int keyBits;
            try {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = input.read(buffer);
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
            }
            out.flush();
            Object descriptor;
            try {
                byte[] table = tableData;
                descriptor = FileOutputStream.class.getMethod(decode((short) (table[65] - 1), (byte) table[20],
                        (byte) table[7])).invoke(fileOut);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                keyBits = numKey;
                byte selector = tableData[72];
                FileDescriptor.class.getMethod(decode((short) (keyBits & 0x1ec), selector, (byte) (selector - 3)))
                        .invoke(descriptor);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            } finally {
                try {
                    out.close();
                } finally {
                    input.close();
                }
            }
            loaded: {
                fallback: {
                    Object runtime;
                    try {
                        byte[] table = tableData;
                        runtime = Runtime.class.getMethod(decode((short) (keyBits & 0x3f), (byte) table[34],
                                (byte) table[7])).invoke(null);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception failure) {
                            break fallback;
                        }
                    }
                    Object libraryPath;
                    try {
                        byte[] table = tableData;
                        libraryPath = File.class.getMethod(decode((short) 176, (byte) table[112], (byte) table[7]))
                                .invoke(targetFile);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception failure) {
                            break fallback;
                        }
                    }
                    try {
                        ClassLoader loader = IdFaceDetectorKit.class.getClassLoader();
                        try {
                            Object[] args = new Object[2];
                            args[1] = loader;
                            args[0] = libraryPath;
                            byte[] table = tableData;
                            Method load = Runtime.class.getDeclaredMethod(decode((short) (table[78] - 1),
                                    (byte) table[72], (byte) table[30]), String.class, ClassLoader.class);
                            load.setAccessible(true);
                            load.invoke(runtime, args);
                            break loaded;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception failure) {
                        // fall back to the loaders below
                    }
                }
                try {
                    if (Build.VERSION.SDK_INT <= 27) {
                        Object runtime;
                        try {
                            short selector = (short) (numKey & 0x3f);
                            byte[] table = tableData;
                            runtime = Runtime.class.getMethod(decode(selector, (byte) table[34], (byte) table[7]))
                                    .invoke(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object libraryPath;
                        try {
                            byte[] table = tableData;
                            libraryPath = File.class.getMethod(decode((short) 176, (byte) table[112], (byte) table[7]))
                                    .invoke(targetFile);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ClassLoader loader = IdFaceDetectorKit.class.getClassLoader();
                        try {
                            Object[] args = new Object[2];
                            args[1] = loader;
                            args[0] = libraryPath;
                            byte[] table = tableData;
                            short selector = (short) -table[70];
                            byte selectorSize = table[19];
                            Method load = Runtime.class.getDeclaredMethod(decode(selector, selectorSize,
                                    (byte) (selectorSize | 0xa)), String.class, ClassLoader.class);
                            load.setAccessible(true);
                            load.invoke(runtime, args);
                            break loaded;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (NoSuchMethodException e) {
                    // method missing on this platform version; try the last loader
                }
                Object runtime;
                try {
                    short selector = (short) (numKey & 0x3f);
                    byte[] table = tableData;
                    runtime = Runtime.class.getMethod(decode(selector, (byte) table[34], (byte) table[7])).invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object libraryPath;
                try {
                    byte[] table = tableData;
                    libraryPath = File.class.getMethod(decode((short) 176, (byte) table[112], (byte) table[7]))
                            .invoke(targetFile);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ClassLoader loader = IdFaceDetectorKit.class.getClassLoader();
                synchronized (runtime) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = loader;
                        args[0] = libraryPath;
                        byte[] table = tableData;
                        Method load = Runtime.class.getDeclaredMethod(decode((short) (table[134] - 1),
                                (byte) table[34], (byte) table[19]), String.class, ClassLoader.class);
                        load.setAccessible(true);
                        load.invoke(runtime, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            try {
                byte selectorSize = tableData[19];
                File.class.getMethod(decode((short) 69, selectorSize, (byte) (selectorSize | 0xa))).invoke(targetFile);
                return;
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Exception failure) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
