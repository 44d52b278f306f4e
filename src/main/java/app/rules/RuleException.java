package app.rules;

import org.threeten.bp.DateTimeException;

/**
 * A general exception relating to a {@link Rules}.
 */
public class RuleException extends DateTimeException {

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
