/*
 * Each call to invoke produces a message naming a class and a qualifier, with a hint to look at
 * the scope source. The constructor stores both values, and the message is rebuilt on every call.
 */
package di.errors;

import app.util.StringBuilders2;

import reflect.names.ClassNameCacheKt;

import functions.LambdaBase;

import listeners.DialogListener;

import types.ClassRef;

import observers.Observer;

public final class ScopeSourceLookupError extends LambdaBase implements DialogListener {
    public final ClassRef<?> $clazz;
    public final Observer $qualifier;

    public ScopeSourceLookupError(ClassRef<?> classRef, Observer observer) {
        super(0);
        this.$clazz = classRef;
        this.$qualifier = observer;
    }

    @Override
    public Object invoke() {
        // The text opens with the quote given to createBuilder, so class a.B with qualifier x
        // reads 'a.B' - q:'x' look at scope source.
        return StringBuilders2.createBuilder('\'')
                .append(ClassNameCacheKt.javaClassName(this.$clazz))
                .append("' - q:'")
                .append(this.$qualifier)
                .append("' look at scope source")
                .toString();
    }
}
