/*
 * Maps a numeric code or a string prefix to one of the enum's constants through linear scans over
 * values() in the nested Companion, the static entry point for lookups. Both lookups throw
 * NoSuchElementException rather than returning a default, so callers must pass a code or prefix
 * that exists.
 */
package ai.treep.domain.model.type;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public enum OnesignalType {

    DISABLE_ADS(0, "disableAds");

    private final int code;
    private final String prefix;

    OnesignalType(int code, String prefix) {
        this.code = code;
        this.prefix = prefix;
    }

    public final int getCode() {
        return code;
    }

    public final String getPrefix() {
        return prefix;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Scans every constant in declaration order; with only DISABLE_ADS defined, code 0 returns
         * it and any other code, such as 1, throws.
         */
        public final OnesignalType getByCode(int code) {
            for (OnesignalType type : values()) {
                if (type.getCode() == code) {
                    return type;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public final OnesignalType getByPrefix(String name) {
            // A null name fails here, reported under the parameter name "prefix", before any scan;
            // matching uses null-safe equality.
            Intrinsics.checkNotNullParameter(name, "prefix");
            for (OnesignalType type : values()) {
                if (Intrinsics.areEqual(type.getPrefix(), name)) {
                    return type;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
