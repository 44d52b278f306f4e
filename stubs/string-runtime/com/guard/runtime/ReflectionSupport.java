// Stand-in for com.guard.runtime.ReflectionSupport, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.guard.runtime;

public final class ReflectionSupport {
    public static final class Cache {
        public static final java.util.Map<Integer, Object> methods = new java.util.HashMap<>();
        public static Object resolveClass(byte id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
        public static Object resolveClass(int id, int length, char salt) {
            throw new UnsupportedOperationException("string-hiding runtime stand-in: hidden names are not resolved");
        }
    }
}
