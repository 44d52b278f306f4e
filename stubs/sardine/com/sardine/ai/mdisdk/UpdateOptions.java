// Stand-in for the Sardine device-intelligence SDK (com.sardine.ai.mdisdk), which the Maven registry does not serve.
// Names the flow the user is in.
package com.sardine.ai.mdisdk;

public class UpdateOptions {
    final String flow;

    UpdateOptions(String flow) {
        this.flow = flow;
    }

    public static class Builder {
        private String flow;

        public Builder setFlow(String flow) {
            this.flow = flow;
            return this;
        }

        public UpdateOptions build() {
            return new UpdateOptions(flow);
        }
    }
}
