// Stand-in for Facebook Audience Network's NativeAdBase, with its load config and
// that config's builder.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {

    public static class NativeLoadAdConfig {
        public final NativeAdListener listener;

        public NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        public NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
