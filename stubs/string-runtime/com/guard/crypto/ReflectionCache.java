// Stand-in for com.guard.crypto.ReflectionCache, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.guard.crypto;

public final class ReflectionCache {
    public static final InstanceHolder instance = new InstanceHolder();
    public static final RegistryHolder registry = new RegistryHolder();
    /** Type of the static field {@code instance}; callers never name it. */
    public static final class InstanceHolder {
        public final java.util.Map<Integer, Object> methodCache = new java.util.HashMap<>();
        public Object loadClass(int id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
    }
    /** Type of the static field {@code registry}; callers never name it. */
    public static final class RegistryHolder {
        public final java.util.Map<Integer, Object> methods = new java.util.HashMap<>();
        public Object loadClass(int id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
    }
}
