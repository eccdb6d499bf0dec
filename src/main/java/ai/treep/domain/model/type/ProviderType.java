/*
 * Identifies a sign-in provider by an int code or a string type, with Companion lookups by either
 * key that fall back to ANONYMOUS when nothing matches. The enum-level static getByTypeOrDefault
 * delegates to the Companion, while the code lookup is reachable only through Companion.
 */
package ai.treep.domain.model.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public enum ProviderType {

    ANONYMOUS(0, "anonymous"),
    GOOGLE(1, "google"),
    IOS(2, "ios");

    private final int code;
    private final String type;

    ProviderType(int code, String type) {
        this.code = code;
        this.type = type;
    }

    public final int getCode() {
        return code;
    }

    public final String getType() {
        return type;
    }

    public static final Companion Companion = new Companion(null);

    public static ProviderType getByTypeOrDefault(String type) {
        return Companion.getByTypeOrDefault(type);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Code 2 yields IOS and an unknown code such as 9 yields ANONYMOUS.
         */
        public final ProviderType getByCodeOrDefault(int code) {
            ProviderType type = null;
            for (ProviderType providerType : values()) {
                if (providerType.getCode() == code) {
                    type = providerType;
                    break;
                }
            }
            if (type == null) {
                return ANONYMOUS;
            }
            return type;
        }

        public final ProviderType getByTypeOrDefault(String str) {
            // A null type throws here instead of resolving to ANONYMOUS; only non-null strings
            // that match nothing get the default.
            Intrinsics.checkNotNullParameter(str, "type");
            ProviderType type = null;
            for (ProviderType providerType : values()) {
                // String equality is case-sensitive, so "Google" does not match "google" and
                // resolves to ANONYMOUS.
                if (Intrinsics.areEqual(providerType.getType(), str)) {
                    type = providerType;
                    break;
                }
            }
            if (type == null) {
                return ANONYMOUS;
            }
            return type;
        }
    }
}
