/*
 * Each call to invoke builds a message that names a class by its Java class name and the qualifier
 * that was used, and reports that nothing was found. The class reference and the qualifier are
 * fixed when the object is constructed.
 */
package di.errors;

import app.util.StringBuilders2;

import reflect.names.ClassNameCacheKt;

import functions.LambdaBase;

import listeners.DialogListener;

import types.ClassRef;

import observers.Observer;

public final class NotFoundError extends LambdaBase implements DialogListener {
    public final ClassRef<?> $clazz;
    public final Observer $qualifier;

    public NotFoundError(ClassRef<?> classRef, Observer observer) {
        super(0);
        this.$clazz = classRef;
        this.$qualifier = observer;
    }

    @Override
    public Object invoke() {
        // Example: for class a.B with a qualifier printing as x, the result is 'a.B' - q:'x' not
        // found.
        return StringBuilders2.createBuilder('\'')
                .append(ClassNameCacheKt.javaClassName(this.$clazz))
                .append("' - q:'")
                .append(this.$qualifier)
                .append("' not found")
                .toString();
    }
}
