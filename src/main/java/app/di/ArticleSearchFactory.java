/*
 * Builds a new ArticleSearchUseCase from the SchedulerProvider and ArticleRepository that the Koin
 * scope resolves. The definition parameters are checked but not otherwise used.
 */
package app.di;

import article.ArticleSearchUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import repository.ArticleRepository;
import app.util.mapping.SchedulerProvider;

public final class ArticleSearchFactory extends Lambda implements Function2 {
    public static final ArticleSearchFactory INSTANCE = new ArticleSearchFactory();

    public ArticleSearchFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // A null scope or null parameters makes these checks throw before any lookup happens.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // Both lookups use no name, so they match unnamed definitions; a missing definition makes
        // get throw and stops construction.
        return new ArticleSearchUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ArticleRepository) scope.get(Reflection.getOrCreateKotlinClass(ArticleRepository.class), null, null));
    }
}
