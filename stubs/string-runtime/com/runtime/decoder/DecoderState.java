// Stand-in for com.runtime.decoder.DecoderState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.runtime.decoder;

public final class DecoderState {
    public char current;
    public int index;
    public int position;
    public int previous;
}
