// Stand-in for c.a.a.o.c_2, an R8-renamed helper of a date-time library.
// Only app/crypto/ClaroCipher.java uses it: c_2.a(Object, String), a null check like
// Objects.requireNonNull that names the parameter.
package c.a.a.o;

public final class c_2 {
    private c_2() {
    }

    /** Like Objects.requireNonNull(value, name + " must not be null"); returns the value. */
    public static <T> T a(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
