/*
 * Each call to invoke formats a message naming a class and a qualifier, adding a hint to look in
 * other scopes. Both values are captured in public final fields when the object is constructed.
 */
package di.errors;

import app.util.StringBuilders2;

import reflect.names.ClassNameCacheKt;

import functions.LambdaBase;

import listeners.DialogListener;

import types.ClassRef;

import observers.Observer;

public final class OtherScopesLookupError extends LambdaBase implements DialogListener {
    public final ClassRef<?> $clazz;
    public final Observer $qualifier;

    public OtherScopesLookupError(ClassRef<?> classRef, Observer observer) {
        super(0);
        this.$clazz = classRef;
        this.$qualifier = observer;
    }

    @Override
    public Object invoke() {
        // For class a.B and a qualifier printing as x, the result is 'a.B' - q:'x' look in other
        // scopes, with the opening quote coming from createBuilder.
        return StringBuilders2.createBuilder('\'')
                .append(ClassNameCacheKt.javaClassName(this.$clazz))
                .append("' - q:'")
                .append(this.$qualifier)
                .append("' look in other scopes")
                .toString();
    }
}
