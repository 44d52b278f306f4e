// Stand-in for com.app.crypto.ReflectionCache, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.app.crypto;

public final class ReflectionCache {
    public static final CacheHolder cache = new CacheHolder();
    public static final java.util.Map<Integer, Object> methodCache = new java.util.HashMap<>();
    public static final java.util.Map<Integer, Object> methods = new java.util.HashMap<>();
    public static Object loadClass(int id, int length, char salt) {
        throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
    }
    public static Object resolveClass(int id, int length, char salt) {
        throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
    }
    /** Type of the static field {@code cache}; callers never name it. */
    public static final class CacheHolder extends java.util.HashMap<Integer, Object> {
        public final java.util.Map<Integer, Object> maskThreshold = new java.util.HashMap<>();
        public Object resolveClass(int id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
    }
    public static final class Lookup {
        public static final java.util.Map<Integer, Object> methods = new java.util.HashMap<>();
        public static Object loadClass(byte id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
        public static Object loadClass(int id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
    }
    public static final class Registry {
        public static final java.util.Map<Integer, Object> methodCache = new java.util.HashMap<>();
        public static Object loadClass(int id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
        public static Object resolveClass(int id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
    }
}
