package app.rules;

import app.lib.core.Source;
import app.lib.core.Target;
import app.lib.core.Context2;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class Rules {
    public abstract Target resolve(Context2 context);

    public abstract Result lookup(Source source);

    public abstract boolean isFixed();

    public abstract boolean matches(Source source, Target target);

    public abstract List<Target> allowed(Source source);

    /**
     * A rule that always resolves to the same target, regardless of source.
     */
    public static final class FixedRules extends Rules implements Serializable {

        public final Target value;

        public FixedRules(Target value) {
            this.value = value;
        }

        @Override
        public Target resolve(Context2 context) {
            return value;
        }

        @Override
        public Result lookup(Source source) {
            return null;
        }

        @Override
        public boolean isFixed() {
            return true;
        }

        @Override
        public boolean matches(Source source, Target target) {
            return value.equals(target);
        }

        @Override
        public List<Target> allowed(Source source) {
            return Collections.singletonList(value);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof FixedRules) {
                return value.equals(((FixedRules)o).value);
            } else if (o instanceof VariableRules) {
                var variableRules = (VariableRules)o;
                return variableRules.isFixed() && value.equals(variableRules.resolve(Context2.DEFAULT));
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash = value.hashValue + 31;
            return hash ^ (hash ^ 1 ^ 1) ^ 1;
        }

        @Override
        public String toString() {
            return "FixedRules:"+value;
        }
    }
}
