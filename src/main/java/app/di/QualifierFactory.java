/*
 * Returns a string-named Koin qualifier after null-checking a scope and a parameter holder. The
 * caller chooses the labels used in the exception message.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class QualifierFactory {
    public static Qualifier createQualifier(Scope scope, String scopeParamName, ParametersHolder definitionParameters, String parametersParamName, String name) {
        Intrinsics.checkNotNullParameter(scope, scopeParamName);
        Intrinsics.checkNotNullParameter(definitionParameters, parametersParamName);
        // named returns a value-based qualifier, so equal names give equal qualifiers.
        return QualifierKt.named(name);
    }
}
