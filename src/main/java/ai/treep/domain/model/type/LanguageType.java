/*
 * Enumerates supported languages, each with a numeric code, a string resource for its display
 * text, a language prefix and a group of extra prefixes it also covers. Lookups by code or by
 * prefix both scan values() in declaration order and fall back to EN. Only RU has a non-empty
 * group, so those listed prefixes resolve to RU.
 */
package ai.treep.domain.model.type;

import ai.treep.R;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public enum LanguageType {
    DE(0, R.string.de, "de", EmptyList.INSTANCE),
    EN(1, R.string.en, "en", EmptyList.INSTANCE),
    ES(2, R.string.es, "es", EmptyList.INSTANCE),
    FR(3, R.string.fr, "fr", EmptyList.INSTANCE),
    IT(4, R.string.it, "it", EmptyList.INSTANCE),
    KO(5, R.string.ko, "ko", EmptyList.INSTANCE),
    PT(6, R.string.pt, "pt", EmptyList.INSTANCE),
    /**
     * These nine prefixes all resolve to RU in getByPrefixOrDefault.
     */
    RU(7, R.string.ru, "ru", ArraysKt.asList(new String[]{"uk", "az", "ce", "hy", "ka", "ky", "uz", "be", "kk"})),
    ZH(8, R.string.zh, "zh", EmptyList.INSTANCE),
    JA(9, R.string.ja, "ja", EmptyList.INSTANCE);

    public static final Companion Companion = new Companion(null);

    private final int code;

    /**
     * Extra prefixes that map to this type; empty for every constant except RU.
     */
    private final List<String> group;

    private final String prefix;
    /**
     * String resource id for the language's display text.
     */
    private final int text;

    LanguageType(int code, int text, String prefix, List<String> group) {
        this.code = code;
        this.text = text;
        this.prefix = prefix;
        this.group = group;
    }

    public final int getCode() {
        return this.code;
    }

    public final List<String> getGroup() {
        return this.group;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final int getText() {
        return this.text;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Code match: 7 gives RU, while 10 or -1 gives EN.
         */
        public final LanguageType getByCodeOrDefault(int code) {
            LanguageType languageType;
            LanguageType[] values = LanguageType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    languageType = null;
                    break;
                }
                languageType = values[i];
                if (languageType.getCode() == code) {
                    break;
                }
                i++;
            }
            return languageType == null ? LanguageType.EN : languageType;
        }

        // Matches the type's own prefix or any language grouped under it.
        public final LanguageType getByPrefixOrDefault(String prefix) {
            LanguageType languageType;
            Intrinsics.checkNotNullParameter(prefix, "prefix");
            LanguageType[] values = LanguageType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    languageType = null;
                    break;
                }
                languageType = values[i];
                // Within each constant the own prefix is tested before the group; "uk" matches no
                // prefix but is in RU's group, so RU is returned, while "pl" matches nothing and
                // falls back to EN. Comparison is exact, so "DE" falls back to EN instead of
                // giving DE.
                if (Intrinsics.areEqual(languageType.getPrefix(), prefix) || languageType.getGroup().contains(prefix)) {
                    break;
                }
                i++;
            }
            return languageType == null ? LanguageType.EN : languageType;
        }
    }
}
