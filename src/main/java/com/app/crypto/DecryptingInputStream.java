/*
 * Wraps a stream of 16-byte blocks and decrypts each block with a table-driven inverse AES-style
 * round, handing out the plaintext one block at a time. The constructor expands the key bytes with
 * CollisionShape.expandKey and inverts each row of the index permutation. fillBlock reads one byte
 * ahead to spot the final block, decrypts into output, and shortens that block by the pad count
 * held in its last byte. read, skip and available all pull data through fillBlock and consume
 * output from pos up to limit.
 */
package com.app.crypto;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that decrypts the 16-byte blocks read from the wrapped stream.
 */
public final class DecryptingInputStream extends FilterInputStream {

    /** T tables allow to implement AES round. */
    private static final int[] TD0 = CollisionShape.td0;
    private static final int[] TD1 = CollisionShape.td1;
    private static final int[] TD2 = CollisionShape.td2;
    private static final int[] TD3 = CollisionShape.td3;
    /**
     * Inverse S-box - used to implement final round.
     */
    private static final byte[] INV_SBOX = CollisionShape.inverseSbox;

    /** 4 x 32-bit state for block decryption.  */
    private final int[] state = new int[4];
    /** Number of rounds. */
    private final int rounds;
    /** Expanded key as 32-bit integers. */
    private final int[] roundKeys;
    /** Block-ciphered data. */
    private final byte[] block = new byte[16];
    /** Block-deciphered data. */
    private final byte[] output = new byte[16];
    /** Inverted index permutations used to pick the state words. */
    private final byte[][] keyIndex;

    /** Last read, buffered byte. */
    private int nextByte = Integer.MAX_VALUE;
    /** Position in next block. When it is 16, the current block is consumed. */
    private int pos = 16;
    /** Byte limit within block. At EOF 16 minus padding; otherwise 16. */
    private int limit = 16;

    /**
     * Each keyIndex row is inverted so that if row[i] is v, then inverse[v] is i; for example, the
     * row {1,2,3,0} becomes {3,0,1,2}. decryptBlock reads rows 0 to 3 and entries 0 to 3, and uses
     * the values as state indexes, so every row must be a permutation of 0 to 3.
     */
    public DecryptingInputStream(final InputStream in, final int rounds, byte[] roundKeys, final byte[][] keyIndex) {
        // The buffer absorbs the single-byte lookahead read that fillBlock makes for each block.
        super(new BufferedInputStream(in, 4096));
        this.rounds = rounds;
        // decryptBlock uses 4*(rounds+1) words of this array: four for the first key mixing, four
        // for each of the rounds-1 middle rounds, and four for the last round.
        this.roundKeys = CollisionShape.expandKey(roundKeys, rounds);

        byte[][] inverseKeyIndex = new byte[keyIndex.length][];
        for (int round = 0; round < keyIndex.length; round++) {
            inverseKeyIndex[round] = new byte[keyIndex[round].length];
            for (int i = 0; i < keyIndex[round].length; i++) {
                inverseKeyIndex[round][keyIndex[round][i]] = (byte) i;
            }
        }
        this.keyIndex = inverseKeyIndex;
    }

    @Override
    public final boolean markSupported() {
        // mark and reset do nothing, so reset never rewinds and raises no error.
        return false;
    }

    @Override
    public final synchronized void mark(int readlimit) {
    }

    @Override
    public final synchronized void reset() throws IOException {
    }

    @Override
    public final int read() throws IOException {
        // When pos reaches the limit of the trimmed final block, no refill happens and -1 is
        // returned; the & 0xFF maps the signed byte to 0..255.
        fillBlock();
        if (pos >= limit) {
            return -1;
        }
        return output[pos++] & 0xFF;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] b, final int off, final int srcSize) throws IOException {
        // maxPos is an exclusive end index; the local pos shadows the field, which is written
        // this.pos.
        final int maxPos = off + srcSize;
        int pos;
        for (pos = off; pos < maxPos; pos++) {
            fillBlock();
            if (this.pos >= limit) {
                // End of data: -1 if nothing was read, otherwise the count read so far.
                return pos == off ? -1 : srcSize - (maxPos - pos);
            }
            b[pos] = output[this.pos++];
        }
        return srcSize;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped;
        // Skipping goes byte by byte through read(), so each skipped block is still decrypted; an
        // n of zero or less returns 0.
        for (skipped = 0; skipped < n; skipped++) {
            if (read() == -1) {
                break;
            }
        }
        return skipped;
    }

    @Override
    public final int available() throws IOException {
        // The count covers only the rest of the current decrypted block, and fillBlock may block
        // on the underlying stream to produce it.
        fillBlock();
        return limit - pos;
    }

    @Override
    public final void close() throws IOException {
        super.close();
    }

    private int fillBlock() throws IOException {
        // Integer.MAX_VALUE marks that no lookahead byte has been read yet, so only the first call
        // reads one here.
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }
        // A new block is decrypted only once the current one is fully consumed.
        if (pos == block.length) {
            block[0] = (byte) nextByte;
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int nread = 1;

            do {
                // A read may return fewer bytes than asked, so the loop keeps going until the
                // block is full or the stream returns 0 or -1.
                int read = in.read(block, nread, block.length - nread);
                if (read <= 0) {
                    break;
                }
                nread += read;
            } while (nread < block.length);
            if (nread < block.length) {
                // The input length must be a multiple of 16; a short last block raises
                // IllegalStateException.
                throw new IllegalStateException("unexpected block size");
            }
            this.decryptBlock(block, output);
            // The byte after the block is read ahead: if it is -1, this block is the last one and
            // its final plaintext byte is the pad count, so a final byte of 4 gives a limit of 12.
            nextByte = in.read();
            pos = 0;
            limit = nextByte < 0 ? block.length - (output[block.length - 1] & 0xFF) : block.length;
        }
        return limit;
    }

    private void decryptBlock(byte[] input, byte[] output) {
        // Bytes are packed big-endian; input[0] needs no mask, because shifting left by 24 pushes
        // its sign-extension bits out. XOR with the first four key words mixes in the first round
        // key.
        state[0] = ((input[0] << 24) | ((input[1] & 0xFF) << 16)
                | ((input[2] & 0xFF) << 8) | (input[3] & 0xFF))
                ^ roundKeys[0];
        state[1] = ((input[4] << 24) | ((input[5] & 0xFF) << 16)
                | ((input[6] & 0xFF) << 8) | (input[7] & 0xFF))
                ^ roundKeys[1];
        state[2] = ((input[8] << 24) | ((input[9] & 0xFF) << 16)
                | ((input[10] & 0xFF) << 8) | (input[11] & 0xFF))
                ^ roundKeys[2];
        state[3] = ((input[12] << 24) | ((input[13] & 0xFF) << 16)
                | ((input[14] & 0xFF) << 8) | (input[15] & 0xFF))
                ^ roundKeys[3];

        int roundKeysOffset = 4;
        // Each middle round builds a new word from one byte of each of four state words. The
        // inverted keyIndex row r chooses which word supplies byte position r. Temporaries are
        // needed because every new word reads the old state, and writing back in place would mix
        // rounds.
        for (int round = 1; round < rounds; round++, roundKeysOffset += 4) {
            int t0 = TD0[state[keyIndex[0][0]] >>> 24] ^ TD1[(state[keyIndex[1][0]] >>> 16) & 0xFF]
                    ^ TD2[(state[keyIndex[2][0]] >>> 8) & 0xFF] ^ TD3[state[keyIndex[3][0]] & 0xFF]
                    ^ roundKeys[roundKeysOffset];
            int t1 = TD0[state[keyIndex[0][1]] >>> 24] ^ TD1[(state[keyIndex[1][1]] >>> 16) & 0xFF]
                    ^ TD2[(state[keyIndex[2][1]] >>> 8) & 0xFF] ^ TD3[state[keyIndex[3][1]] & 0xFF]
                    ^ roundKeys[roundKeysOffset + 1];
            int t2 = TD0[state[keyIndex[0][2]] >>> 24] ^ TD1[(state[keyIndex[1][2]] >>> 16) & 0xFF]
                    ^ TD2[(state[keyIndex[2][2]] >>> 8) & 0xFF] ^ TD3[state[keyIndex[3][2]] & 0xFF]
                    ^ roundKeys[roundKeysOffset + 2];
            int t3 = TD0[state[keyIndex[0][3]] >>> 24] ^ TD1[(state[keyIndex[1][3]] >>> 16) & 0xFF]
                    ^ TD2[(state[keyIndex[2][3]] >>> 8) & 0xFF] ^ TD3[state[keyIndex[3][3]] & 0xFF]
                    ^ roundKeys[roundKeysOffset + 3];
            state[0] = t0;
            state[1] = t1;
            state[2] = t2;
            state[3] = t3;
        }

        // The last round is special:
        int k;
        // The last round uses only the inverse S-box, with no TD tables, and XORs each key byte
        // directly; roundKeysOffset is now 4*rounds. The byte cast keeps the low 8 bits.
        k = roundKeys[roundKeysOffset];
        output[0] = (byte) ((k >>> 24) ^ INV_SBOX[state[keyIndex[0][0]] >>> 24]);
        output[1] = (byte) ((k >>> 16) ^ INV_SBOX[(state[keyIndex[1][0]] >>> 16) & 0xFF]);
        output[2] = (byte) ((k >>> 8) ^ INV_SBOX[(state[keyIndex[2][0]] >>> 8) & 0xFF]);
        output[3] = (byte) (k ^ INV_SBOX[state[keyIndex[3][0]] & 0xFF]);

        k = roundKeys[roundKeysOffset + 1];
        output[4] = (byte) ((k >>> 24) ^ INV_SBOX[state[keyIndex[0][1]] >>> 24]);
        output[5] = (byte) ((k >>> 16) ^ INV_SBOX[(state[keyIndex[1][1]] >>> 16) & 0xFF]);
        output[6] = (byte) ((k >>> 8) ^ INV_SBOX[(state[keyIndex[2][1]] >>> 8) & 0xFF]);
        output[7] = (byte) (k ^ INV_SBOX[state[keyIndex[3][1]] & 0xFF]);

        k = roundKeys[roundKeysOffset + 2];
        output[8] = (byte) ((k >>> 24) ^ INV_SBOX[state[keyIndex[0][2]] >>> 24]);
        output[9] = (byte) ((k >>> 16) ^ INV_SBOX[(state[keyIndex[1][2]] >>> 16) & 0xFF]);
        output[10] = (byte) ((k >>> 8) ^ INV_SBOX[(state[keyIndex[2][2]] >>> 8) & 0xFF]);
        output[11] = (byte) (k ^ INV_SBOX[state[keyIndex[3][2]] & 0xFF]);

        k = roundKeys[roundKeysOffset + 3];
        output[12] = (byte) ((k >>> 24) ^ INV_SBOX[state[keyIndex[0][3]] >>> 24]);
        output[13] = (byte) ((k >>> 16) ^ INV_SBOX[(state[keyIndex[1][3]] >>> 16) & 0xFF]);
        output[14] = (byte) ((k >>> 8) ^ INV_SBOX[(state[keyIndex[2][3]] >>> 8) & 0xFF]);
        output[15] = (byte) (k ^ INV_SBOX[state[keyIndex[3][3]] & 0xFF]);
    }
}
