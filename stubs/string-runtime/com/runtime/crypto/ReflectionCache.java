// Stand-in for com.runtime.crypto.ReflectionCache, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.runtime.crypto;

public final class ReflectionCache {
    public static final CacheHolder cache = new CacheHolder();
    public static final LookupHolder lookup = new LookupHolder();
    public static final MethodCacheHolder methodCache = new MethodCacheHolder();
    /** Type of the static field {@code cache}; callers never name it. */
    public static final class CacheHolder {
        public final java.util.Map<Integer, Object> methodCache = new java.util.HashMap<>();
        public Object loadClass(int id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
    }
    /** Type of the static field {@code lookup}; callers never name it. */
    public static final class LookupHolder {
        public final java.util.Map<Integer, Object> cache = new java.util.HashMap<>();
        public Object findClass(int id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
    }
    /** Type of the static field {@code methodCache}; callers never name it. */
    public static final class MethodCacheHolder {
        public final java.util.Map<Integer, Object> maskCache = new java.util.HashMap<>();
        public Object loadClass(int id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
    }
}
