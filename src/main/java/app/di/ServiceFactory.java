/*
 * Builds a new ArticleListServiceUseCase from the SchedulerProvider and IdeaListRepository that
 * the Koin scope resolves. The definition parameters take no part in the result.
 */
package app.di;

import articlelist.ArticleListServiceUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.data.api.IdeaListRepository;
import app.util.mapping.SchedulerProvider;

public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // Both checks throw on a null argument; nothing after this reads the parameters.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // Both types are fetched by class with no name. If either definition is missing, get
        // throws and nothing is built.
        return new ArticleListServiceUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaListRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaListRepository.class), null, null));
    }
}
