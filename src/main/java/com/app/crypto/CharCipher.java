package com.app.crypto;

public final class CharCipher {
    public int first;
    public int second;
    public int index;
    public int back;

    /** Stand-in for the runtime's char decoder: it decodes nothing and hands the input back. */
    public static char[] decode(long key, char[] data, int length) {
        return data;
    }

    /**
     * Reorders the characters: those whose mask bit equals {@code bit} fill the first four places,
     * the others fill the places from index four on; once those are full, the rest go to the front.
     *
     * @param mask the mask, one bit per character
     * @param chars the characters to reorder
     * @param bit the bit value that selects a character for the front
     * @return the reordered characters
     */
    public static char[] reorder(long mask, char[] chars, int bit) {
        int length = chars.length;
		char[] result = new char[length];
		int front = 0;
		int back = 4;
		for(int i = 0; i < chars.length; i++) {
			if(((mask >>> i) & 1L) == bit && front < 4) {
				result[front] = chars[i];
			} else {
				if(back < length) {
					result[back] = chars[i];
					back++;
					continue;
				}
				result[front] = chars[i];
			}
			front++;
		}
		return result;
    }
}
