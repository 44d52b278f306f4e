// Stand-in for com.crypto.stream.DecryptingInputStream, a class of the string-hiding runtime that
// unpacks packed model files and that com/telrofen/recogkitandroid/IdFaceDetectorKit.java calls
// (new DecryptingInputStream(InputStream, int, byte[], byte[][])); it is absent from the sources.
// The stand-in has the caller's shape only: it decrypts nothing, so constructing it fails with an IOException.
package com.crypto.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends FilterInputStream {

    public DecryptingInputStream(InputStream in, int rounds, byte[] key, byte[][] keyIndex) throws IOException {
        super(in);
        throw new IOException("packed model files cannot be unpacked: the string-hiding runtime is a stand-in");
    }
}
