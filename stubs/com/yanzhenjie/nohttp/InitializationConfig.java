/* Stand-in for NoHttp (not served by Maven Central): global timeouts, retry count and executor. */
package com.yanzhenjie.nohttp;

import android.content.Context;

public class InitializationConfig {
    private final OkHttpNetworkExecutor networkExecutor;
    private final int connectionTimeout;
    private final int readTimeout;
    private final int retry;

    private InitializationConfig(Builder b) {
        // Defaults to OkHttp here; NoHttp itself defaults to its HttpURLConnection executor.
        networkExecutor = b.networkExecutor != null ? b.networkExecutor : new OkHttpNetworkExecutor();
        connectionTimeout = b.connectionTimeout;
        readTimeout = b.readTimeout;
        retry = b.retry;
    }

    /**
     * The context is ignored here; NoHttp keeps it for its cookie and cache stores.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public OkHttpNetworkExecutor getNetworkExecutor() {
        return networkExecutor;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getRetryCount() {
        return retry;
    }

    public static class Builder {
        private OkHttpNetworkExecutor networkExecutor;
        private int connectionTimeout = 10 * 1000;
        private int readTimeout = 10 * 1000;
        private int retry;

        private Builder() {
        }

        public Builder networkExecutor(OkHttpNetworkExecutor executor) {
            this.networkExecutor = executor;
            return this;
        }

        public Builder connectionTimeout(int timeout) {
            this.connectionTimeout = timeout;
            return this;
        }

        public Builder readTimeout(int timeout) {
            this.readTimeout = timeout;
            return this;
        }

        public Builder retry(int count) {
            this.retry = count;
            return this;
        }

        public InitializationConfig build() {
            return new InitializationConfig(this);
        }
    }
}
