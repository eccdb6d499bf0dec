/*
 * Builds a new ArticleListUseCase from the SchedulerProvider and IdeaListRepository that the Koin
 * scope resolves. The lambda takes the scope and the definition parameters.
 */
package app.di;

import articlelist.ArticleListUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.data.api.IdeaListRepository;
import app.util.mapping.SchedulerProvider;

public final class ArticleFactory extends Lambda implements Function2 {
    public static final ArticleFactory INSTANCE = new ArticleFactory();

    public ArticleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // Both checks throw on a null argument; the definition parameters are not read, so the
        // result depends only on what the scope resolves.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // Each get looks up by class alone with no name. If either type has no definition
        // reachable from this scope, get throws and no use case is built.
        return new ArticleListUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaListRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaListRepository.class), null, null));
    }
}
