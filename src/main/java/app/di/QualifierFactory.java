package app.di;

import kotlin.jvm.internal.Intrinsics;
import parameters.DefinitionParameters;
import qualifiers.Qualifier;
import scopes.Scope;

/**
 * Builds a named Qualifier once both definition arguments pass their null checks.
 */
public final class QualifierFactory {
    /**
     * The two ...ParamName arguments only label the null checks. The name goes into the Qualifier
     * unchanged.
     */
    public static Qualifier createQualifier(Scope scope, String scopeParamName, DefinitionParameters definitionParameters, String parametersParamName, String name) {
        Intrinsics.checkNotNullParameter(scope, scopeParamName);
        Intrinsics.checkNotNullParameter(definitionParameters, parametersParamName);
        return new Qualifier(name);
    }
}
