// Stand-in for com.app.crypto.DecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.app.crypto;

public final class DecodeState {
    public int count;
    public int counter;
    public char current;
    public char currentChar;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int left;
    public int position;
    public char previous;
    public char previousChar;
    public int right;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int step;
    public static void mixKeys(int[] keys) {
        // no key schedule in the stand-in
    }
    public static int roundFunction(int value) {
        return value; // no round function in the stand-in
    }
}
