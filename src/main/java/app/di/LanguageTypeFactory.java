/*
 * Picks a LanguageType from the language of the locale Lingver currently holds. The locale is read
 * on every call, so each call reflects the locale in effect at that moment.
 */
package app.di;

import org.koin.core.scope.Scope;
import ai.treep.domain.model.type.LanguageType;
import com.yariksoffice.lingver.Lingver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageTypeFactory extends Lambda implements Function2 {
    /**
     * Has no fields, so one shared instance is enough.
     */
    public static final LanguageTypeFactory INSTANCE = new LanguageTypeFactory();

    public LanguageTypeFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        LanguageType.Companion companion = LanguageType.Companion;
        // Locale.getLanguage gives the language code of the current locale, not a display name.
        String language = Lingver.getInstance().getLocale().getLanguage();
        // Fails fast if the code is null before it is passed on.
        Intrinsics.checkNotNullExpressionValue(language, "Lingver.getInstance().getLocale().language");
        // The code goes to getByPrefixOrDefault unchanged, and whatever that method returns
        // becomes the result.
        return companion.getByPrefixOrDefault(language);
    }
}
