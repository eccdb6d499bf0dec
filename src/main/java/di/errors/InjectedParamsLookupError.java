/*
 * Each call to invoke builds a message naming a class and a qualifier, ending with a hint to look
 * in injected parameters. Both values come from the constructor and are kept in public final
 * fields.
 */
package di.errors;

import app.util.StringBuilders2;

import reflect.names.ClassNameCacheKt;

import functions.LambdaBase;

import listeners.DialogListener;

import types.ClassRef;

import observers.Observer;

public final class InjectedParamsLookupError extends LambdaBase implements DialogListener {
    public final ClassRef<?> $clazz;
    public final Observer $qualifier;

    public InjectedParamsLookupError(ClassRef<?> classRef, Observer observer) {
        super(0);
        this.$clazz = classRef;
        this.$qualifier = observer;
    }

    @Override
    public Object invoke() {
        // If javaClassName gives a.B and the qualifier prints as x, the text reads 'a.B' - q:'x'
        // look in injected parameters, opening with the quote passed to createBuilder.
        return StringBuilders2.createBuilder('\'')
                .append(ClassNameCacheKt.javaClassName(this.$clazz))
                .append("' - q:'")
                .append(this.$qualifier)
                .append("' look in injected parameters")
                .toString();
    }
}
