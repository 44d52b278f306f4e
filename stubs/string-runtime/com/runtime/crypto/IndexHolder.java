// Stand-in for com.runtime.crypto.IndexHolder, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.runtime.crypto;

public final class IndexHolder {
    public int index;
}
