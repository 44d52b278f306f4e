package app.rules;

import app.lib.core.BaseException;

/**
 * A general exception relating to a {@link Rules}.
 */
public class RuleException extends BaseException {

    /**
     * Creates a new instance.
     */
    public RuleException(String message) {
        super(message);
    }

    /**
     * Creates a new instance.
     */
    public RuleException(String message, Throwable cause) {
        super(message, cause);
    }
}
