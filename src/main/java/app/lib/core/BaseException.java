package app.lib.core;

/**
 * Base of the library's unchecked exceptions, such as {@link app.rules.RuleException}.
 */
public class BaseException extends RuntimeException {

    /**
     * Creates a new instance.
     */
    public BaseException(String message) {
        super(message);
    }

    /**
     * Creates a new instance.
     */
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
