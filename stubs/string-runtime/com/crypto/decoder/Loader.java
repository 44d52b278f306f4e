// Stand-in for com.crypto.decoder.Loader, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.crypto.decoder;

public final class Loader {
    public static final class ReflectionCache {
        public static final java.util.Map<Integer, Object> methodCache = new java.util.HashMap<>();
        public static Object loadClass(int id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
    }
}
