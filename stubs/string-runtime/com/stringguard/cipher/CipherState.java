// Stand-in for com.stringguard.cipher.CipherState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.stringguard.cipher;

public final class CipherState {
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int length;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
