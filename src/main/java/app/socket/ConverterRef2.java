package app.socket;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds responseConverter to one session for binary messages. Before the lookup, p1 goes through
 * Intrinsics.k.
 */
public final class ConverterRef2 extends FunctionReferenceImpl implements Function1 {

    public ConverterRef2(final Object receiver) {

        super(1, receiver, WebSocketSession.class, "responseConverter", "responseConverter(Ljava/lang/Class;)Lai/treep/data/core/socket/WebSocketConverter;", 0);

    }

    @Override
    public Object invoke(final Object p1) {

        Intrinsics.checkNotNullParameter(p1, "p0");

        return WebSocketSession.responseConverter((WebSocketSession) this.receiver, (Class) p1);

    }

}
