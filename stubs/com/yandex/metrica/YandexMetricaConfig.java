package com.yandex.metrica;

/** Stand-in for AppMetrica's YandexMetricaConfig (an analytics service SDK): the activation settings. */
public final class YandexMetricaConfig {

    public final String apiKey;

    public final boolean statisticsSending;

    public final int sessionTimeout;

    private YandexMetricaConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.statisticsSending = builder.statisticsSending;
        this.sessionTimeout = builder.sessionTimeout;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    /**
     * Offers only these settings; the SDK's builder has many more, such as withLogs and
     * withCrashReporting.
     */
    public static final class Builder {

        private final String apiKey;

        private boolean statisticsSending = true;

        private int sessionTimeout = 10;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withStatisticsSending(boolean enabled) {
            statisticsSending = enabled;
            return this;
        }

        public Builder withSessionTimeout(int seconds) {
            sessionTimeout = seconds;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
