// Stand-in for com.guard.runtime.IndexCursor, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.guard.runtime;

public final class IndexCursor {
    public int index;
}
