// Stand-in for com.runtime.decoder.ReflectionCache, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.runtime.decoder;

public final class ReflectionCache {
    public static final CacheHolder cache = new CacheHolder();
    /** Type of the static field {@code cache}; callers never name it. */
    public static final class CacheHolder {
        public final java.util.Map<Integer, Object> methods = new java.util.HashMap<>();
        public Object getClass(int id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
    }
}
