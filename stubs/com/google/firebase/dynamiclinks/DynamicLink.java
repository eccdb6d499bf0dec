package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Stand-in for Firebase Dynamic Links' DynamicLink (see FirebaseDynamicLinks): a long link is the
 * domain prefix with the deep link and the app parameters as its query.
 */
public final class DynamicLink {

    private final Uri uri;

    private DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private String androidPackage;
        private String iosBundleId;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            androidPackage = parameters.packageName;
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            iosBundleId = parameters.bundleId;
            return this;
        }

        /**
         * Only link, apn and ibi are written; the SDK's builders take more, such as fallback URLs
         * and minimum versions, which also go into the long link.
         */
        public DynamicLink buildDynamicLink() {
            if (domainUriPrefix == null) throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix().");
            Uri.Builder builder = Uri.parse(domainUriPrefix).buildUpon();
            if (link != null) builder.appendQueryParameter("link", link.toString());
            if (androidPackage != null) builder.appendQueryParameter("apn", androidPackage);
            if (iosBundleId != null) builder.appendQueryParameter("ibi", iosBundleId);
            return new DynamicLink(builder.build());
        }
    }

    /**
     * The SDK also has a Builder with no argument, which uses the app's own package name.
     */
    public static final class AndroidParameters {
        final String packageName;

        private AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;

        private IosParameters(String bundleId) {
            this.bundleId = bundleId;
        }

        public static final class Builder {
            private final String bundleId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public IosParameters build() {
                return new IosParameters(bundleId);
            }
        }
    }
}
